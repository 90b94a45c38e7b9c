package com.brabeto.oepay.mportal.app.edd.ui;



final class VisibilityObserver<T> implements androidx.lifecycle.Observer<Boolean> {
    VisibilityObserver(EddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean it) {
        // 0 is View.VISIBLE and 8 is View.GONE. Null counts as hidden.
        EddActivity.getProgressBar(this.activity).setVisibility(kotlin.jvm.internal.Intrinsics.areEqual(it, true) ? 0 : 8);
    }

    final EddActivity activity;
}
