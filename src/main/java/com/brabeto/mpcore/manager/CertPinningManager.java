/*
 * Declares one asynchronous request for a certificate-pinning JWT: the token string goes to the
 * success block, errors go to failure, and a Task is returned.
 */
package com.brabeto.mpcore.manager;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.Task;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.pojo.certPin.CertPinMethod;
import com.brabeto.mpcore.pojo.certPin.CertPinSource;

public interface CertPinningManager {

    Task getCertPinningJWT(String t, CertPinSource s, CertPinMethod m, Boolean isTestUrl,
                           CodeBlock<String> success, CodeBlock<ApplicationError> failure);

}
