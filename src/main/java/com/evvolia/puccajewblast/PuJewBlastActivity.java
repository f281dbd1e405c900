/*
 * Runs the Cocos2d-x game as an Android activity and links its native engine to platform services:
 * Google Play Games sign-in, leaderboards and achievements, Play Billing purchases, AdMob ads,
 * outbound links and a reward request to a game server. The native side calls the public static
 * do* and ump_* methods. Most of them post a Message to mHandler so the work runs on the main
 * looper; a few use runOnUiThread, a background thread, or run on the calling thread. Results go
 * back through the static native methods such as setGooPlayMessage, setCharge, setChargePrices and
 * setReward. The static entry points reach the activity only through mAct, which onCreate sets,
 * and achievement flags persist between launches as a comma-separated string in SharedPreferences.
 */
package com.evvolia.puccajewblast;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesClientStatusCodes;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.evvolia.payment.PaymentManager;
import com.evvolia.payment.PurchaseListener;
import com.evvolia.util.AgreeManager;
import com.evvolia.util.GdprManager;
import com.evvolia.util.MoreManager;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;

public class PuJewBlastActivity extends Cocos2dxActivity  {
    private static final String TAG = "PuJewBlastActivity";
    /**
     * Sent as the gameid form field in the POST body that doReward builds.
     */
    public final String GAMEID = "1272";
    /**
     * Assigned in onCreate; every static entry point reaches the activity through it, so those
     * calls depend on onCreate having run first.
     */
    public static PuJewBlastActivity mAct;
    /**
     * Passed to createBannerAd in init_admob together with the 1280 reference size.
     */
    private final int LIMIT_ADSIZE = 130; // 광고 Height크기 제한
    String mPackageName;
    /**
     * Filled in onCreate from the network country ISO and the locale language. Both are reset to
     * "" if any step there throws. mStrLang picks the help page language, and mStrCountry is
     * passed to MoreManager.
     */
    String mStrCountry="", mStrLang="";
    // Client for sign-in to one of the classes in the Play Games Services API.
    public boolean mbGooLogin = false;
    /**
     * Built in onCreate with the games sign-in options and used by signIn, signOut and
     * signInSilently. Each of them does nothing while it is null.
     */
    private GoogleSignInClient mGoogleSignInClient = null;
    /**
     * Request code matched in onActivityResult to pick out the sign-in result.
     */
    private static final int RC_SIGN_IN = 9001;
    /**
     * Compared by reference in onConnected, so a repeated connect with the same account object
     * skips all setup.
     */
    private GoogleSignInAccount mSignedInAccount = null;
    /**
     * Both clients stay null until onConnected sets them and become null again in onDisconnected.
     * Callers reach showLeaderboard and showAchievement only after isSignedIn succeeds or from
     * onConnected itself.
     */
    private AchievementsClient mAchievementsClient = null;
    private LeaderboardsClient mLeaderboardsClient = null;
    /**
     * Cleared each time a login is started through MSG_GOOLOGIN.
     */
    public boolean mConTimeout = false;
    /**
     * Length of every byte array passed to setGooPlayMessage. Byte 0 holds the message type and
     * byte 1 its value; the remaining bytes stay zero.
     */
    public final byte MESSAGE_LEN = 8;
    public byte[] mMySelectId = new byte[2];
    public byte[] mOppSelectId = new byte[2];
    public byte[] mbyOppCountry = new byte[2];
    /**
     * Pending request set by doLeaderboards when the user is not signed in. onConnected opens the
     * leaderboard once and clears it, and onDisconnected drops it.
     */
    public boolean mbReqLeaderboard = false;
    public boolean mbReqAchievement = false;
    /**
     * Message type bytes; each value is the character code of the letter in its comment, for
     * example 67 for 'C'.
     */
    public final byte P_CONFIRM = 67;   // C
    public final byte P_START   = 83;   // S
    public final byte P_MOVE    = 77;   // M
    public final byte P_PING    = 87;   // W
    public final byte J_GOO     = 103;  // g
    public final byte J_BACK    = 98;  // b
    public final byte J_WAIT    = 119;  // w
    public final byte J_MOVE    = 109;  // m
    public final byte J_LEAVE   = 108;  // l
    public final byte J_OTHER_L = 111;  // o
    public final byte J_DISCONNECT   = 100;  // d
    public final byte J_ERROR   = 101;  // e
    public int mWin = 0;
    /**
     * Each entry is 0 or 1, and once an entry is 1 the matching unlock is not sent again. savedata
     * stores all 11 entries. onCreate restores them only when the stored list has exactly 11
     * items.
     */
    public byte[] mbyAchieve = new byte[11]; // 업적 달성 여부 (0~4: 별 10,50,100,300,500 / 5: 별 3000 / 6: 최초획득)
    static final int RC_INVITATION_INBOX = 8001;
    static final int RC_SELECT_PLAYERS = 8000;
    static final int RC_WAITING_ROOM = 8002;
    static final int RC_UNUSED = 8003;
    /**
     * onActivityResult handles only RC_SIGN_IN; the leaderboard and achievement screens are
     * started with RC_UNUSED, so their results are only passed to super.
     */
    static final int RC_REQUEST = 10001;
    //////////////////////////////////////////
    public static final int MSG_GAMECALL = 101; // 앱 직접 연결
    /**
     * Values of Message.what for mHandler. A value with no case in handleMessage is only passed to
     * super.handleMessage.
     */
    public static final int MSG_HOMEPAGE = 102; // 구글 포탈 연결
    public static final int MSG_FACEBOOK_EVVOLIA = 103; // 페이스북 연결
    public static final int MSG_ETC_LINK = 104;
    public static final int MSG_HELP    = 105;
    public static final int MSG_GOOLOGIN    = 110;
    public static final int MSG_GOOLOGOUT   = 111;
    public static final int MSG_LEADERBOARD = 112;
    public static final int MSG_ACHIEVEMENT = 113;
    public static final int MSG_QUICKSTART  = 114;
    public static final int MSG_GAMESTART   = 115;
    public static final int MSG_GAMEEND     = 116;
    public static final int MSG_MOVE        = 117;
    public static final int MSG_PING        = 118;
    public static final int MSG_MULTIRESULT = 119;
    public static final int MSG_SINGLERESULT = 120;
    public static final int MSG_SELECTPLAYERS = 121;
    public static final int MSG_INVITATIONINBOX = 122;
    public static final int MSG_CONTIMEOUT = 123;
    public static final int MSG_ACH_MAPBOUNS = 124;
    public static final int MSG_CHARGE = 130;
    public static final int MSG_EXIT = 150;
    //메세지 정의 끝/////////////////////////////////////////////////
    public final int GAMEDATA_LEN = 5014;
    /**
     * Copies of the last arrays accepted by doArcdPlayResult or doInfoChange. mInfo[0] is
     * submitted as the arcade score. Bytes 3 to 5002 of mbyData hold the per-stage stars that
     * doInfoChange sums.
     */
    public int[] mInfo = new int[7];
    public byte[] mbyData = new byte[5003];

    static {
        try {
            // Loads the native library when the class is initialized, before any native method
            // below can be called.
            System.loadLibrary("MyGame");
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Receives, as bytes, the network country ISO, the full default locale string (for example
     * "ko_KR") and the app's version name.
     */
    public static native void setCountryLangVername(byte[] arr1, byte[] arr2, byte[] arr3); // 나라, 언어, 버전 코드 전달
    public static native void setGooPlayMessage(byte[] arrInfo);
    public static native void setGooPlayOppInfo(byte[] arrInfo, byte bPlayer);
    public static native void setSelectIdx(byte idx);
    public static native void setSavedData(int[] arrInfo, byte[] arrData);
    public static native void setReward(int nData);
    public static native void alarmExecute();
    public static native void setCharge(int userData);
    /**
     * Receives the store-formatted prices joined with '|' in ITEM_CODE order, sent only when all
     * of them are known.
     */
    public static native void setChargePrices(byte[] byPrice);
    //////////////////////////////////////////////////////////////////////////////////
    Admob mAdmob = null;
    /**
     * The three ad unit ids are used once, in init_admob, for the banner, middle and interstitial
     * ads.
     */
    private final String AD_BANNER_ID = "ca-app-pub-0000000000000000/0000000001"; //배너 광고 id
    private final String AD_MIDDLE_ID = "ca-app-pub-0000000000000000/0000000002"; //중간 광고 id
    private final String AD_INTER_ID = "ca-app-pub-0000000000000000/0000000003"; //전면 광고 id
    /**
     * One-shot guard for init_admob; once true, later calls return at once.
     */
    public boolean bAdmobLoadOn = false;   // 초기화 유뮤 체크 원샷 변수
    ////////////////////////////////////////////////////////////////////////////////////
    // 상품 종류
    public final String[] ITEM_CODE = {
            "puccajewblast_gold_2000", // 100
            "puccajewblast_gold_5000", // 250
            "puccajewblast_gold_10000", // 550
            "puccajewblast_gold_20000", // 1200
            "puccajewblast_gold_50000", // 3250
            "puccajewblast_gold_100000", // 7000
            "puccajewblast_spackage_5000", // 특별패키지
            "puccajewblast_ppackage_30000", // 스페셜패키지
    };
    /**
     * Parallel to ITEM_CODE by index: a purchase of ITEM_CODE[2] calls setCharge(550), and
     * ITEM_CODE[7] calls setCharge(30001). The short values widen to int at the call.
     */
    public final short[] RUBY_NUM = {100, 250, 550, 1200, 3250, 7000,5001,30001
    };
    ////////////////////////////////////////////////////////////////////////////////////
    public boolean mbChargeOk = true;   // 결제 가능 여부
    ////////////////////////////////////////////////////////////////////////////////////
    public MoreManager moreManager;
    /**
     * The three managers are created and initialized at the end of onCreate. mAct is already set
     * by then.
     */
    public GdprManager gdprManager;
    public AgreeManager agrManager;
    ////////////////////////////////////////////////////////////////////////////////////
    /*
     * 네이티브 호출 요청을 UI 스레드에서 처리하는 핸들러
     * */
    private static class MyHandler extends Handler {
        /**
         * The handler holds the activity weakly, so queued messages do not keep it alive. The
         * reference only gates handling: if the activity is gone the message is skipped, while the
         * cases themselves act through the static mAct.
         */
        private final WeakReference<PuJewBlastActivity> mActivity;
        public MyHandler(PuJewBlastActivity ac){
            mActivity = new WeakReference<>(ac);
        }
        @Override
        public void handleMessage(Message msg) {
            PuJewBlastActivity ac = mActivity.get();
            if ( ac != null ) {
                // Any exception thrown inside a case is caught and dropped, so a failed
                // startActivity or a bad index ends silently.
                try {
                    switch (msg.what) {
                        case MSG_CHARGE: {                          // 인앱결제 정보 요청
                            Bundle b = msg.getData();
                            // The index comes unchecked from doCharge. A value outside 0..7 throws
                            // on the array access, and the catch below swallows it, so no purchase
                            // starts.
                            int idx = b.getInt("idx");
                            PaymentManager.getInstance(mAct).purchase(mAct.ITEM_CODE[idx]);
                            break;
                        }
                        case MSG_GAMECALL: {                        // 구글 다른게임 연결
                            Bundle b = msg.getData();
                            String code = b.getString("data");
                            // The product code from doGameCall is turned into a store intent and
                            // started directly.
                            Intent i = callShop.shopProductGoogle(code);
                            mAct.startActivity(i);
                            break;
                        }
                        case MSG_HOMEPAGE: {                        // 구글 포탈 연결
                            Intent i = callShop.shopHomepageGoogle(mAct);
                            // The homepage intent is started only when one is returned.
                            if ( i != null )
                                mAct.startActivity(i);
                            break;
                        }
                        case MSG_FACEBOOK_EVVOLIA: {                // 페이스북 연결
                            Intent intent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://www.facebook.com/examplegamepage"));
                            mAct.startActivity(intent);
                            break;
                        }
                        case MSG_ETC_LINK: {                        // 초대하기
                            Intent i = new Intent(android.content.Intent.ACTION_SEND);
                            i.setType("text/plain");
                            i.putExtra(android.content.Intent.EXTRA_SUBJECT, mAct.getString(R.string.app_name));
                            // The shared text builds a store link from the installed package name,
                            // so it follows whatever package the app is installed under.
                            String sAux = "\n\nhttps://play.google.com/store/apps/details?id="+mAct.getPackageName()+"\n";
                            i.putExtra(android.content.Intent.EXTRA_TEXT, sAux);
                            mAct.startActivity(android.content.Intent.createChooser(i, "Share via"));
                            break;
                        }
                        case MSG_HELP:              // 고객센터
                        {
                            Intent intent;
                            // Only the exact language code "ko" selects the Korean help page. Any
                            // other value, including "" after an onCreate failure, opens the
                            // English page.
                            if ( mAct.mStrLang.equals("ko") )
                                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://support.example/hc/ko"));
                            else
                                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://support.example/hc/en-us"));
                            mAct.startActivity(intent);
                            break;
                        }
                        case MSG_GOOLOGIN:          // 구글 로그인
                            // 순위, 업적 보기등 구글 로그인만 필요한 기능은 로그인후 페이지가 열림
                            mAct.mConTimeout = false;
                            // signIn only starts the sign-in screen. The outcome comes back in
                            // onActivityResult, and any pending leaderboard or achievement request
                            // is opened from onConnected.
                            mAct.signIn();
                            break;
                        case MSG_GOOLOGOUT:         // 구글 로그아웃
                            mAct.signOut();
                            break;
                        case MSG_LEADERBOARD:              // 순위
                            mAct.showLeaderboard();
                            break;
                        case MSG_ACHIEVEMENT:              // 업적
                            mAct.showAchievement();
                            break;
                        case MSG_EXIT:
                            // Billing is destroyed only if the payment manager reports it was
                            // initialized. The activity itself is not finished here.
                            if (PaymentManager.bInitialized) {
                                // 구글 결제 해제
                                PaymentManager.getInstance(mAct).destroy();
                            }
                            if (mAct.mAdmob != null) {
                                // 애드몹 해제 destroy
                                mAct.mAdmob.destroy();
                            }
                            // Nulling mAdmob turns the later ad and consent calls into no-ops,
                            // because each of them checks it for null.
                            mAct.mAdmob = null;
                            break;
                    }
                }catch (Exception e){}
            }
            // Runs for every message, including the ones that were skipped or had no matching
            // case.
            super.handleMessage(msg);
        }
    }
    /**
     * The no-argument Handler constructor binds to the looper of the constructing thread. The
     * activity is constructed on the main thread, so every case above runs there.
     */
    public MyHandler mHandler = new MyHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A second launch that lands on top of an existing task finishes at once, before any field
        // is touched. mAct keeps pointing at the running instance.
        if (!isTaskRoot()) { // 앱 중복 실행 방지
            finish();
            return;
        }
        // 초기화
        mSignedInAccount = null;
        // Resets sign-in clients, pending requests, selections and result buffers to their empty
        // states before anything uses them.
        mAchievementsClient = null;
        mLeaderboardsClient = null;
        mbReqLeaderboard = false;
        mbReqAchievement = false;
        mMySelectId[0] = mMySelectId[1] = 0;
        mOppSelectId[1] = mOppSelectId[0] = 0;
        mConTimeout = false;
        mWin = 0;
        for ( int i=0; i < mInfo.length; i++ )
            mInfo[i] = 0;
        for ( int i=0; i < mbyAchieve.length; i++ )
            mbyAchieve[i] = 0;
        try {
            // 국가 언어 등 전송
            Locale locale = Locale.getDefault();
            mStrLang = locale.getLanguage();
            TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            // The network country ISO is a lowercase two-letter code and can be empty when no
            // mobile network is registered.
            mStrCountry = tm.getNetworkCountryIso();
            PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), 0);
            // The second argument is the full locale string, not the bare language kept in
            // mStrLang. A throw anywhere in this block skips the native call entirely.
            setCountryLangVername(mStrCountry.getBytes(), Locale.getDefault().toString().getBytes(), pi.versionName.getBytes());
        }catch(Exception e)
        {
            // Any failure, for example a missing telephony service or package info, clears both
            // strings. The help link then falls back to English, and MoreManager gets an empty
            // country.
            mStrCountry = "";mStrLang = "";
        }
        try { // 저장된 업적 정보 읽기
            mPackageName = getApplication().getPackageName();
            // Both the preferences file name and the key are the package name, matching what
            // savedata writes.
            SharedPreferences shared = getSharedPreferences(mPackageName, Activity.MODE_PRIVATE);
            String sData = shared.getString(mPackageName, "");
            if ( sData.length() > 0 )
            {
                String []sList = sData.split(",");
                // A stored list with a different item count is ignored, and all flags stay 0. For
                // example, "1,0,0,0,0,0,1,0,0,0,0" restores flags 0 and 6. If parseInt throws
                // partway, the entries already parsed are kept.
                if ( sList.length == mbyAchieve.length )
                {
                    for ( int i=0;i<mbyAchieve.length;i++)
                        mbyAchieve[i] = (byte)Integer.parseInt(sList[i]);
                }
            }
        }catch(Exception e)
        {
        }
        // Stops the screen from turning off while this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mbGooLogin = false;
        // Create the client used to sign in.
        mGoogleSignInClient = GoogleSignIn.getClient(this, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).build());
        // In app construct
        mAct = this;
        // The ad helper is created here, but the ads SDK is initialized and the ads are created
        // only when init_admob is called.
        mAdmob = new Admob(mAct);
        bAdmobLoadOn = false;
        // 구글 인앱 결제 초기화 상태 설정
        mbChargeOk = true;

        // Initialize the payment-related information.
        PaymentManager.getInstance(mAct).initialize(new BillingClientStateListener(){
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // On a successful setup, the product list is registered first, existing purchases
                // are queried, and then prices are requested. The prices arrive in
                // onProductDetailsResponse below.
                if ( billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK ) {
                    PaymentManager.getInstance(mAct).resetmSkuIdList(Arrays.asList(mAct.ITEM_CODE));   // 상품 리스트 정의
                    PaymentManager.getInstance(mAct).queryPurchases();                                  // 로컬 결제 정보 얻음
                    // 구글 스토어 가격 정보 얻음
                    PaymentManager.getInstance(mAct).getSkuDetailsAsync();
                }
            }
            // Once the billing service disconnects, mbChargeOk becomes false and doCharge stops
            // posting purchase requests.
            @Override
            public void onBillingServiceDisconnected() {
                // 결제 서비스 연결이 끊기면 결제 차단
                mbChargeOk = false;
            }
        }, new ProductDetailsResponseListener() {
            // 구글 스토어에 저장된 결제 정보 표시
            // 여기선 가격 표시
            @Override
            public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
                int responseCode = billingResult.getResponseCode();
                if (responseCode != BillingClient.BillingResponseCode.OK) {
                    return;
                }
                if ( productDetailsList == null )
                    return;
                // Prices are stored by ITEM_CODE position, not by arrival order, so the joined
                // string always follows ITEM_CODE order.
                String []strAr = new String[mAct.ITEM_CODE.length];
                for (ProductDetails skuDetails : productDetailsList) {
                    // Only one-time in-app products that carry offer details give a price. Other
                    // entries leave their slot null.
                    if (skuDetails.getProductType().equals(BillingClient.ProductType.INAPP)) {
                        if (skuDetails.getOneTimePurchaseOfferDetails() != null) {
                            String sComment = skuDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
                            for ( int i=0;i<ITEM_CODE.length;i++ )
                            {
                                if ( skuDetails.getProductId().equals(ITEM_CODE[i]) ) {
                                    strAr[i] = sComment;
                                    break;
                                }
                            }
                        }
                    }
                }
                // 가격 확보 여부 체크
                boolean bExists = true;
                // If any of the eight slots is null or empty, nothing is sent to the native side
                // for this response.
                for ( int i=0;i<ITEM_CODE.length;i++ )
                {
                    if ( strAr[i] == null || strAr[i].length() == 0 ) {
                        bExists = false;
                        break;
                    }
                }
                if ( bExists ) {
                    // 리스트 문자열화
                    String sList = "";
                    // For example, prices A, B and C become "A|B|C": the first entry goes in
                    // without a separator and each later one is prefixed with '|'.
                    for ( int i=0;i<ITEM_CODE.length;i++ )
                    {
                        if ( i == 0 )
                            sList = strAr[i];
                        else
                            sList = sList + "|" + strAr[i];
                    }
                    // getBytes uses the platform default charset to encode the price text.
                    setChargePrices(sList.getBytes());
                }
            }
        }, new PurchaseListener() {
            @Override
            public void onSuccess(Purchase purchase) {
                try {
                    // A purchase can list several products. Each one that matches ITEM_CODE grants
                    // its RUBY_NUM amount through setCharge, and unknown product ids grant
                    // nothing.
                    List<String> skuList = purchase.getProducts();
                    for (String sku : skuList) {
                        for (int i = 0; i < mAct.ITEM_CODE.length; i++) {
                            if (sku.equals(mAct.ITEM_CODE[i])) {
                                // The break ends the search after the first matching code for this
                                // product.
                                setCharge(RUBY_NUM[i]);
                                break;
                            }
                        }
                    }
                } catch (Exception e)
                {
                }
            }
            @Override
            public void onFail() {
                // 결제 처리 실패
            }
        });

        // 파이어베이스 토탈 리포팅 설정 추가
        FirebaseAnalytics.getInstance(this);
        // The country string passed here is the one read above, or "" if that step failed.
        moreManager = new MoreManager();
        moreManager.init(mAct, "AOS_PACKAGE", "webp", 1, mStrCountry);
        gdprManager = new GdprManager();
        gdprManager.init(this);
        agrManager = new AgreeManager();
        agrManager.init(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
    @Override
    protected void onResume() {
        super.onResume();

        // The ad helper resumes before sign-in is refreshed, and it is skipped once MSG_EXIT has
        // cleared mAdmob.
        if ( mAdmob != null )
            mAdmob.resume();
        // Silent sign-in runs on every resume, including the return from the sign-in screen.
        // onConnected skips setup when the account object is unchanged.
        signInSilently();   // 구글 게임 로그인
    }

    @Override
    protected void onPause() {
        // Ads are paused before super.onPause, which is the reverse of the order used in onResume.
        if ( mAdmob != null )
            mAdmob.pause();
        super.onPause();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only the sign-in result is handled here; every request code still reaches super below.
        if (requestCode == RC_SIGN_IN) { // 구글 로그인 결과
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(intent);
            try {
                // getResult throws ApiException when sign-in fails or is cancelled. The catch then
                // resets state through onDisconnected, which also tells the native side, and
                // toasts the message or "Error..." when it is empty.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                onConnected(account);
            } catch (ApiException apiException) {
                onDisconnected();
                String message = apiException.getMessage();
                if ( message == null || message.isEmpty() )
                    message = "Error...";
                doToastMessage(message);
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }
    /*
     ****************************************************************************************
     * 구글 게임서비스 sign_in / sign_out / Leader Board / Achievement
     ****************************************************************************************
     * */
    // 구글 로그인 상태 체크
    private boolean isSignedIn()
    {
        // Both conditions are needed: the platform can still hold a last account while this
        // activity has not connected yet, for example before silent sign-in completes.
        return (GoogleSignIn.getLastSignedInAccount(this) != null) && mbGooLogin;
    }
    // 구글 게임서비스 로그인
    public void signIn()
    {
        // The result comes back in onActivityResult under RC_SIGN_IN.
        if (mGoogleSignInClient != null) {
            startActivityForResult(mGoogleSignInClient.getSignInIntent(), RC_SIGN_IN);
        }
    }
    // 구글 게임서비스 로그 아웃
    public void signOut()
    {
        if (mGoogleSignInClient != null) {
            // onDisconnected runs whether or not sign-out succeeded, so local state and the native
            // side always end up signed out.
            mGoogleSignInClient.signOut().addOnCompleteListener(this, new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    if (task.isSuccessful()) {
                        Log.d(TAG, "signOut(): success");
                    } else {
                        handleException(task.getException(), "signOut() failed!");
                    }
                    onDisconnected();
                }
            });
        }
    }
    /////////////////////////////////////////////////////////////////////////////
    // 구글 게임서비스 자동 로그인
    public void signInSilently() {
        // Tries to sign in without showing UI. Success goes to onConnected, and failure goes to
        // onDisconnected, which sends the signed-out message to the native side.
        if (mGoogleSignInClient != null) {
            mGoogleSignInClient.silentSignIn().addOnCompleteListener(this, new OnCompleteListener<GoogleSignInAccount>() {
                @Override
                public void onComplete(Task<GoogleSignInAccount> task) {
                    if (task.isSuccessful()) {
                        onConnected(task.getResult());
                    } else {
                        onDisconnected();
                    }
                }
            });
        }
    }
    // 리더보드 창 열기
    public void showLeaderboard() {
        // Uses the client set in onConnected. The returned intent opens the platform's leaderboard
        // list, and its result is ignored via RC_UNUSED.
        mLeaderboardsClient.getAllLeaderboardsIntent()
                .addOnSuccessListener(new OnSuccessListener<Intent>() {
                    @Override
                    public void onSuccess(Intent intent) {
                        try {
                            startActivityForResult(intent, RC_UNUSED);
                        }catch (Exception e)
                        {
                        }
                    }
                })
                .addOnFailureListener(createFailureListener("leaderboards error"));
    }
    // 업적 창 열기
    public void showAchievement() {
        // Same flow as showLeaderboard, but for the achievements screen. Failures are toasted with
        // the "achievements error" label.
        mAchievementsClient.getAchievementsIntent()
                .addOnSuccessListener(new OnSuccessListener<Intent>() {
                    @Override
                    public void onSuccess(Intent intent) {
                        try {
                            startActivityForResult(intent, RC_UNUSED);
                        }catch (Exception e)
                        {
                        }
                    }
                })
                .addOnFailureListener(createFailureListener("achievements error"));
    }
    // 구글 게임서비스 사용 도중 오류 처리
    private void handleException(Exception exception, String details) {
        // status_code stays 0 for anything that is not an ApiException. In that case no toast
        // appears, for example when sign-out fails with some other exception.
        int status_code = 0;

        if (exception instanceof ApiException) {
            ApiException apiException = (ApiException) exception;
            status_code = apiException.getStatusCode();
        }

        String error_string;
        if (status_code != 0) {
            error_string = GamesClientStatusCodes.getStatusCodeString(status_code);
            doToastMessage(details+"("+error_string+")");
        }
    }
    // 구글 로그인 성공
    private void onConnected(GoogleSignInAccount googleSignInAccount) {
        // Setup runs only when a different account object arrives. The same object again leaves
        // the clients and the native state as they are.
        if (mSignedInAccount != googleSignInAccount) {

            mSignedInAccount = googleSignInAccount;

            // Play Games popups are attached to the game's GL surface view so they appear over the
            // game.
            Games.getGamesClient(this, googleSignInAccount).setViewForPopups(getGLSurfaceView());

            mbGooLogin = true;
            mAchievementsClient = Games.getAchievementsClient(this, googleSignInAccount);
            mLeaderboardsClient = Games.getLeaderboardsClient(this, googleSignInAccount);
            // The message sent is J_GOO with value 1 for signed in. onDisconnected sends the same
            // type with 0.
            byte[] arr = new byte[MESSAGE_LEN]; // 프로토콜 길이
            arr[0] = J_GOO;
            arr[1] = 1;
            setGooPlayMessage(arr);
            try{
                // Blocks the calling thread for 300 ms after notifying the native side and before
                // any pending screen opens. An interruption is ignored.
                Thread.sleep(300);
            }
            catch(Exception e)
            {}
            // Each pending request is cleared before its screen opens, so it is served at most
            // once.
            if ( mbReqLeaderboard )
            {
                mbReqLeaderboard = false;
                showLeaderboard();
            }
            if ( mbReqAchievement )
            {
                mbReqAchievement = false;
                showAchievement();
            }
        }
    }
    // 구글 로그아웃
    private void onDisconnected() {
        // Dropping the pending flags here means a leaderboard or achievement request made before a
        // failed sign-in is not opened later.
        mbGooLogin = false;
        mSignedInAccount = null;
        mAchievementsClient = null;
        mLeaderboardsClient = null;
        mbReqLeaderboard = false;
        mbReqAchievement = false;
        byte[] arr = new byte[MESSAGE_LEN]; // 프로토콜 길이
        arr[0] = J_GOO;
        arr[1] = 0;
        setGooPlayMessage(arr);
    }
    // 구글계정 인증 예외 처리기
    private OnFailureListener createFailureListener(final String string) {
        // The label passed in becomes the prefix of the toast that handleException shows.
        return new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                handleException(e, string);
            }
        };
    }
    /////////////////////////////////////////////////////////////////////////////
    // 게임 정보 저장
    void savedata()
    {
        // Only the achievement flags are saved, not mInfo or mbyData. For example, flags 0 and 6
        // set give "1,0,0,0,0,0,1,0,0,0,0". commit writes synchronously on the calling thread, and
        // any failure is dropped.
        try {
            // 1. 로컬 저장
            String str = mbyAchieve[0]+","+mbyAchieve[1]+","+mbyAchieve[2]+","+mbyAchieve[3]+","+mbyAchieve[4]+","+mbyAchieve[5]+","+mbyAchieve[6]+","+mbyAchieve[7]+","+mbyAchieve[8]+","+mbyAchieve[9]+","+mbyAchieve[10];
            // Same file and key (the package name) that onCreate reads, so the two must stay in
            // step.
            SharedPreferences mSaved = getSharedPreferences(mPackageName, Activity.MODE_PRIVATE);
            //데이터를 수비아는 작업을 위해서 editor를 이용한다
            SharedPreferences.Editor editor = mSaved.edit();
            //key 값과 Value값을 이용하여 데이터 입력
            editor.putString(mPackageName, str);
            //저장완료
            editor.commit();
        }catch (Exception e) {}
    }
    ///////////////////////////////////////////////////////////////////////////////////////////
    // 애드몹
    public void init_admob()
    {
        // The flag is set before initialization completes, so a second call made while the SDK is
        // still initializing also returns.
        if ( bAdmobLoadOn )
            return;
        bAdmobLoadOn = true;
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
                //배너 기본크기 정의, 대각선 1280 기준
                mAdmob.createBannerAd(AdSize.BANNER, Gravity.CENTER_HORIZONTAL | Gravity.TOP, AD_BANNER_ID,LIMIT_ADSIZE, 1280);
                //중간 광고 크기 정의
                mAdmob.createMiddleAd(AdSize.MEDIUM_RECTANGLE, Gravity.CENTER_HORIZONTAL | Gravity.TOP, AD_MIDDLE_ID, null);
                // All three ads are created inside the completion callback, so their creation
                // waits until the SDK reports initialization done.
                mAdmob.createFullAd(AD_INTER_ID);
            }
        });
    }
    ///////////////////////////////////////////////////////////////////////////////////////////
    /*
     ****************************************************************************************
     * 자바 & C 인터페이스 (Static Method & native Method)
     ****************************************************************************************
     * */
    // 구글스토어 다른게임 으로 이동(자바 콜)
    public static void doGameCall(final String string) {
        // Posts the store code under the "data" key for the MSG_GAMECALL case. Any exception, such
        // as a null mAct, is dropped.
        try {
            Message msg = Message.obtain(mAct.mHandler, MSG_GAMECALL);
            Bundle b = new Bundle();
            b.putString("data", string);
            msg.setData(b);
            mAct.mHandler.sendMessage(msg);
        }catch(Exception e)
        {
        }
    }
    // 구글 스토어 홈페이지로 이동(자바 콜)
    public static void doHomepageCall()
    {
        try {
            Message msg = Message.obtain(mAct.mHandler, MSG_HOMEPAGE);
            mAct.mHandler.sendMessage(msg);
        }catch(Exception e)
        {
        }
    }
    // 페이스북 사이트로 이동(자바 콜)
    public static void doFacebookEvvolia()
    {
        try {
            Message msg = Message.obtain(mAct.mHandler, MSG_FACEBOOK_EVVOLIA);
            mAct.mHandler.sendMessage(msg);
        }catch(Exception e)
        {
        }
    }
    // 유투브 사이트로 이동(자바 콜)
    public static void doYoutubeEvvolia()
    {
        // Runs on the UI thread. If the YouTube app is installed, the channel URL is targeted at
        // it; if that app has no matching activity, or is absent, a plain view intent opens the
        // URL in whatever handles it.
        mAct.runOnUiThread(new Runnable() {
            public void run() {
                String strAdd = "https://www.youtube.com/user/examplechannel";
                if(mAct.getPackageManager().getLaunchIntentForPackage("com.google.android.youtube") != null) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setPackage("com.google.android.youtube");
                        intent.setData(Uri.parse(strAdd));
                        mAct.startActivity(intent);
                    }catch (android.content.ActivityNotFoundException anfe) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(strAdd));
                        mAct.startActivity(intent);
                    }
                }else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(strAdd));
                    mAct.startActivity(intent);
                }
            }
        });
    }
    // 멀티 링크 (자바 콜)
    public static void doEtcLink()
    {
        try {
            Message msg = Message.obtain(mAct.mHandler, MSG_ETC_LINK);
            mAct.mHandler.sendMessage(msg);
        }catch(Exception e)
        {
        }
    }
    // 고객센터 (자바 콜)
    public static void doHelp()
    {
        try {
            Message msg = Message.obtain(mAct.mHandler, MSG_HELP);
            mAct.mHandler.sendMessage(msg);
        }catch(Exception e)
        {
        }
    }
    // 충전하기 시작 (자바콜)
    public static void doCharge(int idx)
    {
        // While mbChargeOk is false the request is dropped with no callback to the native side.
        // The index is range-checked only when the handler uses it.
        try {
            if ( mAct.mbChargeOk ) {
                Bundle b = new Bundle();
                b.putInt("idx", idx);
                Message msg = Message.obtain(mAct.mHandler, MSG_CHARGE);
                msg.setData(b);
                mAct.mHandler.sendMessage(msg);
            }
        }catch(Exception e)
        {
        }
    }
    // 결제 복구 지급하기 (자바콜)
    public static void doReward(final String p_strUuid)
    {
        // The request runs on a new thread because Android forbids network I/O on the main thread.
        // setReward is therefore called from this background thread.
        Thread mTcp = new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                String strData;
                try {
                    // Both values are form-encoded, so spaces become '+' and reserved characters
                    // become %XX escapes.
                    strData = "idx="+ URLEncoder.encode(p_strUuid,"UTF-8");
                    strData += "&gameid="+ URLEncoder.encode(mAct.GAMEID,"UTF-8");
                    URL url = new URL("http://game-server.example:33364/GameData/GameReward.aspx");

                    // HttpURLConnection 객체 생성
                    conn = (HttpURLConnection) url.openConnection();

                    // 타임 아웃 설정
                    conn.setConnectTimeout(5000);
                    // Both the connect and read timeouts are 5 seconds; a timeout throws and ends
                    // in setReward(-1).
                    conn.setReadTimeout(5000);
                    // POST 설정
                    conn.setRequestMethod("POST");
                    // Output must be enabled for a POST body to be written.
                    conn.setDoOutput(true);
                    conn.setDoInput(true);

                    // Caches 설정안함
                    conn.setUseCaches(false);
                    conn.setDefaultUseCaches(false);

                    // 데이터 쓰기
                    DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
                    dos.write(strData.getBytes("UTF-8"));
                    dos.flush();

                    // 데이터 읽기
                    InputStream is = conn.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                    // Only the first line of the response is read, and it must be a decimal
                    // integer.
                    String strRead = reader.readLine();

                    // 스트림 해제
                    dos.close();
                    reader.close();

                    // A positive reply such as "300" calls setReward(300). "0", a negative number,
                    // a non-number, or a missing line (parseInt(null) throws) all end in
                    // setReward(-1), as does any I/O failure.
                    int userData = Integer.parseInt(strRead);
                    if ( userData > 0 )
                        setReward(userData);
                    else
                        setReward(-1);
                }catch(Exception e)
                {
                    setReward(-1);
                }
                finally {
                    // The connection is released on every path, after success or an exception.
                    if (conn != null)
                        conn.disconnect();
                }
            }
        });
        mTcp.start();
    }
    // 멀티플레이 로그인 (자바콜)
    public static void doMultiPlayLogin()
    {
        try {
            Message msg = Message.obtain(mAct.mHandler, MSG_GOOLOGIN);
            mAct.mHandler.sendMessage(msg);
        }catch(Exception e)
        {
        }
    }
    // 멀티플레이 로그아웃 (자바콜)
    public static void doMultiPlayLogout()
    {
        try {
            Message msg = Message.obtain(mAct.mHandler, MSG_GOOLOGOUT);
            mAct.mHandler.sendMessage(msg);
        }catch(Exception e)
        {
        }
    }
    // 아케이드 점수 등록 (자바콜)
    public static void doArcdPlayResult(int[] arr, byte[] arrData)
    {
        // Runs on the UI thread and does nothing unless signed in with arrays of exactly 7 ints
        // and 5003 bytes. Valid input is copied, mInfo[0] is submitted to the arcade leaderboard,
        // and the achievement flags are saved.
        mAct.runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (mAct.isSignedIn()) {
                        if ( arr.length == 7 && arrData.length == 5003 ) {
                            for (int i=0; i<7; i++)
                                mAct.mInfo[i] = arr[i];
                            System.arraycopy(arrData, 0, mAct.mbyData, 0, 5003);
                            mAct.mLeaderboardsClient.submitScore(mAct.getString(R.string.leaderboard_arcade), mAct.mInfo[0]);
                            mAct.savedata();
                        }
                    }
                }catch (Exception e)
                {
                }
            }
        });
    }
    // 스토리 정보변경 (자바콜)
    public static void doInfoChange(int[] arr, byte[] arrData)
    {
        mAct.runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (mAct.isSignedIn()) {
                        if ( arr.length == 7 && arrData.length == 5003 ) {
                            for (int i=0; i<7; i++)
                                mAct.mInfo[i] = arr[i];
                            System.arraycopy(arrData, 0, mAct.mbyData, 0, 5003);
                            // 스테이지별 별 개수(1~3) 합산, 범위를 벗어나면 중단
                            int star = 0;
                            // Stages sit at bytes 3 to 5002. Summing stops at the first value
                            // outside 1..3, so only the leading run of cleared stages counts. For
                            // example, bytes 3,2,1,0,... give star = 6, and the maximum is 5000 ×
                            // 3 = 15000.
                            for ( int s=0;s<5000;s++ )
                            {
                                if ( arrData[s+3] <=0 || arrData[s+3] > 3 )
                                    break;
                                star += arrData[s+3];
                            }
                            // The single leaderboard receives the star total on every accepted
                            // call, not only when it rises.
                            mAct.mLeaderboardsClient.submitScore(mAct.getString(R.string.leaderboard_single), star);
                            // 업적
                            if ( mAct.mbyAchieve[5] == 0 && star >= 3000 )  // 마지막 업적
                            {
                                // On the first call with star ≥ 3000, the incremental achievement
                                // is set to 3000, flag 5 is set, and the lower thresholds are
                                // skipped. The next call, with flag 5 already set, takes the else
                                // branch and unlocks any lower ones still missing.
                                mAct.mAchievementsClient.setSteps(mAct.getString(R.string.achievement_star_3000), 3000);
                                mAct.mbyAchieve[5] = 1;
                            }
                            else {
                                // Below 3000, steps follow the star total. For example, star 120
                                // with all flags clear sets 120 steps and unlocks the 10, 50 and
                                // 100 achievements.
                                if (star < 3000)
                                    mAct.mAchievementsClient.setSteps(mAct.getString(R.string.achievement_star_3000), star);
                                if (mAct.mbyAchieve[0] == 0 && star >= 10) {
                                    mAct.mAchievementsClient.unlock(mAct.getString(R.string.achievement_star_10));
                                    mAct.mbyAchieve[0] = 1;
                                }
                                if (mAct.mbyAchieve[1] == 0 && star >= 50) {
                                    mAct.mAchievementsClient.unlock(mAct.getString(R.string.achievement_star_50));
                                    mAct.mbyAchieve[1] = 1;
                                }
                                if (mAct.mbyAchieve[2] == 0 && star >= 100) {
                                    mAct.mAchievementsClient.unlock(mAct.getString(R.string.achievement_star_100));
                                    mAct.mbyAchieve[2] = 1;
                                }
                                if (mAct.mbyAchieve[3] == 0 && star >= 300) {
                                    mAct.mAchievementsClient.unlock(mAct.getString(R.string.achievement_star_300));
                                    mAct.mbyAchieve[3] = 1;
                                }
                                if (mAct.mbyAchieve[4] == 0 && star >= 500) {
                                    mAct.mAchievementsClient.unlock(mAct.getString(R.string.achievement_star_500));
                                    mAct.mbyAchieve[4] = 1;
                                }
                            }
                            // Saves the updated flags so restored launches do not send the same
                            // unlocks again.
                            mAct.savedata();
                        }
                    }
                }catch (Exception e)
                {
                }
            }
        });
    }
    // 리더보드
    public static void doLeaderboards()
    {
        try {
            Message msg;
            // When signed in, the leaderboard opens directly. Otherwise a pending request is
            // recorded and a login is started, and onConnected opens the screen after it succeeds.
            if ( mAct.isSignedIn() )
                msg = Message.obtain(mAct.mHandler, MSG_LEADERBOARD);
            else {
                mAct.mbReqLeaderboard = true;
                msg = Message.obtain(mAct.mHandler, MSG_GOOLOGIN);
            }
            mAct.mHandler.sendMessage(msg);
        }catch(Exception e)
        {
        }
    }
    // 업적
    public static void doAchievement()
    {
        try {
            Message msg;
            if ( mAct.isSignedIn() )
                msg = Message.obtain(mAct.mHandler, MSG_ACHIEVEMENT);
            else {
                // Same deferral as doLeaderboards, using mbReqAchievement for the achievements
                // screen.
                mAct.mbReqAchievement = true;
                msg = Message.obtain(mAct.mHandler, MSG_GOOLOGIN);
            }
            mAct.mHandler.sendMessage(msg);
        }catch(Exception e)
        {
        }
    }
    // 멀티 플레이 점수 전송
    public static void doMultiPlayScore(int score)
    {
    }
    // 선수 선택
    public static void doSelectPlayers()
    {
    }
    // 멀티 결과 알림
    public static void doMultiPlayResult(int[] arr, byte[] arrData)
    {
    }
    public static void doInvitationInbox()
    {
    }
    public static void doConnectTimeOut()
    {
    }
    public static void doMultiPlayStart()
    {
    }
    public static void doMultiPlayEnd()
    {
    }
    public static void doMultiQuickStart()
    {
    }

    // 토스트 메세지 표시
    public static void doToastMessage(final String str)
    {
        // Posts to the UI thread, so it can be called from any thread, as handleException does
        // from task callbacks.
        mAct.runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(mAct, str, Toast.LENGTH_LONG).show();
            }
        });
    }
    // 최초 획득 업적 달성
    public static void doFirstTreasureGet()
    {
        // Runs on the calling thread. Flag 6 makes the unlock one-time per stored state, and the
        // flag is saved right after it is set.
        if ( mAct.isSignedIn() ) {
            if ( mAct.mbyAchieve[6] == 0 ) {
                try {
                    mAct.mAchievementsClient.unlock(mAct.getString(R.string.achievement_first_get));
                    mAct.mbyAchieve[6] = 1;
                    mAct.savedata();
                }catch(Exception e)
                {
                }
            }
        }
    }
    // 애드몹 배너 on (자바콜)
    public static void doBannerAdOn()
    {
        try {
            if ( mAct.mAdmob != null) {
                // The first argument is used for the banner. doMiddleAdOn sets the second, and
                // calling with all three false is how the off calls hide ads.
                mAct.mAdmob.admobsView(true, false, false);
            }
        }catch(Exception e){
        }
    }
    // 애드몹 배너 off (자바콜)
    public static void doBannerAdOff()
    {
        try {
            if ( mAct.mAdmob != null) {
                mAct.mAdmob.admobsView(false, false, false);
            }
        }catch(Exception e){
        }
    }
    // 애드몹 중간 광고 on (자바콜)
    public static void doMiddleAdOn()
    {
        try {
            if ( mAct.mAdmob != null) {
                mAct.mAdmob.admobsView(false, true, false);
            }
        }catch(Exception e){
        }
    }
    // 애드몹 중간 광고 off (자바콜)
    public static void doMiddleAdOff()
    {
        try {
            if ( mAct.mAdmob != null) {
                // Middle-ad off uses the same all-false call as banner off.
                mAct.mAdmob.admobsView(false, false, false);
            }
        }catch(Exception e){
        }
    }
    // 애드몹 전면(전체형) on (자바콜)
    public static void doFullAdOn()
    {
        try {
            if ( mAct.mAdmob != null) {
                // Shows the interstitial created in init_admob; nothing happens while mAdmob is
                // null.
                mAct.mAdmob.fullOnlyView();
            }
        }catch(Exception e){
        }
    }
    // 종료 처리 (자바콜)
    public static void doExit()
    {
        try {
            // The handler destroys billing and ads and clears mAdmob; nothing here finishes the
            // activity.
            Message msg = Message.obtain(mAct.mHandler, MSG_EXIT);
            mAct.mHandler.sendMessage(msg);
        }catch(Exception e)
        {
        }
    }
    /////////////////////////////////////////////////////////////////
    // GDPR 관련 함수
    public static void ump_showPrivacyOptions() {
        // The consent wrappers forward to the ad helper and silently do nothing when it is null or
        // throws.
        try {
            if (mAct.mAdmob != null) {
                mAct.mAdmob.showPrivacyOptions();
            }
        } catch (Exception e) {
        }
    }
    public static void ump_consentRequest() {
        try {
            if (mAct.mAdmob != null) {
                mAct.mAdmob.consentRequest();
            }
        } catch (Exception e) {
        }
    }
    public static boolean ump_getConsentProcessEnd() {
        // Defaults to false, so a missing ad helper or an exception reads as "consent process not
        // finished".
        boolean bRet = false;
        try {
            if (mAct.mAdmob != null) {
                bRet = mAct.mAdmob.getConsentProcessEnd();
            }
        } catch (Exception e) {
        }
        return bRet;
    }
    public static boolean ump_getConsentOn() {
        // Defaults to false when the ad helper is missing or the call throws.
        boolean bRet = false;
        try {
            if (mAct.mAdmob != null) {
                bRet = mAct.mAdmob.getConsentOn();
            }
        } catch (Exception e) {
        }
        return bRet;
    }

}
