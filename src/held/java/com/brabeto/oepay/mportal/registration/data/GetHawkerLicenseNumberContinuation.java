/*
 * Resumption object for RegistrationRepository.getHawkerLicenseNumber: the constructor binds the
 * repository and the caller's continuation, and d records the value it is given, sets the high bit
 * of label and hands itself back to getHawkerLicenseNumber.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.c.b.a.d_2;
import kotlin.c.b.a.f_2;
import kotlin.c.e_2;

@f_2(c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository", f = "RegistrationRepository.kt", l = {1009}, m = "getHawkerLicenseNumber")
final class GetHawkerLicenseNumberContinuation extends d_2 {

    Object result;
    // After d runs, the sign bit is set and label is negative; masking with Integer.MAX_VALUE
    // recovers the earlier value.
    int label;
    Object savedState;
    final RegistrationRepository repository;

    GetHawkerLicenseNumberContinuation(RegistrationRepository repository, e_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object d(Object obj) {
        this.result = obj;
        // Marks this continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.repository.getHawkerLicenseNumber(this);
    }
}
