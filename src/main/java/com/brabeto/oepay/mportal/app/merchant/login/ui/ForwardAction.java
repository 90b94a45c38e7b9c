/*
 * Function object that asks the OwnerLoginActivity held by LoginResultLambda to clear user info
 * and finish. It reaches the activity through its static accessor.
 */
package com.brabeto.oepay.mportal.app.merchant.login.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ForwardAction extends Lambda implements Function0 {
    final LoginResultLambda loginResult;

    ForwardAction(LoginResultLambda loginResultLambda) {
        super(0);
        this.loginResult = loginResultLambda;
    }

    @Override
    public Object invoke() {
        forwardToActivity();
        return Unit.INSTANCE;
    }

    public final void forwardToActivity() {
        OwnerLoginActivity.access$clearUserInfoAndFinish(this.loginResult.activity);
    }
}
