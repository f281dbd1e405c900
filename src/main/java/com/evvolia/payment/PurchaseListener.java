package com.evvolia.payment;

import com.android.billingclient.api.Purchase;

/*
 * 결제 결과 통지
 * */
public interface PurchaseListener {
    void onSuccess(Purchase purchase);    // 결제 후 소비까지 끝난 구매
    /**
     * Also called for an id with no details and for a failed consume.
     */
    void onFail();                        // 취소 또는 오류
}
