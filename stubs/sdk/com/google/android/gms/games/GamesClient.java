// Stand-in for Google Play Games Services (com.google.android.gms.games): not served by a reachable registry.
package com.google.android.gms.games;

import android.view.View;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GamesClient {
    GamesClient() { }

    public Task<Void> setViewForPopups(View view) { return Tasks.forResult(null); }
}
