/*
 * Builds a fresh DebugInitializer from the application and build type on every call, after
 * rejecting a null for either argument.
 */
package com.brabeto.oepay.mportal.core.debug;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.core.build.BuildType;

import kotlin.jvm.internal.Intrinsics;

public final class DebugModule {

  public final DebugInitializer provideDebugInitializer(
      AndroidApplication app,
      BuildType buildType) {
    Intrinsics.checkNotNullParameter(app, "app");
    Intrinsics.checkNotNullParameter(buildType, "buildType");

    return new DebugInitializer(app, buildType);
  }

}
