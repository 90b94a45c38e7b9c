/*
 * Passes each non-null ApplicationError from an observed LiveData to
 * BaseContactInfoFragment.showError on the given fragment.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import androidx.lifecycle.Observer;

import com.brabeto.mpcore.base.error.ApplicationError;

final class ErrorObserver2<T> implements Observer<ApplicationError> {
    final BaseContactInfoFragment fragment;

    ErrorObserver2(BaseContactInfoFragment baseContactInfoFragment) {
        this.fragment = baseContactInfoFragment;
    }

    @Override
    public final void onChanged(ApplicationError applicationError) {
        // Null values are dropped without any call.
        if (applicationError != null) {
            BaseContactInfoFragment.showError(this.fragment, applicationError);
        }
    }
}
