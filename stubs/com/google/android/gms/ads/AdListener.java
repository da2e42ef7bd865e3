// Stand-in for AdMob's AdListener: no ads, no network. Only the callbacks that MyAds overrides.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
