/*
 * Reports whether any of a fixed array of LiveData sources currently holds a non-null value,
 * collecting all values first and then scanning them. invoke returns that Boolean as a no-argument
 * function.
 */
package com.brabeto.oepay.mportal.extensions;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * True when at least one source currently holds a non-null value.
 */
final class AnyNotNullCondition extends Lambda implements Function0 {
    final LiveData[] sources;

    public final boolean evaluate() {
        List<Object> values = new ArrayList<>(sources.length);
        for (LiveData data : sources) {
            values.add(data.getValue());
        }
        for (Object value : values) {
            // The first non-null value ends the scan with true. An empty array, or all sources
            // unset, gives false.
            if (value != null) {
                return true;
            }
        }
        return false;
    }

    AnyNotNullCondition(LiveData[] sources) {
        super(0);
        this.sources = sources;
    }

    @Override
    public Object invoke() {
        return evaluate();
    }
}
