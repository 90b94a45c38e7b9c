/*
 * Wraps an optional no-argument callback as a dialog button action that receives the dialog. The
 * dialog argument is ignored, and a null callback is allowed, in which case pressing the button
 * runs nothing from here.
 */
package com.brabeto.oepay.mportal.errorhandling;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class InvokeCallbackAction extends Lambda implements Function1 {
    final Function0 callback;

    @Override
    public Object invoke(Object p1) {
        invokeCallback((com.afollestad.materialdialogs.MaterialDialog) p1);
        return Unit.INSTANCE;
    }

    public final void invokeCallback(com.afollestad.materialdialogs.MaterialDialog it) {
        Function0 callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
    }

    InvokeCallbackAction(Function0 callback) {
        super(1);
        this.callback = callback;
    }
}
