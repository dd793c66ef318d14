package com.melnevio.earspy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Launcher activity: until Onboarding has set its flag, it opens the intro instead.
 */
public class MicrophoneActivity extends AppCompatActivity {

    /**Preferences store that Onboarding writes its flag into**/
    private static final String APP_TAG = "Microphone_EarSpy";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!getSharedPreferences(APP_TAG, MODE_PRIVATE).getBoolean("onboarding_complete", false)) {
            startActivity(new Intent(this, Onboarding.class));
            finish();
        }
    }
}
