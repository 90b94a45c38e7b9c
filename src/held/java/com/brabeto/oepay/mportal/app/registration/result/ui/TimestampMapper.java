/*
 * Maps a RegistrationResult to the Long returned by getReferenceCode, whatever the class name
 * says. The untyped apply casts its argument and delegates to the typed one, and one shared
 * instance is used because the class holds no state.
 */
package com.brabeto.oepay.mportal.app.registration.result.ui;

import com.brabeto.oepay.mportal.registration.data.RegistrationResult;

final class TimestampMapper implements b.b.a.c.a_2 {
    public static final TimestampMapper instance = new TimestampMapper();

    TimestampMapper() {
    }

    public final Long apply(RegistrationResult registrationResult) {
        return registrationResult.getReferenceCode();
    }

    @Override
    public Object apply(Object obj) {
        return apply((RegistrationResult) obj);
    }
}
