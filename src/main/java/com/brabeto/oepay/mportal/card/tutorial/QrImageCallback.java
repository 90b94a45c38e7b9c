/*
 * A one-argument callback that passes the loader's Drawable into the view model's qrImage through
 * setValue, so it must be invoked on the main thread; it returns Unit.
 */
package com.brabeto.oepay.mportal.card.tutorial;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class QrImageCallback extends Lambda implements Function1 {
    final DeviceConnectionViewModel viewModel;

    @Override
    public Object invoke(Object drawable) {
        setQrImage((Drawable) drawable);
        return Unit.INSTANCE;
    }

    public final void setQrImage(Drawable drawable) {
        viewModel.getQrImage().setValue(drawable);
    }

    QrImageCallback(DeviceConnectionViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
