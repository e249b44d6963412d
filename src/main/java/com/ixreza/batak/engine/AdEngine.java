/*
 * Wraps the Google Mobile Ads SDK. The initialize method starts the SDK, initializeRequest builds
 * the one AdRequest that every load shares, and initializeInterstitial creates the interstitial
 * and attaches the listener. The loadBanner and loadInterstitial methods then post delayed loads
 * that use that request. The request and interstitial fields are null until their initialize
 * methods run, so those methods must come before any load or show. A successful showInterstitial
 * marks the ad active, and the listener clears that mark on close and posts a CLOSED event so
 * subscribers can resume.
 */
package com.ixreza.batak.engine;

import android.app.Application;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.ixreza.batak.engine.event.AdInterstitialStatusEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AdEngine {

    private Application mApplication;

    private InterstitialAd mInterstitialAd;

    private AdRequest mAdRequest;

    private PreferenceEngine mPreferenceEngine;

    private EventBus mEventBus;

    /**
     * True from a successful showInterstitial until onAdClosed fires, and read through
     * isActiveInterstitial.
     */
    private boolean mInterstitialAdIsActive;

    private AdListener mAdListener = new AdListener() {

        @Override
        public void onAdFailedToLoad(int errorCode) {
            super.onAdFailedToLoad(errorCode);
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            // Clearing the flag before posting means subscribers already see the ad as inactive
            // when they handle CLOSED.
            mInterstitialAdIsActive = false;
            mEventBus.post(new AdInterstitialStatusEvent(AdInterstitialStatusEvent.Status.CLOSED));
        }

        @Override
        public void onAdLeftApplication() {
            super.onAdLeftApplication();
        }
    };

    @Inject
    public AdEngine(Application application, PreferenceEngine preferenceEngine, EventBus eventBus) {
        mApplication = application;
        mPreferenceEngine = preferenceEngine;
        mEventBus = eventBus;
    }

    public void initialize(String appId) {
        MobileAds.initialize(mApplication, appId);
    }

    public void initializeRequest() {
        mAdRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("CD98A217E4B1056E3F8C517BE75C4BE2")
                .build();
    }

    public void initializeInterstitial() {

        mInterstitialAd = new InterstitialAd(mApplication);

        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        mInterstitialAd.setAdListener(mAdListener);
    }

    public void loadBanner(final AdView adView) {
        Runnable adRunnable = new Runnable() {
            @Override
            public void run() {
                adView.loadAd(mAdRequest);
            }
        };
        // The no-argument Handler binds to the calling thread's Looper, so this must be called
        // from a thread that has one, such as the main thread. The banner then loads one second
        // later.
        new Handler().postDelayed(adRunnable, 1000);
    }

    public void loadInterstitial() {
        Runnable adRunnable = new Runnable() {
            @Override
            public void run() {
                mInterstitialAd.loadAd(mAdRequest);
            }
        };
        // This follows the banner pattern with a five-second delay. The request field is read when
        // the runnable runs, not when this method is called.
        new Handler().postDelayed(adRunnable, 5000);
    }

    public boolean showInterstitial() {
        if (!mInterstitialAd.isLoaded()) {
            return false;
        }
        mInterstitialAdIsActive = true;
        mInterstitialAd.show();
        return true;
    }

    public boolean isActiveInterstitial() {
        return mInterstitialAdIsActive;
    }
}
