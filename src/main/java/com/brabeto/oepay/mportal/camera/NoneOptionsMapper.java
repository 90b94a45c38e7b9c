package com.brabeto.oepay.mportal.camera;

import io.fotoapparat.parameter.Flash;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Ignores the offered items, even an empty iterable, and always returns the singleton
 * Flash.Off.
 */
final class NoneOptionsMapper extends Lambda<Flash.Off> implements Function1<Iterable<? extends Flash>, Flash.Off> {
    public static final NoneOptionsMapper instance = new NoneOptionsMapper();

    @Override
    public final Flash.Off invoke(final Iterable<? extends Flash> items) {
        return Flash.Off.INSTANCE;
    }

    NoneOptionsMapper() {
        super(1);
    }
}
