// Stand-in for Google Mobile Ads' AdView (the ad service can't be had here): a plain grey banner, 50dp high.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.GRAY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), (int) (50 * getResources().getDisplayMetrics().density));
    }

    /**
     * Does nothing here; Google Mobile Ads fetches and shows an ad.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
