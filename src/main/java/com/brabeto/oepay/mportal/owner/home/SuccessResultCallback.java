/*
 * Success callback for the owner home screen: it hides its fragment's progress indicator and, if a
 * listener is attached, asks it for details. The response itself is only checked for null.
 */
package com.brabeto.oepay.mportal.owner.home;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.AppResultPojo;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResultCallback extends CodeBlock<AppResultPojo> {

    final OwnerHomeFragment fragment;

    SuccessResultCallback(OwnerHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run(AppResultPojo response) {
        Intrinsics.checkNotNullParameter(response, "response");
        OwnerHomeFragment.runHideProgress(this.fragment);
        OwnerHomeFragment.OwnerHomeListener listener = this.fragment.getListener();
        if (listener != null)
            listener.onDetailsRequested();
    }
}
