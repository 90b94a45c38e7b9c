/*
 * Asks for fine location permission on behalf of AcceptPaymentFragment2 and reports the outcome
 * through the SingleLiveEvent it is invoked with. ResumeWithTrueAction delivers true, while
 * PermissionResultHandler shows a settings dialog when the denial is permanent and then delivers
 * false.
 */
package com.brabeto.oepay.mportal.app.payment;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.event.SingleLiveEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LocationPermissionRequester extends Lambda implements Function1 {

    final AcceptPaymentFragment2 fragment;

    @Override
    public Object invoke(Object p1) {
        requestLocationPermission((SingleLiveEvent<Boolean>) p1);
        return Unit.INSTANCE;
    }

    public final void requestLocationPermission(SingleLiveEvent<Boolean> suspension) {
        Intrinsics.checkParameterIsNotNull(suspension, "suspension");
        // Both callbacks wrap the same suspension, so whichever of them requestPermission calls is
        // what settles the waiting caller.
        fragment.handleAlreadySuccess().requestPermission(
                "android.permission.ACCESS_FINE_LOCATION",
                fragment.getString(R.string.cashier_alert_message_location_disabled),
                new ResumeWithTrueAction(suspension),
                new PermissionResultHandler(this, suspension));
    }

    LocationPermissionRequester(AcceptPaymentFragment2 fragment) {
        super(1);
        this.fragment = fragment;
    }
}
