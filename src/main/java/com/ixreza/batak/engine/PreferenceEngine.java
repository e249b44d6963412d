/*
 * Empty class that Dagger can build through its no-argument @Inject constructor.
 */
package com.ixreza.batak.engine;

import javax.inject.Inject;

public class PreferenceEngine {

    @Inject
    public PreferenceEngine() {
    }
}
