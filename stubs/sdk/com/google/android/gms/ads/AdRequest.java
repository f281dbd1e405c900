// Stand-in for Google Mobile Ads SDK (com.google.android.gms.ads): not served by a reachable registry; shows no ads.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() { }

    public static class Builder {
        public AdRequest build() { return new AdRequest(); }
    }
}
