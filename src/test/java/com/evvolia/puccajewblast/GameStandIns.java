/*
 * Base class for the activity tests. It runs under Robolectric and, before every test, resets the
 * static state kept by the billing, sign-in, achievements, leaderboard, consent and ad classes. It
 * also offers helpers that launch the activity, run queued main-thread work and answer the screens
 * the activity starts for a result.
 */
package com.evvolia.puccajewblast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.ump.UserMessagingPlatform;

import org.cocos2dx.cpp.MyGame;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Clears what the stand-ins kept from an earlier test; launches the activity and answers its screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameStandIns {
    @Before
    public void clearStandIns() {
        // These collections and counters are static, so without clearing them, calls and results
        // from an earlier test would carry into the next one.
        MyGame.calls.clear();
        BillingClient.reset();
        // Signing out removes any remembered account, so a launch does not sign in silently.
        GoogleSignIn.getClient(null, null).signOut();
        AchievementsClient.unlocked.clear();
        AchievementsClient.steps.clear();
        LeaderboardsClient.scores.clear();
        UserMessagingPlatform.consentRequired = false;
        UserMessagingPlatform.formsShown = 0;
        InterstitialAd.shown = 0;
    }

    static PuJewBlastActivity launch() {
        // setup drives the activity through create, start and resume, so work done in onResume has
        // already run when this returns.
        return Robolectric.buildActivity(PuJewBlastActivity.class).setup().get();
    }

    static void idle() {
        // Runs the tasks posted to the main looper; call it after game calls whose effects are
        // posted rather than done at once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the activity started for a result; it must have asked for requestCode. */
    static Intent nextScreen(Activity act, int requestCode) {
        ShadowActivity.IntentForResult started = shadowOf(act).getNextStartedActivityForResult();
        // If no screen was started, started is null and this line throws; a different request code
        // fails the test.
        assertEquals(requestCode, started.requestCode);
        return started.intent;
    }

    /** Answers the sign-in screen; account null means the player backed out. */
    static void answerSignIn(Activity act, String account) {
        Intent screen = nextScreen(act, 9001);
        // The result is always RESULT_OK; only the missing account extra tells the activity that
        // sign-in failed.
        shadowOf(act).receiveResult(screen, Activity.RESULT_OK, account == null ? new Intent() : new Intent().putExtra("account", account));
    }

    static PuJewBlastActivity launchSignedIn() {
        PuJewBlastActivity act = launch();
        // The login call posts the sign-in screen, so idle must run before the screen is answered.
        PuJewBlastActivity.doMultiPlayLogin();
        idle();
        answerSignIn(act, "player");
        return act;
    }
}
