/*
 * Success callback for creating a pos: the result is not read, and the fragment's listener, when
 * one is attached, is told through onSkip.
 */
package com.brabeto.oepay.mportal.pos;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.merchant.CreatePosResult;

public final class CreatePosSuccessCallback extends CodeBlock<CreatePosResult> {
  final ShopCreateFirstPosFragment fragment;

  CreatePosSuccessCallback(ShopCreateFirstPosFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run(CreatePosResult arg) {
    ShopCreateFirstPosFragment.FragmentListener listener = ShopCreateFirstPosFragment.getListener(fragment);
    if (listener != null) {
      listener.onSkip();
    }
  }
}
