// Stand-in for Google Mobile Ads, which no registry here serves: called members only. No ad server is here, so nothing ever loads.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
