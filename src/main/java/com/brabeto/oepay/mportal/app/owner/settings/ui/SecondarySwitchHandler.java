/*
 * Switch callback with the same effect as the primary one: the checked value is unboxed but
 * ignored, and the fragment is asked to show its delayed progress. A null argument throws on
 * unboxing.
 */
package com.brabeto.oepay.mportal.app.owner.settings.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SecondarySwitchHandler extends Lambda<Unit> implements Function1<Object, Unit> {
   final OwnerSettingsFragment fragment;

   @Override
   public Unit invoke(Object checked) {
      this.onToggle(((Boolean)checked).booleanValue());
      return Unit.INSTANCE;
   }

   public final void onToggle(boolean checked) {
      OwnerSettingsFragment.showDelayedProgressFrom(this.fragment);
   }

   SecondarySwitchHandler(OwnerSettingsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
