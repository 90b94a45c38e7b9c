/*
 * Carries the state of RegistrationRepository.downloadMerchantProfile between suspensions, using
 * six object slots, more than any other continuation in this package. invokeSuspend records each
 * resumption value and calls the method again with this object.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository",
   f = "RegistrationRepository.kt",
   l = {704, 705, 706, 708, 712, 713, 714, 715, 716, 717, 718, 719, 720, 721, 722, 723, 724, 725, 726, 727, 728, 729, 730, 731, 732, 733, 734, 735, 736, 737, 738, 739, 740, 741, 742, 743, 744, 745, 746},
   m = "downloadMerchantProfile"
)
final class DownloadMerchantProfileContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    Object L$5;
    int label;
    Object result;
    final RegistrationRepository repository;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumption of the suspended call
        this.label |= Integer.MIN_VALUE;
        // The repository method's return is passed straight back. The caller then sees either the
        // finished value or the suspended marker, and the marker makes ContinuationImpl wait for
        // the next resumption.
        return this.repository.downloadMerchantProfile(this);
    }

    DownloadMerchantProfileContinuation(RegistrationRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }
}
