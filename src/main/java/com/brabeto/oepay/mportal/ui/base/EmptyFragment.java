/*
 * Fragment that uses the empty layout and reports the screen name "EmptyFragment"; it is built
 * through Companion.newInstance. Its view cache map is cleared when the view is destroyed, and
 * clearViewCache tolerates the map being null.
 */
package com.brabeto.oepay.mportal.ui.base;

import com.brabeto.oepay.mportal.R;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyFragment extends BaseFragment {

    private HashMap viewCache79;

    @Override
    protected  int getLayoutId() {

        return R.layout.fragment_empty;
    }

    @Override
    public String getScreenName() {

        return "EmptyFragment";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache79;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final EmptyFragment newInstance() {
            return new EmptyFragment();
        }

        /**
         * The marker argument is ignored. It only gives a public route to the private constructor,
         * which the static companion field uses.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion companion = new Companion(null);
}
