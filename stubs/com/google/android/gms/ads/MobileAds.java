// Stand-in for Google Mobile Ads, which no registry here serves: called members only. No ad server is here, so nothing ever loads.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Does nothing, unlike the SDK.
     */
    public static void initialize(Context context, String appId) {
    }
}
