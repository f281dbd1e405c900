/*
 * Checks the outward links. Store, developer, social, help and share calls each start the expected
 * view, and YouTube opens in its app only when that app is installed. The help page follows the
 * locale and toasts are long. A reward requested from the reward server is granted once and
 * refused afterwards, and refused when no server answers.
 */
package com.evvolia.puccajewblast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.Toast;

import org.cocos2dx.cpp.GameServer;
import org.cocos2dx.cpp.MyGame;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

public class LinksTest extends GameStandIns {
    private static Intent started(PuJewBlastActivity act) {
        // Link calls post their work to the main thread, so that work is run before the started
        // activity is read.
        idle();
        return shadowOf(act).getNextStartedActivity();
    }

    private static void assertView(String uri, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    /** The game's answer to doReward, which comes from the request's own thread. */
    private static String awaitReward() throws InterruptedException {
        // Polls up to 500 times at 20 ms intervals, about 10 seconds, and returns null on timeout
        // so the caller's assertEquals fails.
        for (int i = 0; i < 500; i++) {
            // The answer is added from another thread, so the scan and removal run under the
            // list's lock. Removing the matched call lets the next await find only the following
            // answer.
            synchronized (MyGame.calls) {
                for (String c : MyGame.calls)
                    if (c.startsWith("setReward(")) { MyGame.calls.remove(c); return c; }
            }
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void linksStartTheirPages() throws Exception {
        PuJewBlastActivity act = launch();
        PuJewBlastActivity.doGameCall("com.example.other");
        assertView("market://details?id=com.example.other", started(act));
        PuJewBlastActivity.doHomepageCall();
        assertView("market://dev?id=0000000000000000000", started(act));
        PuJewBlastActivity.doFacebookEvvolia();
        assertView("https://www.facebook.com/examplegamepage", started(act));
        PuJewBlastActivity.doYoutubeEvvolia();
        Intent browser = started(act);
        assertView("https://www.youtube.com/user/examplechannel", browser);
        // With no YouTube app installed, the intent names no package and any browser can handle
        // it.
        assertNull(browser.getPackage());
        PuJewBlastActivity.doHelp();
        assertView("https://support.example/hc/en-us", started(act));

        PuJewBlastActivity.doEtcLink();
        Intent chooser = started(act);
        // The chooser wraps the share intent, which carries the app name as its subject and a
        // store link to this app as its text.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(act.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.evvolia.puccajewblast"));

        ComponentName youtube = new ComponentName("com.google.android.youtube", "com.google.android.youtube.Main");
        ShadowPackageManager pm = shadowOf(act.getPackageManager());
        // Registering a YouTube launcher activity makes the app count as installed, so the same
        // call now targets it by package.
        pm.addActivityIfNotPresent(youtube);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(youtube, launcher);
        PuJewBlastActivity.doYoutubeEvvolia();
        assertEquals("com.google.android.youtube", started(act).getPackage());

        // Changing the locale and launching again yields the Korean help page.
        RuntimeEnvironment.setQualifiers("ko-rKR");
        act = launch();
        PuJewBlastActivity.doHelp();
        assertView("https://support.example/hc/ko", started(act));
    }

    @Test
    public void toastShowsTheGamesTextLong() {
        launch();
        PuJewBlastActivity.doToastMessage("hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void rewardIsGrantedOnceThenRefused() throws Exception {
        GameServer.start();
        try {
            launch();
            // GameServer removes a reward as it answers. The first request gets 300, and the
            // repeat gets 0, which the game receives as -1.
            GameServer.grant("1272", "uuid 1", 300);
            PuJewBlastActivity.doReward("uuid 1");
            assertEquals("setReward(300)", awaitReward());
            PuJewBlastActivity.doReward("uuid 1");
            assertEquals("setReward(-1)", awaitReward());
        } finally {
            GameServer.stop();
        }
    }

    @Test
    public void rewardServerDownRefuses() throws Exception {
        // GameServer is not started here, so the request fails and the game receives -1.
        launch();
        PuJewBlastActivity.doReward("uuid 2");
        assertEquals("setReward(-1)", awaitReward());
    }
}
