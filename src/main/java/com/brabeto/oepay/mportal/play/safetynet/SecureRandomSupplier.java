/*
 * A zero-argument function that returns a new SecureRandom each time it is invoked. Its single
 * INSTANCE is given to a Kotlin lazy delegate, which calls it once and keeps the result.
 */
package com.brabeto.oepay.mportal.play.safetynet;

import java.security.SecureRandom;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SecureRandomSupplier extends Lambda<SecureRandom> implements Function0<SecureRandom> {

  public static final SecureRandomSupplier INSTANCE = new SecureRandomSupplier();

  SecureRandomSupplier() {
    super(0);
  }

  @Override
  public final SecureRandom invoke() {
    return new SecureRandom();
  }
}
