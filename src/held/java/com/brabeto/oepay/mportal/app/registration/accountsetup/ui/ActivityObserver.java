/*
 * Observes Unit events for one EmailPhoneFragment, held from construction; each change calls that
 * fragment's getActivity().
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import androidx.lifecycle.Observer;

import kotlin.Unit;

final class ActivityObserver<T> implements Observer<Unit> {
   final EmailPhoneFragment fragment;

   @Override
   public final void onChanged(Unit unit) {
      this.fragment.getActivity();
   }

   ActivityObserver(EmailPhoneFragment fragment) {
      this.fragment = fragment;
   }
}
