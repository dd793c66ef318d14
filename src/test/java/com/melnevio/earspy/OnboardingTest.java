/*
 * Robolectric tests of the first-run flow. Each test starts MicrophoneActivity, follows the Intent
 * it records into Onboarding, and then checks either the slide contents or that leaving the intro
 * stores the completion flag and reopens MicrophoneActivity. The final test presets the flag and
 * checks that no intro opens. The first three tests rely on the flag being unset when they start.
 */
package com.melnevio.earspy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    /**
     * Reproduces a first launch. The launcher must finish, and its next started Intent must target
     * Onboarding. That same Intent then builds the intro through setup(), which takes it to the
     * resumed state.
     */
    private Onboarding launch() {
        MicrophoneActivity main = Robolectric.setupActivity(MicrophoneActivity.class);
        assertTrue(main.isFinishing());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Onboarding.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(Onboarding.class, next).setup().get();
    }

    /**
     * Shared check for both ways out of the intro. Mode 0 is MODE_PRIVATE, and the flag must now
     * be true. The intro must have started MicrophoneActivity and finished itself.
     */
    private void assertLeft(Onboarding intro) {
        assertTrue(intro.getSharedPreferences("Microphone_EarSpy", 0).getBoolean("onboarding_complete", false));
        assertEquals(MicrophoneActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void firstLaunchShowsFiveSlidesInOrder() {
        Onboarding intro = launch();
        // Parallel arrays indexed by slide position. A description of 0 marks slides two and five,
        // whose description text must be empty.
        int[] titles = {R.string.extraphrase1, R.string.extraphrase4, R.string.headphone_required, R.string.extraphrase7, R.string.extraphrase6};
        int[] descs = {R.string.extraphrase3, 0, R.string.headphone_alert_msg, R.string.extraphrase8, 0};
        int[] images = {R.drawable.slide1, R.drawable.slide2, R.drawable.slide3, R.drawable.slide4, R.drawable.slide5};
        assertEquals(5, intro.getSlides().size());
        for (int i = 0; i < 5; i++) {
            intro.getPager().setCurrentItem(i);
            // Idling the main looper lets the pager create and attach the selected slide's view
            // before getView() is read.
            shadowOf(Looper.getMainLooper()).idle();
            View slide = intro.getSlides().get(i).getView();
            assertEquals(intro.getString(titles[i]), ((TextView) slide.findViewById(R.id.title)).getText().toString());
            assertEquals(descs[i] == 0 ? "" : intro.getString(descs[i]), ((TextView) slide.findViewById(R.id.description)).getText().toString());
            // The shadow records which resource id built the drawable, so the image is checked by
            // that id rather than by pixels.
            assertEquals(images[i], shadowOf(((ImageView) slide.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void doneOnLastSlideLeavesForMicrophone() {
        Onboarding intro = launch();
        // Index 4 is the last of the five slides, where the done button is pressed.
        intro.getPager().setCurrentItem(4);
        shadowOf(Looper.getMainLooper()).idle();
        intro.findViewById(R.id.done).performClick();
        assertLeft(intro);
    }

    @Test
    public void skipLeavesForMicrophone() {
        Onboarding intro = launch();
        // Skip is pressed on the first slide without paging, so leaving must not depend on
        // reaching the end.
        intro.findViewById(R.id.skip).performClick();
        assertLeft(intro);
    }

    @Test
    public void laterLaunchStaysWithoutIntro() {
        // apply() updates the in-memory preferences at once, so the activity created next reads
        // true.
        RuntimeEnvironment.getApplication().getSharedPreferences("Microphone_EarSpy", 0).edit().putBoolean("onboarding_complete", true).apply();
        MicrophoneActivity main = Robolectric.setupActivity(MicrophoneActivity.class);
        // Staying means neither finishing nor starting anything, the opposite of what launch()
        // asserts.
        assertFalse(main.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
