// Stand-in for a Play in-app billing purchase (billing can't be had here).
package com.blogspot.norvara.skrillexdubstepmusicpad.util;

public class Purchase {

    private final String sku;

    Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
