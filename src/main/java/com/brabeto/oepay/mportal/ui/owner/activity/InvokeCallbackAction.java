/*
 * Zero-argument Function0 that forwards to the onShown callback held by its parent
 * DialogShownCallback. Code that receives only this action can still reach the caller's callback,
 * and the action returns Unit.
 */
package com.brabeto.oepay.mportal.ui.owner.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InvokeCallbackAction extends Lambda implements Function0 {

    public final void invokeAction() {
        this.parent.onShown.invoke();
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    final DialogShownCallback parent;

    InvokeCallbackAction(DialogShownCallback parent) {
        super(0);
        this.parent = parent;
    }
}
