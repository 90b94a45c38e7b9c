package com.brabeto.oepay.mportal.ui.owner.fragment;

import android.app.Activity;

// Finishes the activity when the login dialog is cancelled
final class DialogDismissHandler extends kotlin.e.b.n implements kotlin.e.a.l {
    @Override
    public Object a(Object dialog) {
        this.onCancel((c.a.a.c_2) dialog);
        return kotlin.p.a;
    }

    /**
     * getActivity() is null once detached, and then cancelling does nothing.
     */
    public final void onCancel(c.a.a.c_2 it) {
        kotlin.e.b.m.d(it, "it");
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }

    }

    DialogDismissHandler(LinkageRequestFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    final LinkageRequestFragment fragment;
}
