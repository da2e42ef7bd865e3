// Stand-in for StartApp's StartAppAd: no ads, no network; logs what it would show.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.startapp.android.publish.ads.splash.SplashConfig;

public class StartAppAd {

    public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
        Log.i("StartApp", "splash");
    }

    public static void showAd(Context context) {
        Log.i("StartApp", "interstitial");
    }
}
