/*
 * Flag source built from coroutine contexts and a preferences store, both kept in private fields;
 * it defines no methods beyond its constructor.
 */
package com.brabeto.oepay.mportal.controlflag;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;

public final class LocalControlFlagSource implements ControlFlagSource {

    /**
     * Because it is static, this is one lock object shared by every LocalControlFlagSource.
     */
    private static final Object lock = new Object();

    public static final Companion Companion = new Companion();

    private final CoroutineContexts appExecutors;
    private final AppPreferences2 spManager;

    public static final class Companion {
        private Companion() {
        }

    }

    public LocalControlFlagSource(CoroutineContexts appExecutors, AppPreferences2 spManager) {
        this.appExecutors = appExecutors;
        this.spManager = spManager;
    }

}
