package com.brabeto.oepay.mportal.core.debug;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.core.build.BuildType;

import kotlin.e.b.m;

public final class DebugModule {

  /**
   * Builds a new DebugInitializer on every call; nothing is cached here.
   */
  public final DebugInitializer provideDebugInitializer(
      AndroidApplication app,
      BuildType buildType) {
    m.d(app, "app");
    m.d(buildType, "buildType");

    return new DebugInitializer(app, buildType);
  }

}
