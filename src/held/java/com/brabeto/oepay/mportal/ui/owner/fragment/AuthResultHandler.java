package com.brabeto.oepay.mportal.ui.owner.fragment;

import com.brabeto.mpcore.pojo.authenticate.AppResultPojo;

// Handles a successful login: hides the progress and runs the pending action
final class AuthResultHandler extends kotlin.e.b.n implements kotlin.e.a.l {
    @Override
    public Object a(Object result) {
        this.onLoginSuccess((AppResultPojo) result);
        return kotlin.p.a;
    }

    /**
     * The progress dialog is dismissed before onSuccess runs, so the next step starts without it.
     */
    public final void onLoginSuccess(AppResultPojo it) {
        kotlin.e.b.m.d(it, "it");
        LinkageRequestFragment.closeFragment(this.fragment);
        this.onSuccess.a();
    }

    AuthResultHandler(LinkageRequestFragment fragment, kotlin.e.a.a_2 onSuccess) {
        super(1);
        this.fragment = fragment;
        this.onSuccess = onSuccess;
    }

    final LinkageRequestFragment fragment;
    final kotlin.e.a.a_2 onSuccess;
}
