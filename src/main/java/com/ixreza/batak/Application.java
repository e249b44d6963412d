/*
 * Sets up app-wide services at startup: it starts the Fresco image pipeline, builds the Dagger
 * component that injects the audio and ad engines into this object, preloads two sound resources
 * and starts the mobile ads SDK. Other code can reach the same shared dependencies through
 * getComponent.
 */
package com.ixreza.batak;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.ixreza.batak.component.ApplicationComponent;
import com.ixreza.batak.component.DaggerApplicationComponent;
import com.ixreza.batak.engine.AdEngine;
import com.ixreza.batak.engine.AudioEngine;
import com.ixreza.batak.module.ApplicationModule;

import javax.inject.Inject;

public class Application extends android.app.Application {

    @Inject
    public AudioEngine mAudioEngine;

    @Inject
    public AdEngine mAdEngine;

    private ApplicationComponent mComponent;

    public ApplicationComponent getComponent() {
        return mComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Fresco.initialize(this);

        mComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();

        // The injected engine fields stay null until this call, so it must come before the load
        // and initialize calls below.
        mComponent.inject(this);

        mAudioEngine.load(R.raw.shuffle, R.raw.push);

        mAdEngine.initialize("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
