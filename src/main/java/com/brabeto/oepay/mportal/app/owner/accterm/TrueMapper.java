/*
 * Used as a LiveData map function: apply casts the input to Boolean and yields true only for an
 * exact true, so null and false both give false.
 */
package com.brabeto.oepay.mportal.app.owner.accterm;

import androidx.arch.core.util.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a Boolean to whether it is true
 */
/* package */ final class TrueMapper<I, O> implements Function {

    public static final TrueMapper INSTANCE = new TrueMapper();

    public final boolean isTrue(Boolean state) {
        return Intrinsics.areEqual(state, true);
    }

    @Override
    public Object apply(Object input) {
        return isTrue((Boolean) input);
    }

}
