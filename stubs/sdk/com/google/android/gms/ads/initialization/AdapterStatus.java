// Stand-in for Google Mobile Ads SDK (com.google.android.gms.ads): not served by a reachable registry; shows no ads.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();
    int getLatency();
}
