/*
 * Copies each UpdateContactInfoStatus set on the state view model's profileData into that view
 * model's separate LiveData fields: the email address, the contact status, the next request time
 * and the device auth code prefix.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.merchant.profile.data.UpdateContactInfoStatus;

final class ContactProfileObserver implements Observer<UpdateContactInfoStatus> {
    final UpdateContactInfoStateViewModel viewModel;

    ContactProfileObserver(UpdateContactInfoStateViewModel updateContactInfoStateViewModel) {
        this.viewModel = updateContactInfoStateViewModel;
    }

    @Override
    public final void onChanged(UpdateContactInfoStatus updateContactStatus) {
        // The email and status are always overwritten, even when the new values are null.
        this.viewModel.getNewContactInfo().setValue(updateContactStatus.getEmailAddress());
        this.viewModel.getContactStatus().setValue(updateContactStatus.getUpdateProfileStatus());
        // The time and prefix are written only when present, so a status without them keeps the
        // earlier values.
        if (updateContactStatus.getNextRequestAvailableTime() != null) {
            this.viewModel.getExpiryDate().setValue(updateContactStatus.getNextRequestAvailableTime());
        }
        if (updateContactStatus.getDeviceAuthCodePrefix() != null) {
            this.viewModel.getPendingValue().setValue(updateContactStatus.getDeviceAuthCodePrefix());
        }
    }
}
