package com.brabeto.oepay.mportal.app.edd.ui;

import androidx.lifecycle.W;

import kotlin.e.b.m;

final class VisibilityObserver<T> implements W<Boolean> {
    VisibilityObserver(EddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Boolean it) {
        // 0 is View.VISIBLE and 8 is View.GONE. Null counts as hidden.
        EddActivity.getProgressBar(this.activity).setVisibility(m.a(it, true) ? 0 : 8);
    }

    final EddActivity activity;
}
