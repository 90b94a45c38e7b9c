package com.brabeto.oepay.mportal.camera;

import io.fotoapparat.characteristic.LensPosition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Ignores the offered items, even an empty iterable, and always returns the singleton
 * LensPosition.Back.
 */
final class NoneValueMapper extends Lambda<LensPosition.Back> implements Function1<Iterable<? extends LensPosition>, LensPosition.Back> {
    public static final NoneValueMapper instance = new NoneValueMapper();

    @Override
    public final LensPosition.Back invoke(final Iterable<? extends LensPosition> items) {
        return LensPosition.Back.INSTANCE;
    }

    NoneValueMapper() {
        super(1);
    }
}
