/*
 * An ApplicationError subtype that carries an error code for the attestation package.
 */
package com.brabeto.oepay.mportal.nonce;

import com.brabeto.mpcore.base.error.ApplicationError;

public final class AttestationError extends ApplicationError {

  public AttestationError(String errorCode) {
    super(errorCode);
  }
}
