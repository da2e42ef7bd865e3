// Stand-in for StartApp's SDK entry point: no ads, no network, so there is nothing to set up.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;

public class StartAppSDK {

    public static void init(Activity activity, String appId, boolean returnAds) {
    }
}
