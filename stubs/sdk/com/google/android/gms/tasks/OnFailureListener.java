// Stand-in for Google Play services Tasks API (com.google.android.gms.tasks): not served by a reachable registry.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
