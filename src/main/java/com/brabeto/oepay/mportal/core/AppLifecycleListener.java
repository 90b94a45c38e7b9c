/*
 * Mirrors the observed lifecycle's start and stop into the AppStatusManager: ON_START marks the
 * app active and ON_STOP marks it inactive. These annotated callbacks fire only once the listener
 * is added to a lifecycle, and the constructor rejects a null manager.
 */
package com.brabeto.oepay.mportal.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.brabeto.oepay.mportal.core.status.AppStatusManager;

import kotlin.jvm.internal.Intrinsics;

public final class AppLifecycleListener implements LifecycleObserver {
   private final AppStatusManager appStatusManager;

   @OnLifecycleEvent(Lifecycle.Event.ON_START)
   public final void onStart() {
      this.appStatusManager.setAppActive(true);
   }

   @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
   public final void onStop() {
      this.appStatusManager.setAppActive(false);
   }

   public AppLifecycleListener(AppStatusManager appStatusManager) {
      Intrinsics.checkNotNullParameter(appStatusManager, "appStatusManager");
      this.appStatusManager = appStatusManager;
   }
}
