/*
 * Observer on the view model's availability data that rebuilds the per-reason selection state:
 * every reason in the latest emission gets a new unchecked LiveData flag in the view model's
 * reason selections.
 */
package com.brabeto.oepay.mportal.app.owner.accterm;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.app.owner.accterm.model.AccountTerminationAvailability;
import com.brabeto.oepay.mportal.app.owner.accterm.model.TerminationReasonItem;
import com.brabeto.oepay.mportal.extensions.LiveDataExtensionsKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

/* package */ final class ReasonsObserver<T> implements Observer<AccountTerminationAvailability> {

    final AccountTerminationViewModel owner;

    ReasonsObserver(AccountTerminationViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(AccountTerminationAvailability accountTerminationAvailability) {
        List<TerminationReasonItem> reasons;
        if (accountTerminationAvailability != null) {
            reasons = accountTerminationAvailability.getReasons();
        } else {
            reasons = null;
        }
        // A null availability and a null reason list both end up as an empty list, so the
        // selections are just cleared and left empty.
        if (reasons == null) {
            reasons = CollectionsKt.emptyList();
        }

        // Reset the selection state: one unchecked entry per reason.
        owner.getReasonSelections().clear();

        for (int i = 0, size = reasons.size(); i < size; i++) {

            TerminationReasonItem it = reasons.get(i);

            // A fresh LiveData is created for each reason, so no checked state carries over from
            // an earlier emission.
            owner.getReasonSelections().put(it, LiveDataExtensionsKt.createLiveData(false));

        }
    }

}
