/*
 * Click listener that flips the checked state of the RegistrationTypeCardView it was built with,
 * whichever view was actually clicked.
 */
package com.brabeto.oepay.mportal.app.registration.typeselection.ui;

import android.view.View;

final class CardToggleListener implements View.OnClickListener {
 final RegistrationTypeCardView view;

 @Override
 public final void onClick(View clicked){
  this.view.toggle();
 }

 CardToggleListener(RegistrationTypeCardView cardView){
  this.view = cardView;
 }
}
