// Stand-in for Google Play Games Services (com.google.android.gms.games): not served by a reachable registry.
package com.google.android.gms.games;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class Games {
    private Games() { }

    public static GamesClient getGamesClient(Activity activity, GoogleSignInAccount account) { return new GamesClient(); }

    public static AchievementsClient getAchievementsClient(Activity activity, GoogleSignInAccount account) {
        return new AchievementsClient();
    }

    public static LeaderboardsClient getLeaderboardsClient(Activity activity, GoogleSignInAccount account) {
        return new LeaderboardsClient();
    }
}
