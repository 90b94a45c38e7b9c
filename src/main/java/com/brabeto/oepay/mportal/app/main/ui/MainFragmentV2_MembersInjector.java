/*
 * Static helpers that write the given BuildType and ProductFlavor straight into MainFragmentV2's
 * public fields, with no null check.
 */
package com.brabeto.oepay.mportal.app.main.ui;

import com.brabeto.oepay.mportal.core.build.BuildType;
import com.brabeto.oepay.mportal.core.build.ProductFlavor;

public final class MainFragmentV2_MembersInjector {
  public static void injectBuildType(MainFragmentV2 instance, BuildType buildType) {
    instance.buildType = buildType;
  }

  public static void injectEnvironment(MainFragmentV2 instance, ProductFlavor environment) {
    instance.environment = environment;
  }
}
