package com.brabeto.oepay.mportal.camera;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Ignores the offered items, even an empty iterable, and always returns the singleton
 * f.a.j.c_2.b_2.a.
 */
final class NoneOptionsMapper extends Lambda<f.a.j.c_2.b_2> implements Function1<Iterable<? extends f.a.j.c_2>, f.a.j.c_2.b_2> {
    public static final NoneOptionsMapper instance = new NoneOptionsMapper();

    @Override
    public final f.a.j.c_2.b_2 invoke(final Iterable<? extends f.a.j.c_2> items) {
        return f.a.j.c_2.b_2.a;
    }

    NoneOptionsMapper() {
        super(1);
    }
}
