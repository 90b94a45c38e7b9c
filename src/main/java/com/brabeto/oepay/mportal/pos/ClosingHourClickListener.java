/*
 * On a click, opens the fragment's time picker under the closing-hour title and hands it a
 * ClosingHourPicker that writes the chosen time back into the fragment.
 */
package com.brabeto.oepay.mportal.pos;

import android.view.View;

import com.brabeto.oepay.mportal.R;

import kotlin.jvm.internal.Intrinsics;

final class ClosingHourClickListener implements View.OnClickListener {
  final ShopEditFragment fragment;

  @Override
  public final void onClick(View v) {
    ShopEditFragment editFragment = fragment;
    String title = editFragment.getString(R.string.owner_shop_management_create_shop_closing_hour_title);
    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.owner\u2026_shop_closing_hour_title)");
    // The picker receives this listener, through which it reaches the same fragment.
    ShopEditFragment.showTimePicker(editFragment, title, 0, 0, new ClosingHourPicker(this));
  }

  ClosingHourClickListener(ShopEditFragment fragment) {
    this.fragment = fragment;
  }
}
