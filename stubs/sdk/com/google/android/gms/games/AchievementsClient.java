// Stand-in for Google Play Games Services (com.google.android.gms.games): not served by a reachable registry.
// Keeps each unlock (in order) and the latest steps per achievement id, for tests to read.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AchievementsClient {
    public static final List<String> unlocked = new ArrayList<>();
    public static final Map<String, Integer> steps = new HashMap<>();

    AchievementsClient() { }

    public void unlock(String id) { unlocked.add(id); }

    public void setSteps(String id, int numSteps) { steps.put(id, numSteps); }

    public Task<Intent> getAchievementsIntent() {
        return Tasks.forResult(new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS"));
    }
}
