package com.brabeto.oepay.mportal.resetpassword;

import c.a.a.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EmailAgainCancelAction extends Lambda implements Function1<c_2, Unit> {
    /**
     * This action holds no state, so one shared instance serves every dialog.
     */
    public static final EmailAgainCancelAction INSTANCE = new EmailAgainCancelAction();

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(c_2 dialog) {
        onCancelClicked(dialog);
        return Unit.INSTANCE;
    }

    /**
     * Cancel sends no request; the body is empty.
     */
    public final void onCancelClicked(c_2 dialog) {
    }

    EmailAgainCancelAction() {
        super(1);
    }
}
