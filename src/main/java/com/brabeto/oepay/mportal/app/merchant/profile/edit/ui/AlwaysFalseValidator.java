/*
 * A zero-argument function object whose invoke always returns Boolean.FALSE, because
 * Boolean.valueOf boxes returnFalse's constant result.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AlwaysFalseValidator extends Lambda implements Function0 {
    /**
     * The class holds no state, so all callers can share this single instance.
     */
    public static final AlwaysFalseValidator INSTANCE = new AlwaysFalseValidator();

    @Override
    public Object invoke() {
        return Boolean.valueOf(returnFalse());
    }

    AlwaysFalseValidator() {
        super(0);
    }

    public final boolean returnFalse() {
        return false;
    }
}
