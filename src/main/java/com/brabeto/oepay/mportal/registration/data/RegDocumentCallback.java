/*
 * Completes a suspended registration call with the scanned documents returned by the server. run
 * converts the response for the stored merchant category through
 * RegistrationScannedDocuments.Factory.create. A converted value resumes the continuation with
 * ApiResult.Success, while a null conversion resumes it with ApiResult.Failure.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.RegDocumentPojo;

public final class RegDocumentCallback extends CodeBlock<RegDocumentPojo> {

    final kotlin.coroutines.Continuation $continuation;
    /**
     * The business category is what fromPojo needs to convert the document response.
     */
    final MerchantCategory category;

    RegDocumentCallback(kotlin.coroutines.Continuation continuation, MerchantCategory category) {
        $continuation = continuation;
        this.category = category;
    }

    @Override
    public void run(RegDocumentPojo regdocumentpojo) {
        // create may return null, and that is the only case this callback reports as a failure.
        RegistrationScannedDocuments obj = RegistrationScannedDocuments.Factory.create(regdocumentpojo, category);
        if (obj != null) {
            kotlin.coroutines.Continuation continuation = $continuation;
            com.brabeto.oepay.mportal.result.ApiResult.Success success = new com.brabeto.oepay.mportal.result.ApiResult.Success<>(obj);
            // kotlin.Result is an inline class, so a successful value is passed as is
            continuation.resumeWith(success);
            return;
        } else {
            kotlin.coroutines.Continuation continuation1 = $continuation;
            // ApplicationFailure is built with its default first argument, so the failure carries
            // no details from the response.
            com.brabeto.oepay.mportal.result.ApiResult.Failure failure = new com.brabeto.oepay.mportal.result.ApiResult.Failure(new com.brabeto.oepay.mportal.exception.ApplicationFailure(null, 1, null));
            continuation1.resumeWith(failure);
            return;
        }
    }
}
