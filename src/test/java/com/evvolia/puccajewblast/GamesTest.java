/*
 * Checks Play Games sign-in and what reaches leaderboards and achievements. It covers the sign-in
 * and sign-out messages to the game, silent sign-in at the next launch and the toast on a failed
 * sign-in. It also checks screens that open after sign-in, and score and star submissions that
 * happen only when signed in, with each achievement unlocking once.
 */
package com.evvolia.puccajewblast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.LeaderboardsClient;

import org.cocos2dx.cpp.MyGame;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

public class GamesTest extends GameStandIns {
    /**
     * The two messages differ only in their second value, 1 when signed in and 0 when signed out.
     */
    private static final String SIGNED_IN = "setGooPlayMessage([103, 1, 0, 0, 0, 0, 0, 0])";
    private static final String SIGNED_OUT = "setGooPlayMessage([103, 0, 0, 0, 0, 0, 0, 0])";

    private static String lastCall() {
        // Throws if the game has received no call yet.
        return MyGame.calls.get(MyGame.calls.size() - 1);
    }

    private static String id(Activity act, int res) {
        return act.getString(res);
    }

    private static byte[] stars(int count) {   // count stages with 3 stars each
        byte[] data = new byte[5003];
        // Star values start at index 3, so for count 40, indices 3 to 42 hold 3 each.
        for (int s = 0; s < count; s++)
            data[s + 3] = 3;
        return data;
    }

    @Test
    public void signInSignOutAndSilentSignInAtTheNextStart() {
        launchSignedIn();
        assertEquals(SIGNED_IN, lastCall());

        // Cleared so that the SIGNED_IN check proves the second launch sent the message.
        MyGame.calls.clear();
        launch();                            // onResume signs the remembered account in
        assertTrue(MyGame.calls.toString(), MyGame.calls.contains(SIGNED_IN));

        PuJewBlastActivity.doMultiPlayLogout();
        idle();
        assertEquals(SIGNED_OUT, lastCall());
    }

    @Test
    public void failedSignInToastsTheErrorAndTellsTheGame() {
        PuJewBlastActivity act = launch();
        PuJewBlastActivity.doMultiPlayLogin();
        idle();
        // Cleared so that the last call checked comes from answering the sign-in screen.
        MyGame.calls.clear();
        answerSignIn(act, null);
        assertEquals(SIGNED_OUT, lastCall());
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("12501"));
    }

    /** Not signed in, the screen opens after sign-in; signed in, it opens at once. */
    private static void opensAfterSignIn(Runnable gameCall, String screenAction) {
        PuJewBlastActivity act = launch();
        // Made while signed out, the first call opens the sign-in screen, and the requested screen
        // follows with RC_UNUSED only after sign-in is answered.
        gameCall.run();
        idle();
        answerSignIn(act, "player");
        assertEquals(screenAction, nextScreen(act, PuJewBlastActivity.RC_UNUSED).getAction());

        // Now signed in, the same call opens the screen with no sign-in screen in between.
        gameCall.run();
        idle();
        assertEquals(screenAction, nextScreen(act, PuJewBlastActivity.RC_UNUSED).getAction());
    }

    @Test
    public void leaderboardsSignInFirstThenOpen() {
        opensAfterSignIn(PuJewBlastActivity::doLeaderboards, "com.google.android.gms.games.VIEW_LEADERBOARDS");
    }

    @Test
    public void achievementsSignInFirstThenOpen() {
        opensAfterSignIn(PuJewBlastActivity::doAchievement, "com.google.android.gms.games.VIEW_ACHIEVEMENTS");
    }

    @Test
    public void arcadeScoreIsSubmittedOnlyWhenSignedInWithWholeData() {
        PuJewBlastActivity act = launch();
        // Not signed in, so even a whole array submits nothing.
        PuJewBlastActivity.doArcdPlayResult(new int[]{999, 0, 0, 0, 0, 0, 0}, new byte[5003]);
        assertTrue(LeaderboardsClient.scores.isEmpty());

        launchSignedIn();
        // Signed in, but a 10-byte array is rejected; only the full 5003-byte array submits the
        // score.
        PuJewBlastActivity.doArcdPlayResult(new int[]{1234, 0, 0, 0, 0, 0, 0}, new byte[10]);
        assertTrue(LeaderboardsClient.scores.isEmpty());
        PuJewBlastActivity.doArcdPlayResult(new int[]{1234, 0, 0, 0, 0, 0, 0}, new byte[5003]);
        // act is the first launch, which was never signed in, and is used here only to read
        // resource ids.
        assertEquals(Long.valueOf(1234), LeaderboardsClient.scores.get(id(act, R.string.leaderboard_arcade)));
    }

    @Test
    public void storyStarsSubmitAndUnlockEachAchievementOnce() {
        PuJewBlastActivity act = launchSignedIn();
        byte[] data = stars(40);          // 120 stars; counting stops at the first 0
        // Index 43 is still 0, so the 3 at index 44 comes after the first 0 and is not counted: 40
        // × 3 = 120.
        data[3 + 41] = 3;
        PuJewBlastActivity.doInfoChange(new int[7], data);
        assertEquals(Long.valueOf(120), LeaderboardsClient.scores.get(id(act, R.string.leaderboard_single)));
        assertEquals(Integer.valueOf(120), AchievementsClient.steps.get(id(act, R.string.achievement_star_3000)));
        // 120 stars unlock star_10, star_50 and star_100 in that order and count 120 steps toward
        // star_3000.
        assertEquals(Arrays.asList(id(act, R.string.achievement_star_10), id(act, R.string.achievement_star_50),
                id(act, R.string.achievement_star_100)), AchievementsClient.unlocked);

        // Sending the same data again must add no unlock, as the count of five checked below
        // confirms.
        PuJewBlastActivity.doInfoChange(new int[7], data);
        launchSignedIn();                    // flags read back: nothing unlocks twice
        // stars(200) gives 600 stars, and five achievements end up unlocked in all, the fifth
        // being star_500.
        PuJewBlastActivity.doInfoChange(new int[7], stars(200));
        assertEquals(5, AchievementsClient.unlocked.size());
        assertEquals(id(act, R.string.achievement_star_500), AchievementsClient.unlocked.get(4));

        // stars(1000) gives 3000 stars, which sets star_3000 steps to 3000, while star_500,
        // already unlocked, still appears only once.
        PuJewBlastActivity.doInfoChange(new int[7], stars(1000));
        assertEquals(Integer.valueOf(3000), AchievementsClient.steps.get(id(act, R.string.achievement_star_3000)));
        assertEquals(1, Collections.frequency(AchievementsClient.unlocked, id(act, R.string.achievement_star_500)));
    }

    @Test
    public void firstTreasureUnlocksOnceAndOnlyWhenSignedIn() {
        launch();
        // Made while signed out, this call unlocks nothing.
        PuJewBlastActivity.doFirstTreasureGet();
        assertTrue(AchievementsClient.unlocked.isEmpty());

        PuJewBlastActivity act = launchSignedIn();
        PuJewBlastActivity.doFirstTreasureGet();
        // The second call is ignored, because the flag stored at index 6 of mbyAchieve is already
        // set.
        PuJewBlastActivity.doFirstTreasureGet();
        assertEquals(Collections.singletonList(id(act, R.string.achievement_first_get)), AchievementsClient.unlocked);
        assertEquals(1, act.mbyAchieve[6]);
    }
}
