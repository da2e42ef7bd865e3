/*
 * Sets up three ad networks and shows their interstitials in turn, keeping the AdMob ad and a
 * rotation counter in static state shared by every caller. initAds must run first: it starts the
 * StartApp SDK with its splash screen, begins loading an AdMob ad and initializes Unity.
 * showInterstitial then picks a network from the counter, and the Unity path falls back to
 * StartApp when Unity is not ready.
 */
package com.belmevan.tiaras;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.ads.splash.SplashConfig;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.mediation.IUnityAdsExtendedListener;

public class MyAds {

   private static InterstitialAd admobAd;
   /**
    * Counts showInterstitial calls and picks the network by its remainder mod 3, for example 0
    * gives AdMob, 1 Unity, 2 StartApp and 3 AdMob again.
    */
   public static int counter = 0;

    public static void initAds(Context context, Bundle savedInstanceState) {
        // The context must be an Activity, or this cast throws ClassCastException.
        Activity activity = (Activity) context;
        //for Start App Ads
        StartAppSDK.init(activity, "STARTAPP_APP_ID", true);
        StartAppAd.showSplash(activity, savedInstanceState,
                new SplashConfig().setTheme(SplashConfig.Theme.DEEP_BLUE).setCustomScreen(R.layout.activity_splash));

        //for AdMob ads
        loadAdmob(context);

        //for UnityAd Ads
        loadUnityAd(activity);
    }

    // Rotates between AdMob, Unity and StartApp interstitials
    public static void showInterstitial(Context context){
        // The counter advances even when the chosen network shows nothing, so the rotation never
        // stalls on one network.
        if (counter %3 == 0)
            showAdmob(context);
        else if (counter %3 == 1)
            showUnityAd(context);
        else
            StartAppAd.showAd(context);
        counter++;
    }

    // Admob ADS /////////////////////////
    private static void loadAdmob(final Context context){
        // Returns early when an ad is loading or loaded, so repeated calls do not throw away a
        // request in progress.
        if (admobAd != null && (admobAd.isLoading() || admobAd.isLoaded()))
            return;
        admobAd = new InterstitialAd(context);
        admobAd.setAdUnitId("ADMOB_AD_UNIT_ID");
        AdRequest adRequest = new AdRequest.Builder().build();

        admobAd.loadAd(adRequest);
    }

    public static void showAdmob(final Context context){
        // With no loaded ad this call only starts a load, and nothing is shown this turn.
        if (admobAd == null || !admobAd.isLoaded()){
            loadAdmob(context);
        }else {
            // Closing the ad loads the next one, so AdMob's next turn in the rotation has an ad
            // ready.
            admobAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    loadAdmob(context);
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    showUnityAd(context);
                }
            });
            admobAd.show();
        }
    }
    /////////////////////////////////////////////


   //UnityAd ADS ///////////////////////
    private static void loadUnityAd(final Activity activity) {
        UnityAds.initialize(activity, "UNITY_GAME_ID", new IUnityAdsExtendedListener() {
            @Override
            public void onUnityAdsReady(String s) {

            }

            @Override
            public void onUnityAdsStart(String s) {

            }

            @Override
            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                // Initializes again after each finished Unity ad, so another can be prepared.
                loadUnityAd(activity);
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

            }

            @Override
            public void onUnityAdsPlacementStateChanged(String s, UnityAds.PlacementState placementState, UnityAds.PlacementState placementState1) {

            }

            @Override
            public void onUnityAdsClick(String s) {

            }
        });
    }

    public static void showUnityAd(Context context){
        if (UnityAds.isReady())
            UnityAds.show((Activity) context);
        else {
            // When Unity is not ready, a StartApp ad is shown in its place and Unity is
            // initialized again.
            StartAppAd.showAd(context);
            loadUnityAd((Activity) context);
        }
    }
    //////////////////////////////////////
}
