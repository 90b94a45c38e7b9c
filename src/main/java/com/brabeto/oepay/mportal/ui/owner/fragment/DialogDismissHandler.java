/*
 * Acts as the cancel callback of the password dialog shown by
 * LinkageRequestFragment.checkLoginThen. Cancelling closes the whole hosting activity, so the
 * linkage flow is abandoned.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import android.app.Activity;

// Finishes the activity when the login dialog is cancelled
final class DialogDismissHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object dialog) {
        this.onCancel((com.afollestad.materialdialogs.MaterialDialog) dialog);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * getActivity returns null once the fragment is detached. In that case nothing happens, and no
     * finish is attempted on a missing activity.
     */
    public final void onCancel(com.afollestad.materialdialogs.MaterialDialog it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }

    }

    DialogDismissHandler(LinkageRequestFragment fragment) {
        // Arity 1, for the single dialog argument.
        super(1);
        this.fragment = fragment;
    }

    final LinkageRequestFragment fragment;
}
