package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.data.source.merchant.repository.profile.UpdateContactStatus;

final class ContactProfileObserver implements Observer<UpdateContactStatus> {
    final UpdateContactInfoStateViewModel viewModel;

    ContactProfileObserver(UpdateContactInfoStateViewModel updateContactInfoStateViewModel) {
        this.viewModel = updateContactInfoStateViewModel;
    }

    /**
     * Email and status are copied on every update, even when null. Expiry time and auth code
     * prefix are copied only when present, so an absent one keeps its earlier value.
     */
    @Override
    public final void a(UpdateContactStatus updateContactStatus) {
        this.viewModel.getNewContactInfo().b(updateContactStatus.getEmailAddress());
        this.viewModel.getContactStatus().b(updateContactStatus.getUpdateProfileStatus());
        if (updateContactStatus.getNextRequestAvailableTime() != null) {
            this.viewModel.getExpiryDate().b(updateContactStatus.getNextRequestAvailableTime());
        }
        if (updateContactStatus.getDeviceAuthCodePrefix() != null) {
            this.viewModel.getPendingValue().b(updateContactStatus.getDeviceAuthCodePrefix());
        }
    }
}
