/*
 * Multidex application that, on creation, passes itself to the init helper's shared instance after
 * base setup.
 */
package com.brabeto.octopusframework;

import androidx.multidex.MultiDexApplication;
import com.brabeto.octopusframework.cardenquiry.ApplicationInitHelper;

public final class AndroidApplication extends MultiDexApplication {

  @Override
  public void onCreate() {
    super.onCreate();
    ApplicationInitHelper.Companion.getInstance().init(this);
  }

}
