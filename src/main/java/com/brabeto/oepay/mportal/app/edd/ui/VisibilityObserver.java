/*
 * Maps a Boolean flag to the visibility of the activity's progress bar, using GONE rather than
 * INVISIBLE so that a hidden bar takes no layout space.
 */
package com.brabeto.oepay.mportal.app.edd.ui;



final class VisibilityObserver<T> implements androidx.lifecycle.Observer<Boolean> {
    VisibilityObserver(EddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean it) {
        // Null counts as hidden.
        EddActivity.getProgressBar(this.activity).setVisibility(kotlin.jvm.internal.Intrinsics.areEqual(it, true) ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    final EddActivity activity;
}
