/*
 * Boolean negation for LiveData mapping: apply casts its input to Boolean and returns true for
 * null or false, and returns false only for true.
 */
package com.brabeto.oepay.mportal.app.owner.accterm;

import androidx.arch.core.util.Function;

import kotlin.jvm.internal.Intrinsics;

/* package */ final class NotTrueMapper<I, O> implements Function {

    public static final NotTrueMapper INSTANCE = new NotTrueMapper();

    public final boolean isNotTrue(Boolean state) {
        return state == null || !Intrinsics.areEqual(state, true);
    }

    @Override
    public Object apply(Object input) {
        return isNotTrue((Boolean) input);
    }

}
