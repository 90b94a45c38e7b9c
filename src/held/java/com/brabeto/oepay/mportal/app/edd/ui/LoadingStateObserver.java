package com.brabeto.oepay.mportal.app.edd.ui;

import androidx.lifecycle.W;

import kotlin.e.b.m;

final class LoadingStateObserver<T> implements W<Boolean> {
    LoadingStateObserver(BaseEddFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Boolean it) {
        // Only an explicit true shows loading, and as non-cancelable. False and null both hide it.
        if (m.a(it, true)) {
            BaseEddFragment.showLoading(this.fragment, false);
        } else {
            BaseEddFragment.hideLoading(this.fragment);
        }
    }

    final BaseEddFragment fragment;
}
