// Stand-in for Google User Messaging Platform (com.google.android.ump): not served by a reachable registry.
package com.google.android.ump;

/**
 * Unlike the real Builder, this one has no setters.
 */
public class ConsentRequestParameters {
    private ConsentRequestParameters() { }

    public static final class Builder {
        public ConsentRequestParameters build() { return new ConsentRequestParameters(); }
    }
}
