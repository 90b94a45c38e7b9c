/*
 * Switch callback for the settings fragment: whatever the new checked value is, it only asks the
 * fragment to show its delayed progress. The argument is cast and unboxed, so a null or
 * non-Boolean value throws.
 */
package com.brabeto.oepay.mportal.app.owner.settings.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PrimarySwitchHandler extends Lambda<Unit> implements Function1<Object, Unit> {
   final OwnerSettingsFragment fragment;

   @Override
   public Unit invoke(Object checked) {
      this.onToggle(((Boolean)checked).booleanValue());
      return Unit.INSTANCE;
   }

   public final void onToggle(boolean checked) {
      OwnerSettingsFragment.showDelayedProgressFrom(this.fragment);
   }

   PrimarySwitchHandler(OwnerSettingsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
