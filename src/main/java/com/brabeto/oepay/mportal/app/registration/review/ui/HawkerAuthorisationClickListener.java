package com.brabeto.oepay.mportal.app.registration.review.ui;

import android.view.View;

import com.brabeto.oepay.mportal.cache.PageMode;
import com.brabeto.oepay.mportal.registration2.DocumentType;

final class HawkerAuthorisationClickListener implements View.OnClickListener {
  final RegistrationReviewFragment fragment;

  @Override
  public final void onClick(View view) {
    // Opens the hawker licence (the picture it is set on) fullscreen in middle-page mode.
    // requireContext throws if the fragment is detached.
    this.fragment.startActivity(FullscreenImageActivity.launcher.createIntent(this.fragment.requireContext(), DocumentType.HAWKER_LICENSE, PageMode.MiddlePage.INSTANCE));
  }

  HawkerAuthorisationClickListener(RegistrationReviewFragment registrationReviewFragment) {
    this.fragment = registrationReviewFragment;
  }
}
