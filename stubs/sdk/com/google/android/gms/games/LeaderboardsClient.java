// Stand-in for Google Play Games Services (com.google.android.gms.games): not served by a reachable registry.
// Keeps the latest submitted score per leaderboard id, for tests to read.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class LeaderboardsClient {
    public static final Map<String, Long> scores = new HashMap<>();

    LeaderboardsClient() { }

    public void submitScore(String leaderboardId, long score) { scores.put(leaderboardId, score); }

    public Task<Intent> getAllLeaderboardsIntent() {
        return Tasks.forResult(new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS"));
    }
}
