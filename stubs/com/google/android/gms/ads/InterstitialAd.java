// Stand-in for Google Mobile Ads, an ad service.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private AdListener mAdListener;

    private boolean mLoaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    /**
     * Ignores the request, marks itself loaded and calls onAdLoaded at once; the real SDK loads
     * asynchronously and reports later through the listener.
     */
    public void loadAd(AdRequest request) {
        mLoaded = true;
        mAdListener.onAdLoaded();
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    public void show() {
        mAdListener.onAdOpened();
        mLoaded = false;
        // Closes on the next main-looper pass, while a real interstitial closes only when the user
        // dismisses it.
        new Handler(Looper.getMainLooper()).post(() -> mAdListener.onAdClosed());
    }
}
