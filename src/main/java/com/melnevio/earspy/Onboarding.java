package com.melnevio.earspy;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.github.paolorotolo.appintro.AppIntro;
import com.github.paolorotolo.appintro.AppIntroFragment;

/**
 * Intro activity of five slides; leaving it by Done or Skip marks onboarding as complete and opens
 * MicrophoneActivity.
 */
public class Onboarding extends AppIntro {


    /**Private attribute to associate SharedPreferences of the App**/
    private SharedPreferences mSharedPreferences = null;

    /**
     * Variable to store the App TAG
     */
    static final String APP_TAG = "Microphone_EarSpy";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


            // grab the SharedPreferences associated with the app
            mSharedPreferences = getSharedPreferences(APP_TAG, MODE_PRIVATE);

            // background color used for each slide
            int slideColor = getResources().getColor(R.color.dark_gray);


            // Slides appear in the order the addSlide calls are made, so reordering these lines
            // reorders the intro.
            addSlide(AppIntroFragment.newInstance(getResources().getString(R.string.extraphrase1), getResources().getString(R.string.extraphrase3), R.drawable.slide1, slideColor));

            addSlide(AppIntroFragment.newInstance(getResources().getString(R.string.extraphrase4), "", R.drawable.slide2, slideColor));

            //alert user headphone mandatory

            addSlide(AppIntroFragment.newInstance(getResources().getString(R.string.headphone_required), getResources().getString(R.string.headphone_alert_msg), R.drawable.slide3, slideColor));


            addSlide(AppIntroFragment.newInstance(getResources().getString(R.string.extraphrase7), getResources().getString(R.string.extraphrase8), R.drawable.slide4, slideColor));

            addSlide(AppIntroFragment.newInstance(getResources().getString(R.string.extraphrase6), "", R.drawable.slide5, slideColor));


            // customize the bar and separator colors
            setBarColor(Color.RED);
            setSeparatorColor(Color.BLACK);

            // Show Skip/Done button
            showSkipButton(true);
            setProgressButtonEnabled(true);


            // Turn on animation
            setFlowAnimation();

    }

    //Handle when the user hits the done button
    @Override
    public void onDonePressed(Fragment currentFragment) {

        super.onDonePressed(currentFragment);

           // The flag lives in the preferences store named by APP_TAG, so any check of it must
           // open that same store and key.
           SharedPreferences.Editor sharedPrefEditor = mSharedPreferences.edit();

            //update the onboarding complete flag
            sharedPrefEditor.putBoolean("onboarding_complete", true);
            // apply() updates memory at once and writes to disk in the background, so a read in
            // this process right after sees true.
            sharedPrefEditor.apply();

            startActivity(new Intent(this, MicrophoneActivity.class));
            // Finishing removes the intro from the back stack, so Back from MicrophoneActivity
            // does not return here.
            finish();

    }

    //Handle when the user hits the skip button
    @Override
    public void onSkipPressed(Fragment currentFragment) {

        super.onSkipPressed(currentFragment);


            // get a Shared Preferences Editor
          SharedPreferences.Editor sharedPrefEditor = mSharedPreferences.edit();

        //update the onboarding complete flag
        sharedPrefEditor.putBoolean("onboarding_complete", true);
        sharedPrefEditor.apply();

        startActivity(new Intent(this, MicrophoneActivity.class));
        finish();

    }
}
