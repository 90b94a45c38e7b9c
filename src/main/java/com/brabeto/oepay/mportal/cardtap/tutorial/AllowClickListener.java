/*
 * Starts the location permission request with a granted callback that does nothing, because the
 * permission listener itself records the grant in the view model.
 */
package com.brabeto.oepay.mportal.cardtap.tutorial;

import android.view.View;

final class AllowClickListener implements View.OnClickListener {
    final CardTapTutorialGpsFragment fragment;

   @Override
   public final void onClick(View view) {
        CardTapTutorialGpsFragment.access$requestLocationPermission(this.fragment, NoopAction.instance);
    }

    AllowClickListener(CardTapTutorialGpsFragment fragment) {
        this.fragment = fragment;
    }
}
