/*
 * Decides at each creation whether to stay or hand over to Onboarding, using a boolean in private
 * shared preferences.
 */
package com.melnevio.earspy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Launcher activity: until Onboarding has set its flag, it opens the intro instead.
 */
public class MicrophoneActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing key reads as false, so a first launch always goes to Onboarding. finish()
        // drops this activity so that Back cannot return to it.
        if (!getSharedPreferences(Onboarding.APP_TAG, MODE_PRIVATE).getBoolean("onboarding_complete", false)) {
            startActivity(new Intent(this, Onboarding.class));
            finish();
        }
    }
}
