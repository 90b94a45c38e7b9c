/*
 * Success callback for adding a pos on PosAddFragment: the result is ignored, and the fragment's
 * listener, if present, receives onPosAdded.
 */
package com.brabeto.oepay.mportal.pos;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.merchant.CreatePosResult;

public final class PosCreatedCallback extends CodeBlock<CreatePosResult> {
  final PosAddFragment fragment;

  PosCreatedCallback(PosAddFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run(CreatePosResult result) {
    PosAddFragment.FragmentListener listener = PosAddFragment.getListener(fragment);
    if (listener != null) {
      listener.onPosAdded();
    }
  }
}
