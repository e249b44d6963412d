/*
 * Robolectric tests of the app's injected startup wiring and its ad engine, advancing the main
 * looper by hand to check timing. Each test uses the Application that Robolectric creates and the
 * engines injected into it. Ad tests run against the stubbed Google Mobile Ads classes. Ad
 * requests and bus events seen during a test collect in mSeen.
 */
package com.ixreza.batak.engine;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.gms.ads.*;
import com.ixreza.batak.*;
import com.ixreza.batak.engine.event.AdInterstitialStatusEvent;
import java.time.Duration;
import java.util.*;
import org.greenrobot.eventbus.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {

    private final Application mApp = (Application) RuntimeEnvironment.getApplication();

    private final AdEngine mAds = mApp.mAdEngine;

    private final List<Object> mSeen = new ArrayList<>();

    /**
     * Called only after a test registers this object with the default EventBus; it stores the
     * status so the received events can be compared as a list.
     */
    @Subscribe
    public void onEvent(AdInterstitialStatusEvent event) {
        mSeen.add(event.getStatus());
    }

    @Test
    public void appStarts() {
        assertTrue(Fresco.hasBeenInitialized());
        assertNotNull(mApp.getComponent());
        assertNotNull(mApp.mAudioEngine);
        assertNotNull(mAds);
    }

    @Test
    public void soundsLoad() {
        // Marks both raw resources as loaded in the shadow SoundPool; the test passes as long as
        // nothing throws.
        shadowOf(mApp.mAudioEngine.mSoundPool).notifyResourceLoaded(R.raw.shuffle, true);
        shadowOf(mApp.mAudioEngine.mSoundPool).notifyResourceLoaded(R.raw.push, true);
    }

    @Test
    public void bannerLoadsAfterOneSecond() {
        mAds.initializeRequest();
        // Overriding loadAd records the request instead of loading, so the test sees exactly when
        // the engine calls it.
        mAds.loadBanner(new AdView(mApp) {
            @Override
            public void loadAd(AdRequest request) {
                mSeen.add(request);
            }
        });
        // Nothing may be requested at 999 ms; the extra 1 ms reaches the one-second mark, where
        // the banner load must have run.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(999));
        assertTrue(mSeen.isEmpty());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertNotNull(mSeen.get(0));
    }

    @Test
    public void interstitialShowsOnceLoadedAndPostsClosed() {
        EventBus.getDefault().register(this);
        mAds.initializeRequest();
        mAds.initializeInterstitial();
        mAds.loadInterstitial();
        // Expected to fail right after loadInterstitial, before any queued main-looper work has
        // run.
        assertFalse(mAds.showInterstitial());
        // Idling five seconds runs whatever the engine queued, after which showing must succeed.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(mAds.showInterstitial());
        assertTrue(mAds.isActiveInterstitial());
        // The stub posts onAdClosed to the main looper inside show, so the ad stays active until
        // idle runs that callback.
        shadowOf(getMainLooper()).idle();
        assertFalse(mAds.isActiveInterstitial());
        // Exactly one CLOSED event is expected, so a missing or repeated close would fail here.
        assertEquals(List.of(AdInterstitialStatusEvent.Status.CLOSED), mSeen);
    }
}
