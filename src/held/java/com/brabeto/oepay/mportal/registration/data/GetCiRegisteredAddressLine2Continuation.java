/*
 * Resume record for RegistrationRepository.getCiRegisteredAddressLine2, holding the fields result,
 * label and savedState. d stores the incoming value, marks label and calls the repository method
 * again with this continuation as its argument.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.c.b.a.d_2;
import kotlin.c.b.a.f_2;
import kotlin.c.e_2;

@f_2(c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository", f = "RegistrationRepository.kt", l = {1165}, m = "getCiRegisteredAddressLine2")
final class GetCiRegisteredAddressLine2Continuation extends d_2 {

    Object result;
    // Integer.MIN_VALUE touches only bit 31, so a label of 0 becomes Integer.MIN_VALUE and a label
    // of 2 becomes 0x80000002.
    int label;
    Object savedState;
    final RegistrationRepository repository;

    GetCiRegisteredAddressLine2Continuation(RegistrationRepository repository, e_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object d(Object obj) {
        this.result = obj;
        // Marks this continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.repository.getCiRegisteredAddressLine2(this);
    }
}
