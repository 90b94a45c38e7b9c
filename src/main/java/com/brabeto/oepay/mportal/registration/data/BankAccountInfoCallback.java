/*
 * Finishes a suspended registration call when bank account details arrive. run converts the
 * response with RegistrationBankInfo.Companion.fromPojo, then resumes the captured continuation
 * with an ApiResult.Success holding the converted value.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.RegBankAccountInfoPojo;

public final class BankAccountInfoCallback extends CodeBlock<RegBankAccountInfoPojo> {

    /**
     * The waiting coroutine; a Kotlin continuation may be resumed only once, so run should be
     * invoked at most once per instance.
     */
    final kotlin.coroutines.Continuation $continuation;

    BankAccountInfoCallback(kotlin.coroutines.Continuation continuation) {
        $continuation = continuation;
    }

    @Override
    public void run(RegBankAccountInfoPojo regbankaccountinfopojo) {
        RegistrationBankInfo obj = RegistrationBankInfo.Companion.fromPojo(regbankaccountinfopojo);
        kotlin.coroutines.Continuation continuation = $continuation;
        com.brabeto.oepay.mportal.result.ApiResult.Success success = new com.brabeto.oepay.mportal.result.ApiResult.Success<>(obj);
        // kotlin.Result is an inline class, so a successful value is passed as is
        continuation.resumeWith(success);
    }
}
