/*
 * Combines the current values of a fixed array of LiveData sources into one Boolean that is true
 * only when every value equals Boolean.TRUE. invoke boxes the result of evaluate so the check can
 * run as a no-argument function.
 */
package com.brabeto.oepay.mportal.extensions;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * True when every source currently holds `true`.
 */
final class AllTrueCondition extends Lambda implements Function0 {
    final LiveData[] sources;

    public final boolean evaluate() {
        List<Boolean> values = new ArrayList<>(sources.length);
        for (LiveData data : sources) {
            values.add((Boolean) data.getValue());
        }
        for (Boolean value : values) {
            // Null fails this check, so an unset source makes the result false. An empty array
            // yields true.
            if (!Objects.equals(value, Boolean.TRUE)) {
                return false;
            }
        }
        return true;
    }

    AllTrueCondition(LiveData[] sources) {
        super(0);
        this.sources = sources;
    }

    @Override
    public Object invoke() {
        return evaluate();
    }
}
