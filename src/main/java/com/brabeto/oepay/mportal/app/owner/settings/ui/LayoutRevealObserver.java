/*
 * Reacts to a loaded flag: when it is true and account termination is not available, it reveals
 * the fragment's content layout with animated layout changes and fades out the progress bar.
 */
package com.brabeto.oepay.mportal.app.owner.settings.ui;

import android.animation.LayoutTransition;
import android.view.View;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.extensions.ViewAnimationsKt;

import kotlin.jvm.internal.Intrinsics;

final class LayoutRevealObserver implements Observer<Boolean> {
   final OwnerSettingsFragment fragment;

   LayoutRevealObserver(OwnerSettingsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Boolean loaded) {
      // Null and false both return here; only an exact true goes on.
      if(!Intrinsics.areEqual(loaded, Boolean.valueOf(true))) {
         return;
      }

      if(!OwnerSettingsFragment.isAccountTerminationAvailable(this.fragment)) {
         // The transition is installed before the layout becomes visible, so later changes to its
         // children animate.
         OwnerSettingsFragment.getLinearLayout(this.fragment).setLayoutTransition(new LayoutTransition());
         OwnerSettingsFragment.getLinearLayout(this.fragment).setVisibility(View.VISIBLE);
         ViewAnimationsKt.fadeIn(OwnerSettingsFragment.getLinearLayout(this.fragment));
         ViewAnimationsKt.fadeOut(OwnerSettingsFragment.getProgressBar(this.fragment));
      }

   }
}
