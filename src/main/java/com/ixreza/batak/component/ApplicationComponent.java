/*
 * Dagger component built from ApplicationModule; inject fills the @Inject fields of the given
 * Application.
 */
package com.ixreza.batak.component;

import com.ixreza.batak.Application;
import com.ixreza.batak.module.ApplicationModule;

import dagger.Component;

@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    void inject(Application application);
}
