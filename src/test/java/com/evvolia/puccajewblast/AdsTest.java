/*
 * Checks the ad and consent flow through the activity's static game calls. Ad calls made before
 * consent create and show nothing, and finishing consent creates the ad views hidden. A required
 * consent shows a form. The show and hide calls change visibility, and full-screen calls show
 * successive interstitials.
 */
package com.evvolia.puccajewblast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.Test;

public class AdsTest extends GameStandIns {
    @Test
    public void adCallsBeforeConsentChangeNothingThenConsentNotRequiredCreatesTheAds() {
        PuJewBlastActivity act = launch();
        PuJewBlastActivity.doBannerAdOn();
        PuJewBlastActivity.doMiddleAdOn();
        PuJewBlastActivity.doFullAdOn();
        // The three calls above came before consent, so no view exists and no interstitial has
        // been shown.
        assertNull(act.mAdmob.mBannerView);
        assertEquals(0, InterstitialAd.shown);
        assertFalse(PuJewBlastActivity.ump_getConsentProcessEnd());

        // No idle is needed: the assertions right after this call show that the consent chain and
        // ad setup have already finished when it returns.
        PuJewBlastActivity.ump_consentRequest();
        assertTrue(PuJewBlastActivity.ump_getConsentProcessEnd());
        assertNotNull(act.mAdmob.mBannerView);
        // The banner request made before consent is not replayed, so the new view is still hidden.
        assertEquals(View.GONE, act.mAdmob.mBannerView.getVisibility());
        assertFalse(PuJewBlastActivity.ump_getConsentOn());
        // With consent not required, no form is shown and privacy options are not required.
        assertEquals(0, UserMessagingPlatform.formsShown);
    }

    @Test
    public void requiredConsentShowsTheFormThenCreatesTheAds() {
        UserMessagingPlatform.consentRequired = true;
        PuJewBlastActivity act = launch();
        PuJewBlastActivity.ump_consentRequest();
        assertEquals(1, UserMessagingPlatform.formsShown);
        assertTrue(PuJewBlastActivity.ump_getConsentProcessEnd());
        assertNotNull(act.mAdmob.mMiddleView);
        assertTrue(PuJewBlastActivity.ump_getConsentOn());

        PuJewBlastActivity.ump_showPrivacyOptions();
        // Opening the privacy options counts as a second form.
        assertEquals(2, UserMessagingPlatform.formsShown);
    }

    @Test
    public void bannerMiddleAndFullScreenAdsShowAndHide() {
        PuJewBlastActivity act = launch();
        PuJewBlastActivity.ump_consentRequest();
        View banner = act.mAdmob.mBannerView, middle = act.mAdmob.mMiddleView;

        PuJewBlastActivity.doBannerAdOn();
        assertEquals(View.VISIBLE, banner.getVisibility());
        PuJewBlastActivity.doBannerAdOff();
        assertEquals(View.GONE, banner.getVisibility());
        PuJewBlastActivity.doBannerAdOn();
        PuJewBlastActivity.doMiddleAdOn();
        assertEquals(View.VISIBLE, middle.getVisibility());
        // The test expects the middle ad to hide the banner, even though the banner had just been
        // turned on.
        assertEquals(View.GONE, banner.getVisibility());
        PuJewBlastActivity.doMiddleAdOff();
        assertEquals(View.GONE, middle.getVisibility());

        PuJewBlastActivity.doFullAdOn();
        PuJewBlastActivity.doFullAdOn();      // the next one was loaded after the first was shown
        assertEquals(2, InterstitialAd.shown);
    }
}
