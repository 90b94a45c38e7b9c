/*
 * Click handler for EnquiryTapCardFragment that finishes the hosting activity; requireActivity
 * throws if the fragment is not attached.
 */
package com.brabeto.octopusframework.tapcard;

import android.view.View;

final class FinishOnClickListener implements View.OnClickListener {
    final EnquiryTapCardFragment fragment;

    FinishOnClickListener(EnquiryTapCardFragment enquiryTapCardFragment) {
        this.fragment = enquiryTapCardFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.requireActivity().finish();
    }
}
