/*
 * Wraps an OwnerInfoFragment in a no-argument Kotlin function. Each invoke looks up the fragment's
 * listener through the static OwnerInfoFragment.getListener accessor and calls onTncClicked on it,
 * doing nothing when no listener is set.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DismissCallbackLambda
extends Lambda
implements Function0 {
    final OwnerInfoFragment owner;

    @Override
    public Object invoke() {
        this.notifyListener();
        // Function0 must return an object, so Unit.INSTANCE is returned and callers get no result.
        return Unit.INSTANCE;
    }

    public final void notifyListener() {
        OwnerInfoFragment.OwnerInfoFragmentListener ownerInfoFragmentListener = OwnerInfoFragment.getListener(this.owner);
        if (ownerInfoFragmentListener != null) {
            ownerInfoFragmentListener.onTncClicked();
        }
    }

    DismissCallbackLambda(OwnerInfoFragment ownerInfoFragment) {
        // super(0) gives the Kotlin Lambda base an arity of zero, matching Function0.
        super(0);
        this.owner = ownerInfoFragment;
    }
}
