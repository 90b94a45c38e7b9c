/*
 * Maps a RegistrationResult to its registration stage through one shared, stateless instance. The
 * untyped apply casts its argument and delegates to the typed one, so an input that is not a
 * RegistrationResult throws ClassCastException.
 */
package com.brabeto.oepay.mportal.app.registration.result.ui;

import com.brabeto.oepay.mportal.registration2.RegistrationStage;
import com.brabeto.oepay.mportal.registration.data.RegistrationResult;

final class StateMapper implements b.b.a.c.a_2 {
    public static final StateMapper instance = new StateMapper();

    StateMapper() {
    }

    public final RegistrationStage apply(RegistrationResult registrationResult) {
        return registrationResult.getRegistrationState();
    }

    @Override
    public Object apply(Object obj) {
        return apply((RegistrationResult) obj);
    }
}
