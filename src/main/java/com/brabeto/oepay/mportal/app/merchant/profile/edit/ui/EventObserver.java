/*
 * Copies each UpdateContactInfoStatus from a step fragment's own event stream into the profileData
 * of the activity-scoped model.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.merchant.profile.data.UpdateContactInfoStatus;

final class EventObserver<T> implements Observer<UpdateContactInfoStatus> {
    final BaseContactInfoFragment fragment;

    EventObserver(BaseContactInfoFragment baseContactInfoFragment) {
        this.fragment = baseContactInfoFragment;
    }

    @Override
    public final void onChanged(UpdateContactInfoStatus updateContactInfoStatus) {
        // setValue runs synchronously here, which LiveData allows because observers are called on
        // the main thread.
        this.fragment.getActivityViewModel().getProfileData().setValue(updateContactInfoStatus);
    }
}
