/*
 * Reports whether any of a fixed array of LiveData sources currently holds Boolean.TRUE,
 * collecting all values first and then scanning them. invoke returns that Boolean as a no-argument
 * function.
 */
package com.brabeto.oepay.mportal.extensions;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * True when at least one source currently holds `true`.
 */
final class AnyTrueCondition extends Lambda implements Function0 {
    final LiveData[] sources;

    public final boolean evaluate() {
        List<Boolean> values = new ArrayList<>(sources.length);
        for (LiveData data : sources) {
            values.add((Boolean) data.getValue());
        }
        for (Boolean value : values) {
            // Null and false both fail, so only an explicit true counts. An empty array gives
            // false.
            if (Objects.equals(value, Boolean.TRUE)) {
                return true;
            }
        }
        return false;
    }

    AnyTrueCondition(LiveData[] sources) {
        super(0);
        this.sources = sources;
    }

    @Override
    public Object invoke() {
        return evaluate();
    }
}
