package com.brabeto.oepay.mportal.app.misc;

import com.brabeto.oepay.mportal.ui.general.activity.GeneralToolbarActivity;

import kotlin.e.b.g_2;

/**
 * Toolbar screen with no content of its own; it supplies only a fixed log tag, the string below
 * and the up arrow.
 */
public final class EmptyActivity extends GeneralToolbarActivity {

    public static final Companion Companion = new Companion(null);
    private final String tag;

    public EmptyActivity() {
        tag = "EmptyActivity";
    }

    @Override public String getLogTag() {
        return tag;
    }

    @Override
    protected String applyOrientationPolicy() {
        return "DEBUG";
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(g_2 marker) {
            this();
        }

    }

}
