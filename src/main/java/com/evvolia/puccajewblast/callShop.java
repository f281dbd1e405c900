package com.evvolia.puccajewblast;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/*
 * 구글 스토어 연결
 * */
public class callShop {
    private static final String DEVELOPER_ID = "0000000000000000000"; // 개발자 페이지 id

    // 다른 게임 상품 페이지
    public static Intent shopProductGoogle(String packageName) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
    }

    // 개발자 홈페이지
    public static Intent shopHomepageGoogle(Activity activity) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://dev?id=" + DEVELOPER_ID));
    }
}
