// Stand-in for StartApp's SplashConfig: no ads, no network.
package com.startapp.android.publish.ads.splash;

public class SplashConfig {

    public enum Theme { DEEP_BLUE }

    public SplashConfig setTheme(Theme theme) {
        return this;
    }

    public SplashConfig setCustomScreen(int layoutId) {
        return this;
    }
}
