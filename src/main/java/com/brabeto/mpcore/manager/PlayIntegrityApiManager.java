/*
 * Declares two asynchronous Play Integrity server calls keyed by hardware and install IDs: one
 * fetches a nonce, the other submits an integrity token for checking. Results reach the success
 * block as value objects and errors reach failure; neither call returns a Task.
 */
package com.brabeto.mpcore.manager;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.pojo.authenticate.playintegrity.PlayIntegrityGetNonceResultVo;
import com.brabeto.mpcore.pojo.authenticate.playintegrity.PlayIntegrityResultVo;

public interface PlayIntegrityApiManager {

    void generateNonce(String hardwareId, String installId,
                       CodeBlock<PlayIntegrityGetNonceResultVo> success,
                       CodeBlock<ApplicationError> failure);

    void verifyIntegrityToken(String hardwareId, String installId,
                              String integrityToken, CodeBlock<PlayIntegrityResultVo> success,
                              CodeBlock<ApplicationError> failure);
}
