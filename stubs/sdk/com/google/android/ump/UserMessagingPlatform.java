// Stand-in for Google User Messaging Platform (com.google.android.ump): not served by a reachable registry.
// Consent is required only when a test sets consentRequired; a shown form is agreed to at once and counted in formsShown.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    public static boolean consentRequired;
    public static int formsShown;
    private static ConsentInformation information;

    private UserMessagingPlatform() { }

    public static ConsentInformation getConsentInformation(Context context) {
        // Each call replaces the information and clears consent, unlike the real SDK.
        information = new ConsentInformation();
        return information;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        if (consentRequired && !information.consented) {
            formsShown++;
            information.consented = true;
        }
        listener.onConsentFormDismissed(null);
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        formsShown++;
        listener.onConsentFormDismissed(null);
    }
}
