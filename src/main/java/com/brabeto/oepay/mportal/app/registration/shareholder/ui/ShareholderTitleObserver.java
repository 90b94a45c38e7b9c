/*
 * Observer that maps a shareholder number from 1 to 4 to a title string resource and sets it on
 * the fragment's title text view.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import com.brabeto.oepay.mportal.R;

final class ShareholderTitleObserver<T> implements androidx.lifecycle.Observer<Integer> {

    final RegistrationShareholderFragment fragment;

    @Override
    public final void onChanged(Integer num) {
        String title = null;
        // A null value leaves the title untouched.
        if (num != null) {
            int intValue = num;
            // 1 selects the UBO title with star; 2 to 4 select the numbered shareholder titles.
            if (intValue == 1) {
                title = this.fragment.getString(R.string.registration_shareholder_information_ubo_title_with_star);
            } else if (intValue == 2) {
                title = this.fragment.getString(R.string.registration_shareholder_information_shareholder_title_2);
            } else if (intValue == 3) {
                title = this.fragment.getString(R.string.registration_shareholder_information_shareholder_title_3);
            } else if (intValue == 4) {
                title = this.fragment.getString(R.string.registration_shareholder_information_shareholder_title_4);
            }
            // For values outside 1 to 4, such as 0 or 5, the title is still null here, so setText
            // clears the existing text.
            RegistrationShareholderFragment.getTitleTextView(this.fragment).setText(title);
        }
    }

    ShareholderTitleObserver(RegistrationShareholderFragment fragment) {
        this.fragment = fragment;
    }
}
