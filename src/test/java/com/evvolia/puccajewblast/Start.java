package com.evvolia.puccajewblast;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app under Robolectric; the game stand-in prints what reaches the game ("game <- ..."). */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        // There are no assertions; the test passes unless start-up throws.
        Robolectric.buildActivity(PuJewBlastActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
