/*
 * Toolbar screen with the fixed title "DEBUG", the screen name "EmptyActivity" and an up button;
 * it overrides nothing else.
 */
package com.brabeto.oepay.mportal.app.misc;

import com.brabeto.oepay.mportal.ui.general.activity.GeneralToolbarActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyActivity extends GeneralToolbarActivity {

    public static final Companion Companion = new Companion(null);
    private final String tag;

    public EmptyActivity() {
        tag = "EmptyActivity";
    }

    @Override public String getScreenName() {
        return tag;
    }

    @Override
    protected String getToolbarTitle() {
        return "DEBUG";
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * This public constructor takes a marker argument and only delegates to the private one;
         * the class holds no state and serves only as the static Companion field.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

}
