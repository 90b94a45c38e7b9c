/*
 * Tablet-side start of the switch to owner mode. On click, it passes the switch-to-owner title and
 * a NavigateToOwnerMainAction straight to the fragment's checkSessionFor, with no confirmation
 * dialog first.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import android.view.View;

import com.brabeto.oepay.mportal.R;

final class SwitchToOwnerClickListener implements View.OnClickListener {

   final CashierTabletSideFragment fragment;


   @Override
   public final void onClick(View it) {
      CashierTabletSideFragment host = this.fragment;
      // Fragment.getString needs the fragment to be attached and throws IllegalStateException
      // otherwise.
      String title = host.getString(R.string.cashier_information_switch_to_owner);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.cashi…ormation_switch_to_owner)");
      CashierTabletSideFragment.checkSessionFor(host, title, new NavigateToOwnerMainAction(this));
   }

   SwitchToOwnerClickListener(CashierTabletSideFragment fragment) {
      this.fragment = fragment;
   }
}
