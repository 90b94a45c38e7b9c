/*
 * Error callback for the owner home screen: on failure it hides its fragment's progress indicator
 * and then passes the ApplicationError to the fragment's owner-info error handling.
 */
package com.brabeto.oepay.mportal.owner.home;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResultCallback extends CodeBlock<ApplicationError> {

    final OwnerHomeFragment fragment;

    ErrorResultCallback(OwnerHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run(ApplicationError arg) {
        Intrinsics.checkNotNullParameter(arg, "arg");
        OwnerHomeFragment.runHideProgress(this.fragment);
        OwnerHomeFragment.handleOwnerInfoError(this.fragment, arg);
    }
}
