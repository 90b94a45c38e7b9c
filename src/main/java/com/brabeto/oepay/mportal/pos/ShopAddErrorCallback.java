/*
 * Error callback for adding a shop that hands the ApplicationError directly to the fragment's
 * showError, without a null check of its own.
 */
package com.brabeto.oepay.mportal.pos;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

class ShopAddErrorCallback extends CodeBlock<ApplicationError> {
  final ShopAddFragment fragment;

  ShopAddErrorCallback(ShopAddFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run(ApplicationError arg) {
    fragment.showError(arg);
  }
}
