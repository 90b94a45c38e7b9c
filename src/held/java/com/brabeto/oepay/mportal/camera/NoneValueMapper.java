package com.brabeto.oepay.mportal.camera;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Ignores the offered items, even an empty iterable, and always returns the singleton
 * f.a.b.d_2.a_2.a.
 */
final class NoneValueMapper extends Lambda<f.a.b.d_2.a_2> implements Function1<Iterable<? extends f.a.b.d_2>, f.a.b.d_2.a_2> {
    public static final NoneValueMapper instance = new NoneValueMapper();

    @Override
    public final f.a.b.d_2.a_2 invoke(final Iterable<? extends f.a.b.d_2> items) {
        return f.a.b.d_2.a_2.a;
    }

    NoneValueMapper() {
        super(1);
    }
}
