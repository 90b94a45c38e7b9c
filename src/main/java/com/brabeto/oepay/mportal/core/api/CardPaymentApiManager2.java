/*
 * Extends CardPaymentApiManagerImpl with two entry points that take Kotlin functions. Each wraps
 * its functions in CodeBlock adapters from this package and forwards to the inherited
 * createPaymentToken or updateCardPaymentInfo. Either function may be null, in which case the
 * adapter ignores that outcome.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.manager.impl.CardPaymentApiManagerImpl;
import com.brabeto.mpcore.pojo.card.CardPaymentTokenVo;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CardPaymentApiManager2 extends CardPaymentApiManagerImpl {

    public final void createCardPaymentToken(BigDecimal bigDecimal, String info, String extraInfo, Function1<? super CardPaymentTokenVo, Unit> onSuccess, Function1<? super ApplicationError, Unit> onError) {
        // CardPaymentTokenCallback delivers the token result to onSuccess, and ErrorCallback
        // delivers any failure to onError.
        createPaymentToken(bigDecimal, info, extraInfo, new CardPaymentTokenCallback(onSuccess), new ErrorCallback(onError));
    }

    public final void sendCardPaymentInfo(long paymentId, String activityInfo, String gpsStartInfo, String gpsEndInfo, Function1<? super Unit, Unit> onSuccess, Function1<? super ApplicationError, Unit> onError) {
        // VoidUnitCallback turns the Void success result into Unit.INSTANCE for onSuccess, while
        // ErrorHandler forwards any failure to onError.
        updateCardPaymentInfo(paymentId, activityInfo, gpsStartInfo, gpsEndInfo, new VoidUnitCallback(onSuccess), new ErrorHandler(onError));
    }

    // Bits 0x10 and 0x20 of the mask drop the success and error callbacks.
    public static void sendCardPaymentInfo$default(CardPaymentApiManager2 manager, long paymentId, String activityInfo, String gpsStartInfo, String gpsEndInfo, Function1 onSuccess, Function1 onError, int mask, Object ignored) {
        // Here 16 is 1 << 4 and 32 is 1 << 5. For example, mask 48 nulls both callbacks, while
        // mask 16 nulls only onSuccess. The four other arguments are always forwarded as given.
        if ((mask & 16) != 0) {
            onSuccess = null;
        }
        if ((mask & 32) != 0) {
            onError = null;
        }
        manager.sendCardPaymentInfo(paymentId, activityInfo, gpsStartInfo, gpsEndInfo, onSuccess, onError);
    }
}
