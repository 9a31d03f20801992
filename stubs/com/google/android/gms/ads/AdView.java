// Stand-in for Google Mobile Ads, which no registry here serves: called members only. No ad server is here, so nothing ever loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sends nothing, unlike the SDK's banner.
     */
    public void loadAd(AdRequest request) {
    }
}
