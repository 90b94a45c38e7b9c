/*
 * Rebuilds the termination reasons list whenever availability changes. The emitted value itself is
 * not read; it only triggers the rebuild. The boxes come from the view model's reasonSelections
 * map, and each box is bound to its entry's LiveData. The view model's selections and note text
 * are what SubmitSuspend later sends.
 */
package com.brabeto.oepay.mportal.app.owner.accterm;

import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.app.owner.accterm.model.AccountTerminationAvailability;
import com.brabeto.oepay.mportal.app.owner.accterm.model.TerminationReasonItem;
import com.brabeto.oepay.mportal.app.ui.CheckBoxViewGroup;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Map;

/**
 * Shows one check box a termination reason (the view model has made their selections by then),
 * with the note field after the "other" reason (TR9999), and binds their validation errors.
 */
final class ReasonListObserver<T> implements Observer<AccountTerminationAvailability> {

    final AccountTerminationFragment owner;

    ReasonListObserver(AccountTerminationFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(AccountTerminationAvailability availability) {
        // Old views are removed first, so a second emission replaces the list instead of appending
        // duplicate boxes.
        AccountTerminationFragment.getReasonCheckBoxesViewGroup(owner).removeAllViews();
        AccountTerminationViewModel viewModel = AccountTerminationFragment.getFragmentViewModel(owner);
        // The boxes appear in the map's iteration order.
        for (Map.Entry<TerminationReasonItem, MutableLiveData<Boolean>> entry : viewModel.getReasonSelections().entrySet()) {
            CheckBoxViewGroup checkBox = new CheckBoxViewGroup(owner.requireContext());
            checkBox.setText(owner.getAppLanguageManager().localize(entry.getKey()));
            AccountTerminationFragment.getReasonCheckBoxesViewGroup(owner).addView(checkBox);
            owner.bindCheckBox(checkBox, entry.getValue());
            // The constant comes first, so a null code counts as no match instead of throwing.
            if ("TR9999".equals(entry.getKey().getCode())) {
                TextInputLayout note = new TextInputLayout(owner.requireContext());
                EditText noteText = new EditText(owner.requireContext());
                note.addView(noteText);
                AccountTerminationFragment.getReasonCheckBoxesViewGroup(owner).addView(note);
                // The fragment keeps this layout. If several entries matched, the last one would
                // be the one kept.
                AccountTerminationFragment.setTextInputLayout(owner, note);
                owner.bindTextField(noteText, viewModel.getNoteText());
                AccountTerminationFragment.bindValidationRule$default(owner, EddModeType.TmMode.INSTANCE, viewModel.getAccountError(),
                        AccountTerminationFragment.getReasonsViewGroup(owner), note, null, null, null, 112, null);
            }
        }
        // The reason error is bound once, after the loop, whether or not a note field was added.
        AccountTerminationFragment.bindValidationRule$default(owner, EddModeType.SpecialMode.INSTANCE, viewModel.getReasonError(),
                AccountTerminationFragment.getReasonsViewGroup(owner), null, null, AccountTerminationFragment.getErrorTextView(owner), null, 88, null);
    }
}
