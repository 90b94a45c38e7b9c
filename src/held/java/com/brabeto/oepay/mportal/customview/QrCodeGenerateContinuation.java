/*
 * Holds the state for resuming the owner's generateQrCodeBitmap: a resume value, a label and two
 * saved slots. Its d method stores the value, sets the highest bit of label and calls
 * generateQrCodeBitmap again with itself.
 */
package com.brabeto.oepay.mportal.customview;

import kotlin.c.b.a.d_2;
import kotlin.c.b.a.f_2;
import kotlin.c.e_2;

@f_2(c="com.brabeto.oepay.mportal.customview.QrCodeImageViewV2", f="QrCodeImageViewV2.kt", l={80}, m="generateQrCodeBitmap")
final class QrCodeGenerateContinuation
extends d_2 {
    Object result;
    int label;
    Object L$0;
    Object L$1;
    final QrCodeImageViewV2 owner;

    QrCodeGenerateContinuation(QrCodeImageViewV2 qrCodeImageViewV2, e_2 completion) {
        super(completion);
        this.owner = qrCodeImageViewV2;
    }

    @Override
    public final Object d(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.generateQrCodeBitmap(null, this);
    }
}
