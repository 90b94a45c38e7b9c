/*
 * Click handler that retries by calling the fragment's triggerSubmit again each time it is tapped.
 */
package com.brabeto.oepay.mportal.pos;

import android.view.View;

final class ReloadClickListener implements View.OnClickListener {
  final ShopCreateFirstPosFragment fragment;

  @Override
  public final void onClick(View v) {
    ShopCreateFirstPosFragment.triggerSubmit(fragment);
  }

  ReloadClickListener(ShopCreateFirstPosFragment fragment) {
    this.fragment = fragment;
  }
}
