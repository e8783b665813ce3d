// Stand-in for the Play in-app billing helper (billing can't be had here). It answers unpaid:
// every purchase fails, unless a test's own call to setPaying(true) makes this helper pay.
// What it sold stays owned until it is consumed.
package com.blogspot.norvara.skrillexdubstepmusicpad.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class IabHelper {

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inv);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    private final Inventory inventory = new Inventory();
    private boolean paying;

    public IabHelper(Context context, String base64PublicKey) {
    }

    public void setPaying(boolean paying) {
        this.paying = paying;
    }

    public void startSetup(OnIabSetupFinishedListener listener) {
        listener.onIabSetupFinished(new IabResult(true, "Setup successful."));
    }

    public void launchPurchaseFlow(Activity act, String sku, int requestCode,
                                   OnIabPurchaseFinishedListener listener, String extraData) {
        if (!paying) {
            listener.onIabPurchaseFinished(new IabResult(false, "Purchase not paid: " + sku), null);
            return;
        }
        Purchase purchase = new Purchase(sku);
        inventory.purchases.put(sku, purchase);
        listener.onIabPurchaseFinished(new IabResult(true, "Purchase successful."), purchase);
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
        listener.onQueryInventoryFinished(new IabResult(true, "Inventory refresh successful."), inventory);
    }

    public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
        boolean owned = purchase != null && inventory.purchases.remove(purchase.getSku()) != null;
        listener.onConsumeFinished(purchase, new IabResult(owned, owned ? "Successful consume." : "Item not owned."));
    }

    public void dispose() {
    }
}
