// Stand-in for Unity Ads: no ads, no network. Ready on the main looper's next turn.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.unity3d.ads.mediation.IUnityAdsExtendedListener;

public class UnityAds {

    public enum FinishState { COMPLETED }

    public enum UnityAdsError {}

    public enum PlacementState {}

    private static IUnityAdsExtendedListener listener;
    private static boolean ready;

    public static void initialize(Activity activity, String gameId, IUnityAdsExtendedListener newListener) {
        listener = newListener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ready = true;
            }
        });
    }

    public static boolean isReady() {
        return ready;
    }

    public static void show(Activity activity) {
        Log.i("UnityAds", "interstitial");
        ready = false;
        // Reports the finish at once, while real Unity Ads calls onUnityAdsFinish only after the
        // ad has played.
        listener.onUnityAdsFinish(null, FinishState.COMPLETED);
    }
}
