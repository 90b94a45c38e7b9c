/*
 * Function object that runs LoginResultLambda's callback if it is set. The callback is read when
 * invoked, not when the object is built, so later assignments take effect.
 */
package com.brabeto.oepay.mportal.app.merchant.login.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FieldCallbackAction extends Lambda implements Function0 {
    final LoginResultLambda loginResult;

    FieldCallbackAction(LoginResultLambda loginResultLambda) {
        super(0);
        this.loginResult = loginResultLambda;
    }

    @Override
    public Object invoke() {
        invokeFieldCallback();
        return Unit.INSTANCE;
    }

    public final void invokeFieldCallback() {
        Function0 callback = this.loginResult.callback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
