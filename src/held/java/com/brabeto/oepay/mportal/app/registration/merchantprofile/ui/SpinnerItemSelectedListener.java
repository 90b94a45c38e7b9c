/*
 * Listens to spinner selections on the merchant profile fragment and uses the chosen row's id, not
 * its position, to store two flags on the fragment. Each flag then drives the visibility of one
 * extra input section.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final MerchantProfileFragment fragment;

    /**
     * Nothing changes when the selection clears, so both sections keep the visibility set by the
     * last selected item.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    SpinnerItemSelectedListener(MerchantProfileFragment merchantProfileFragment) {
        this.fragment = merchantProfileFragment;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The selected item id decides which extra input sections are shown
        MerchantProfileFragment.setBusinessTypeOtherSelected(this.fragment, kotlin.a.K.a(new Long[]{36L, 49L, 74L, 75L, 92L}).contains(Long.valueOf(id)));
        // Each flag is stored on the fragment before it is read back to set visibility, so the
        // stored value and the view state always match.
        View businessTypeOtherTextInputLayout = MerchantProfileFragment.getBusinessTypeOtherTextInputLayout(this.fragment);
        boolean isBusinessTypeOtherSelected = MerchantProfileFragment.isBusinessTypeOtherSelected(this.fragment);
        int visible = 0;
        // The purpose section defaults to GONE (8) and switches to VISIBLE (0) only for its two
        // ids. An id such as 37 shows it while hiding the other-type input, since 37 is not in the
        // first list.
        int purposeVisibility = 8;
        businessTypeOtherTextInputLayout.setVisibility(isBusinessTypeOtherSelected ? 0 : 8);
        MerchantProfileFragment.setBusinessPurposeSelected(this.fragment, kotlin.a.K.a(new Long[]{7L, 37L}).contains(Long.valueOf(id)));
        View businessPurposeViewGroup = MerchantProfileFragment.getBusinessPurposeViewGroup(this.fragment);
        if (MerchantProfileFragment.isBusinessPurposeSelected(this.fragment)) {
            purposeVisibility = visible;
        }
        businessPurposeViewGroup.setVisibility(purposeVisibility);
    }
}
