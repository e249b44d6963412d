/*
 * Dagger module that hands out the Application given to its constructor, which AudioEngine's
 * constructor needs, and the process-wide default EventBus.
 */
package com.ixreza.batak.module;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

@Module
public class ApplicationModule {

    private Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    Application provideApplication() {
        return mApplication;
    }

    @Provides
    EventBus provideEventBus() {
        return EventBus.getDefault();
    }
}
