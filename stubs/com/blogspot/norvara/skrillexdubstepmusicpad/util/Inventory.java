// Stand-in for the Play in-app billing inventory (billing can't be had here): the purchases owned.
package com.blogspot.norvara.skrillexdubstepmusicpad.util;

import java.util.HashMap;
import java.util.Map;

public class Inventory {

    final Map<String, Purchase> purchases = new HashMap<>();

    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }
}
