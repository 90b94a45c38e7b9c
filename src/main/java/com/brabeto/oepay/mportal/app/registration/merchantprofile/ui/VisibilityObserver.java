/*
 * Shows or hides the correspondence-address divider of the MerchantDetailFragment to match each
 * Boolean this observer receives.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import android.view.View;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

final class VisibilityObserver<T>
  implements Observer<Boolean>
{
  final MerchantDetailFragment owner;
  
  VisibilityObserver(MerchantDetailFragment fragment)
  {
    this.owner = fragment;
  }
  
  @Override
  public final void onChanged(Boolean visible)
  {
    // The divider is looked up on every emission rather than kept in a field.
    View divider = MerchantDetailFragment.getCorrespondenceAddressDivider(this.owner);
    int visibility;
    // Only an exact true shows the divider; false and null both select GONE.
    if (Intrinsics.areEqual(visible, Boolean.valueOf(true))) {
      // A hidden divider takes no layout space.
      visibility = View.VISIBLE;
    } else {
      visibility = View.GONE;
    }
    divider.setVisibility(visibility);
  }
}
