/*
 * Maps a fragment's loading flag to its progress dialog: true shows a non-cancelable dialog, while
 * false and null both hide it.
 */
package com.brabeto.oepay.mportal.app.edd.ui;



final class LoadingStateObserver<T> implements androidx.lifecycle.Observer<Boolean> {
    LoadingStateObserver(BaseEddFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean it) {
        if (kotlin.jvm.internal.Intrinsics.areEqual(it, true)) {
            BaseEddFragment.showLoading(this.fragment, false);
        } else {
            BaseEddFragment.hideLoading(this.fragment);
        }
    }

    final BaseEddFragment fragment;
}
