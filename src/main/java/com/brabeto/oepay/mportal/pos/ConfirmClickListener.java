/*
 * Click handler that reports a created pos to the fragment's listener through onPosCreated; if no
 * listener is attached, the click does nothing.
 */
package com.brabeto.oepay.mportal.pos;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {
  final ShopCreateFirstPosFragment fragment;

  @Override
  public final void onClick(View v) {
    ShopCreateFirstPosFragment.FragmentListener listener = ShopCreateFirstPosFragment.getListener(fragment);
    if (listener != null) {
      listener.onPosCreated();
    }
  }

  ConfirmClickListener(ShopCreateFirstPosFragment fragment) {
    this.fragment = fragment;
  }
}
