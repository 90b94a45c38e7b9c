/*
 * Acts as the success callback of the login request started by
 * LinkageRequestFragment.submitLinkageRequest. It dismisses the progress dialog and then runs the
 * action that was waiting for the login.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import com.brabeto.mpcore.pojo.authenticate.AppResultPojo;

// Handles a successful login: hides the progress and runs the pending action
final class AuthResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Entry point of the Kotlin function type. It casts the raw argument to the login result and
     * returns Unit.
     */
    @Override
    public Object invoke(Object result) {
        this.onLoginSuccess((AppResultPojo) result);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Order matters: the progress dialog is dismissed before onSuccess runs, so any dialog or
     * screen that onSuccess opens is not covered by it.
     */
    public final void onLoginSuccess(AppResultPojo it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Despite its name, closeFragment only dismisses the progress dialog. The fragment stays
        // open.
        LinkageRequestFragment.closeFragment(this.fragment);
        this.onSuccess.invoke();
    }

    AuthResultHandler(LinkageRequestFragment fragment, kotlin.jvm.functions.Function0 onSuccess) {
        // The 1 is the lambda's arity, which matches the single argument of invoke.
        super(1);
        this.fragment = fragment;
        this.onSuccess = onSuccess;
    }

    final LinkageRequestFragment fragment;
    final kotlin.jvm.functions.Function0 onSuccess;
}
