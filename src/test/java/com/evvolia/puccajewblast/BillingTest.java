/*
 * Checks in-app purchasing end to end. Prices reach the game, a paid charge grants once and a
 * cancelled one grants nothing. An owned but unconsumed purchase is granted at the next start, and
 * a dropped or ended connection stops charges. Grants are counted from the setCharge calls that
 * the game receives.
 */
package com.evvolia.puccajewblast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;
import com.evvolia.payment.PaymentManager;

import org.cocos2dx.cpp.MyGame;
import org.junit.Test;

public class BillingTest extends GameStandIns {
    /**
     * The prices p0 to p7 are tied to these ids in this order.
     */
    private static final String[] ITEMS = {"puccajewblast_gold_2000", "puccajewblast_gold_5000",
            "puccajewblast_gold_10000", "puccajewblast_gold_20000", "puccajewblast_gold_50000",
            "puccajewblast_gold_100000", "puccajewblast_spackage_5000", "puccajewblast_ppackage_30000"};

    private static void stockAll() {   // stocked, and so listed by the store, in reverse order
        // Stocking in reverse makes the order test fail if prices were sent in store order rather
        // than in item order.
        for (int i = ITEMS.length - 1; i >= 0; i--)
            BillingClient.stock(ITEMS[i], "p" + i);
    }

    private static long grants() {
        // Counts every grant call, whatever its amount.
        return MyGame.calls.stream().filter(c -> c.startsWith("setCharge(")).count();
    }

    /** The game asks for item idx and the player pays. */
    private static void paidCharge(int idx) {
        // payNext comes first so that the flow opened by doCharge completes as paid; idle then
        // runs the queued callbacks.
        BillingClient.payNext();
        PuJewBlastActivity.doCharge(idx);
        idle();
    }

    @Test
    public void allPricesKnownAreSentInItemOrder() {
        stockAll();
        launch();
        // The prices are joined with | in ITEMS order, even though the store listed them in
        // reverse.
        assertTrue(MyGame.calls.toString(), MyGame.calls.contains("setChargePrices(p0|p1|p2|p3|p4|p5|p6|p7)"));
    }

    @Test
    public void aMissingPriceSendsNoPrices() {
        // Item 0 is not stocked, so its price is missing.
        for (int i = 1; i < ITEMS.length; i++)
            BillingClient.stock(ITEMS[i], "p" + i);
        launch();
        // One missing price suppresses the whole call instead of sending a partial list.
        assertFalse(MyGame.calls.toString(), MyGame.calls.stream().anyMatch(c -> c.startsWith("setChargePrices")));
    }

    @Test
    public void paidChargeGrantsItsGoldOnceAndCancelledGrantsNothing() {
        stockAll();
        launch();
        PuJewBlastActivity.doCharge(0);   // unpaid: the player backed out
        idle();
        assertEquals(0, grants());

        paidCharge(2);
        assertEquals(MyGame.calls.toString(), 1, grants());
        assertTrue(MyGame.calls.contains("setCharge(550)"));

        launch();                          // consumed: nothing owed at the next start
        assertEquals(1, grants());
    }

    @Test
    public void paidButUnconsumedPurchaseIsGrantedOnceAtStartUp() {
        stockAll();
        // Marks the last item as owned and paid but not consumed before the first launch.
        BillingClient.ownPaid("puccajewblast_ppackage_30000");
        launch();
        assertTrue(MyGame.calls.toString(), MyGame.calls.contains("setCharge(30001)"));
        // The first launch consumed it, so the second launch has nothing left to grant.
        launch();
        assertEquals(1, grants());
    }

    @Test
    public void afterTheConnectionDropsChargeDoesNothing() {
        stockAll();
        PuJewBlastActivity act = launch();
        BillingClient.dropConnection();
        // Losing the connection clears mbChargeOk, and a paid charge made afterwards grants
        // nothing.
        assertFalse(act.mbChargeOk);
        paidCharge(1);
        assertEquals(0, grants());
    }

    @Test
    public void exitEndsTheConnectionAndDropsTheAds() {
        stockAll();
        PuJewBlastActivity act = launch();
        PuJewBlastActivity.doExit();
        idle();
        // In PaymentManager only destroy sets this flag to false, so doExit reached it.
        assertFalse(PaymentManager.bInitialized);
        assertNull(act.mAdmob);
        paidCharge(1);
        assertEquals(0, grants());
    }
}
