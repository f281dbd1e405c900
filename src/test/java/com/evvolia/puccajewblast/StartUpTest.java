/*
 * Checks start-up: the locale and version reach the game, saved achievement flags are read back,
 * and a launch that is not its task's root finishes at once.
 */
package com.evvolia.puccajewblast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import org.cocos2dx.cpp.MyGame;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

public class StartUpTest extends GameStandIns {
    @Test
    @Config(qualifiers = "ko-rKR")
    public void startUpSendsLocaleAndVersionAndReadsSavedAchievements() {
        String pkg = "com.evvolia.puccajewblast";
        // The flags are saved as comma-separated values under the package name, in a preferences
        // file with the same name.
        RuntimeEnvironment.getApplication().getSharedPreferences(pkg, Context.MODE_PRIVATE)
                .edit().putString(pkg, "1,1,0,0,0,0,0,0,0,0,0").commit();

        PuJewBlastActivity act = launch();

        // Under ko-rKR the first field is empty and the locale is sent as ko_KR.
        assertTrue(MyGame.calls.toString(), MyGame.calls.contains("setCountryLangVername(, ko_KR, 1.0)"));
        assertArrayEquals(new byte[]{1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0}, act.mbyAchieve);
    }

    @Test
    public void secondLaunchWhileRunningCloses() {
        ActivityController<PuJewBlastActivity> second = Robolectric.buildActivity(PuJewBlastActivity.class);
        // Not being the task root is what marks this launch as a second one.
        shadowOf(second.get()).setIsTaskRoot(false);

        second.create();

        assertTrue(second.get().isFinishing());
    }
}
