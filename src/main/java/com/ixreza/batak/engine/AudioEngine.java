/*
 * Loads sound resources into one SoundPool, built when the object is created, using the injected
 * Application as the context for every load.
 */
package com.ixreza.batak.engine;

import android.app.Application;
import android.media.SoundPool;

import javax.inject.Inject;

public class AudioEngine {

    private Application mApplication;

    SoundPool mSoundPool = new SoundPool.Builder().build();

    @Inject
    public AudioEngine(Application application) {
        mApplication = application;
    }

    public void load(int... resIds) {
        for (int resId : resIds) {
            mSoundPool.load(mApplication, resId, 1);
        }
    }
}
