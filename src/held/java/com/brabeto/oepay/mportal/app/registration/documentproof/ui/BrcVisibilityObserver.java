/*
 * Shows or hides the brc text view of DocumentProofIntroductionLiveFragment from a
 * LiveData<Boolean>. It is registered in that fragment's observeViewModel.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class BrcVisibilityObserver<T> implements Observer<Boolean> {

    @Override
    public final void onChanged(Boolean visible) {
        // This static getter throws UninitializedPropertyAccessException if bindViews has not yet
        // stored the view.
        TextView textView = com.brabeto.oepay.mportal.app.registration.documentproof.ui.DocumentProofIntroductionLiveFragment.getBrcTextView(fragment);
        // Intrinsics.areEqual makes null count as false, so only true gives VISIBLE. GONE also
        // removes the view's space from the layout.
        textView.setVisibility(Intrinsics.areEqual(visible, true) ? View.VISIBLE:View.GONE);
    }

    BrcVisibilityObserver(DocumentProofIntroductionLiveFragment fragment) {
        this.fragment = fragment;
    }

    final DocumentProofIntroductionLiveFragment fragment;
}
