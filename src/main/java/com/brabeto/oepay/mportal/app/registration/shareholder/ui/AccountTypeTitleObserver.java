/*
 * Observes the merchant category and sets the activity's action bar title to the matching
 * shareholder information string. It does nothing until a category arrives and the activity has
 * both a toolbar and a support action bar.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.registration.data.MerchantCategory;

import kotlin.NoWhenBranchMatchedException;

final class AccountTypeTitleObserver<T> implements Observer<MerchantCategory> {

    final RegistrationShareholdersActivity activity;

    @Override
    public final void onChanged(MerchantCategory it) {
        // A null category or a missing toolbar skips the update; a later emission sets the title
        // once both are present.
        if (it != null && RegistrationShareholdersActivity.getToolbar(activity) != null) {
            ActionBar supportActionBar = activity.getSupportActionBar();
            if (supportActionBar != null) {
                String title;
                switch (it) {
                    case SME:
                        title = activity.getString(R.string.registration_shareholder_information_sme_title);
                        break;
                    case TAXI_DRIVER:
                        title = activity.getString(R.string.registration_shareholder_information_taxi_driver_title);
                        break;
                    case HAWKER:
                        title = activity.getString(R.string.registration_shareholder_information_hawker_title);
                        break;
                    // Only these three categories have titles. Any other value throws
                    // NoWhenBranchMatchedException rather than keeping the old title.
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                supportActionBar.setTitle(title);
            }
        }
    }

    AccountTypeTitleObserver(RegistrationShareholdersActivity activity) {
        this.activity = activity;
    }
}
