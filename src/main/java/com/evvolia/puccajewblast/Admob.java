/*
 * Handles the consent step and the ad views for the activity. consentRequest fetches current
 * consent information and shows a form only if one is required. Every outcome ends in consentEnd,
 * which starts ad setup on the activity only when ads may be requested. Ads are created hidden and
 * already loading. admobsView then switches banner and middle visibility on the UI thread, and
 * fullOnlyView shows the loaded interstitial once and starts loading the next one. pause, resume
 * and destroy pass lifecycle calls to whichever views exist.
 */
package com.evvolia.puccajewblast;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

/*
 * 애드몹 광고 (배너, 중간, 전면) 및 GDPR 동의 처리
 * */
public class Admob {
    private final PuJewBlastActivity mAct;
    private final ConsentInformation mConsentInfo;
    private boolean mbConsentEnd = false;   // 동의 절차 완료 여부
    /**
     * These stay null until the activity creates them after consent, which is why every method
     * that touches them checks for null first.
     */
    AdView mBannerView = null;
    AdView mMiddleView = null;
    private InterstitialAd mFullAd = null;
    /**
     * Kept so that each shown interstitial can be replaced by a new load of the same unit.
     */
    private String mFullId = null;

    public Admob(PuJewBlastActivity act) {
        mAct = act;
        mConsentInfo = UserMessagingPlatform.getConsentInformation(act);
    }

    // 동의 정보 요청, 필요하면 동의 창 표시 후 광고 초기화
    public void consentRequest() {
        // The success path and the update-failure path both end in consentEnd, so the process is
        // marked finished even when consent information could not be fetched.
        mAct.runOnUiThread(() -> mConsentInfo.requestConsentInfoUpdate(mAct, new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(mAct, formError -> consentEnd()),
                formError -> consentEnd()));
    }

    private void consentEnd() {
        mbConsentEnd = true;
        // mbConsentEnd is set in every case, while ad setup runs only when ads may be requested.
        if (mConsentInfo.canRequestAds())
            mAct.init_admob();
    }

    public boolean getConsentProcessEnd() {
        return mbConsentEnd;
    }

    // 개인정보 옵션 표시 필요 여부
    public boolean getConsentOn() {
        return mConsentInfo.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    public void showPrivacyOptions() {
        // Form errors are ignored.
        mAct.runOnUiThread(() -> UserMessagingPlatform.showPrivacyOptionsForm(mAct, formError -> { }));
    }

    private AdView newAdView(AdSize size, int gravity, String adUnitId, ViewGroup parent) {
        AdView view = new AdView(mAct);
        view.setAdSize(size);
        view.setAdUnitId(adUnitId);
        // Starts hidden; admobsView makes it visible.
        view.setVisibility(View.GONE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
        // With no parent, the view is laid over the activity's existing content.
        if (parent == null)
            mAct.addContentView(view, params);
        else
            parent.addView(view, params);
        view.loadAd(new AdRequest.Builder().build());
        return view;
    }

    // 배너: 화면 대각선 / baseDiagonal 비율로 확대, 높이는 limitHeight 이하
    public void createBannerAd(AdSize size, int gravity, String adUnitId, int limitHeight, int baseDiagonal) {
        mBannerView = newAdView(size, gravity, adUnitId, null);
        DisplayMetrics dm = mAct.getResources().getDisplayMetrics();
        // Example: a 1080 by 1920 screen has a diagonal of about 2203 px, so with baseDiagonal
        // 1000 the scale is 2.203. For a 150 px ad, 150 × 2.203 ≈ 330, which exceeds a limitHeight
        // of 250, so the scale becomes 250 / 150 ≈ 1.667.
        float scale = (float) Math.hypot(dm.widthPixels, dm.heightPixels) / baseDiagonal;
        int height = size.getHeightInPixels(mAct);
        if (height * scale > limitHeight)
            scale = (float) limitHeight / height;
        // With the pivot on the top edge, the scaled banner grows downward from the place the
        // layout gave it.
        mBannerView.setPivotY(0);
        mBannerView.setScaleX(scale);
        mBannerView.setScaleY(scale);
    }

    public void createMiddleAd(AdSize size, int gravity, String adUnitId, ViewGroup parent) {
        mMiddleView = newAdView(size, gravity, adUnitId, parent);
    }

    public void createFullAd(String adUnitId) {
        mFullId = adUnitId;
        // Only a successful load sets mFullAd; a failed load leaves it null, so fullOnlyView does
        // nothing until createFullAd is called again.
        InterstitialAd.load(mAct, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mFullAd = interstitialAd;
            }
        });
    }

    // 배너, 중간 광고 표시 여부 (게임 스레드에서 호출)
    public void admobsView(boolean bBanner, boolean bMiddle, boolean bFull) {
        mAct.runOnUiThread(() -> {
            if (mBannerView != null)
                mBannerView.setVisibility(bBanner ? View.VISIBLE : View.GONE);
            if (mMiddleView != null)
                mMiddleView.setVisibility(bMiddle ? View.VISIBLE : View.GONE);
        });
        // The interstitial is handled by fullOnlyView, which posts its own UI-thread work.
        if (bFull)
            fullOnlyView();
    }

    // 전면 광고 표시 후 다음 광고 로드
    public void fullOnlyView() {
        mAct.runOnUiThread(() -> {
            if (mFullAd != null) {
                mFullAd.show(mAct);
                // Clearing the reference ensures each loaded ad is shown only once; the next one
                // becomes available only after its load completes.
                mFullAd = null;
                createFullAd(mFullId);
            }
        });
    }

    public void pause() {
        if (mBannerView != null) mBannerView.pause();
        if (mMiddleView != null) mMiddleView.pause();
    }

    public void resume() {
        if (mBannerView != null) mBannerView.resume();
        if (mMiddleView != null) mMiddleView.resume();
    }

    public void destroy() {
        if (mBannerView != null) mBannerView.destroy();
        if (mMiddleView != null) mMiddleView.destroy();
        // The views are destroyed, but their fields still hold the references.
        mFullAd = null;
    }
}
