/*
 * Dialog button action that posts a new ShortSessionTimeoutEvent through the held activity's event
 * manager and does nothing else. What the timeout then does is decided by that event's listeners.
 * The dialog argument passed to invoke is ignored.
 */
package com.brabeto.oepay.mportal.errorhandling;

import com.brabeto.mpcore.pojo.authenticate.event.ShortSessionTimeoutEvent;
import com.brabeto.oepay.mportal.ui.general.activity.GeneralActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FireSessionTimeoutAction extends Lambda implements Function1 {
    final GeneralActivity activity;

    FireSessionTimeoutAction(GeneralActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        fireSessionTimeout((com.afollestad.materialdialogs.MaterialDialog) p1);
        return Unit.INSTANCE;
    }

    public final void fireSessionTimeout(com.afollestad.materialdialogs.MaterialDialog it) {
        this.activity.getEventManager().fireApplicationEvent(new ShortSessionTimeoutEvent());
    }
}
