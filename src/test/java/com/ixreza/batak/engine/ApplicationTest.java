package com.ixreza.batak.engine;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.ixreza.batak.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {

    private final Application mApp = (Application) RuntimeEnvironment.getApplication();

    private final AdEngine mAds = mApp.mAdEngine;

    @Test
    public void appStarts() {
        assertTrue(Fresco.hasBeenInitialized());
        assertNotNull(mApp.getComponent());
        assertNotNull(mApp.mAudioEngine);
        assertNotNull(mAds);
    }

    @Test
    public void soundsLoad() {
        shadowOf(mApp.mAudioEngine.mSoundPool).notifyResourceLoaded(R.raw.shuffle, true);
        shadowOf(mApp.mAudioEngine.mSoundPool).notifyResourceLoaded(R.raw.push, true);
    }
}
