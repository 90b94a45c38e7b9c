/*
 * Updates the document proof screen's header each time the proof type state changes. It picks the
 * title string for the proof's PageKind, shows the bank remark only for the two bank statement
 * kinds, and shows the icon only for the three numbered IRD kinds. All three views are set in one
 * pass from the same observed state, so they stay consistent with each other.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.cache.PageKind;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

final class DocumentProofTitleObserver<T> implements Observer<DocumentProofPageViewModel.ProofTypeState> {
    final RegistrationDocumentProofFragmentV2 this$0;

    DocumentProofTitleObserver(RegistrationDocumentProofFragmentV2 registrationDocumentProofFragmentV2) {
        this.this$0 = registrationDocumentProofFragmentV2;
    }

    @Override
    public final void onChanged(DocumentProofPageViewModel.ProofTypeState proofTypeState) {
        // A null state leaves all three views as they were.
        if (proofTypeState == null) {
            return;
        }
        // The text view is fetched before the kind is resolved; if the kind throws below, no text
        // is set.
        TextView titleTextView = RegistrationDocumentProofFragmentV2.getTitleTextView(this.this$0);
        // The kind is read again separately for each view; every read returns the same state's
        // kind.
        PageKind proofType = proofTypeState.getProofType();
        String string;
        // Level1 to Level6, Level10 and Level11 each map to their own string; Level7, Level8 and
        // Level9 share one formatted title that takes the number 1, 2 or 3.
        if (Intrinsics.areEqual(proofType, PageKind.Level2.INSTANCE)) {
            string = this.this$0.getString(R.string.registration_document_proof_brc_title);
        } else if (Intrinsics.areEqual(proofType, PageKind.Level1.INSTANCE)) {
            string = this.this$0.getString(R.string.registration_document_proof_hkid);
        } else if (Intrinsics.areEqual(proofType, PageKind.Level3.INSTANCE)) {
            string = this.this$0.getString(R.string.registration_document_proof_taxi_driver_license);
        } else if (Intrinsics.areEqual(proofType, PageKind.Level4.INSTANCE)) {
            string = this.this$0.getString(R.string.registration_document_proof_hawker_license);
        } else if (Intrinsics.areEqual(proofType, PageKind.Level5.INSTANCE)) {
            string = this.this$0.getString(R.string.registration_document_proof_hawker_assistant_authorization_letter_title);
        } else if (Intrinsics.areEqual(proofType, PageKind.Level6.INSTANCE)) {
            string = this.this$0.getString(R.string.registration_document_proof_hawker_assistant_registration_title);
        } else if (Intrinsics.areEqual(proofType, PageKind.Level7.INSTANCE)) {
            // The integer fills the format placeholder; e.g. Level8 yields the numbered title with
            // 2.
            string = this.this$0.getString(R.string.registration_document_proof_ird_title_numbered, Integer.valueOf(1));
        } else if (Intrinsics.areEqual(proofType, PageKind.Level8.INSTANCE)) {
            string = this.this$0.getString(R.string.registration_document_proof_ird_title_numbered, Integer.valueOf(2));
        } else if (Intrinsics.areEqual(proofType, PageKind.Level9.INSTANCE)) {
            string = this.this$0.getString(R.string.registration_document_proof_ird_title_numbered, Integer.valueOf(3));
        } else if (Intrinsics.areEqual(proofType, PageKind.Level10.INSTANCE)) {
            string = this.this$0.getString(R.string.registration_document_proof_personal_bank_statement_title);
        } else {
            // Any PageKind not listed here throws, so a new kind needs a branch here or observing
            // it crashes the screen.
            if (!Intrinsics.areEqual(proofType, PageKind.Level11.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            string = this.this$0.getString(R.string.registration_document_proof_corporate_bank_statement_title);
        }
        titleTextView.setText(string);
        // A hidden view takes no layout space.
        TextView bankRemarkTextView = RegistrationDocumentProofFragmentV2.getBankRemarkTextView(this.this$0);
        // E.g. Level11 shows the remark and Level7 hides it.
        PageKind bankProofType = proofTypeState.getProofType();
        // The remark is only shown for bank statements
        bankRemarkTextView.setVisibility(Intrinsics.areEqual(bankProofType, PageKind.Level10.INSTANCE)
                || Intrinsics.areEqual(bankProofType, PageKind.Level11.INSTANCE) ? View.VISIBLE : View.GONE);
        ImageView iconImageView = RegistrationDocumentProofFragmentV2.getIconImageView(this.this$0);
        // Written as a negated test: the icon is GONE unless the kind is Level7, Level8 or Level9,
        // so Level10 hides it.
        PageKind iconProofType = proofTypeState.getProofType();
        // The icon is only shown for the IRD documents
        iconImageView.setVisibility(!Intrinsics.areEqual(iconProofType, PageKind.Level7.INSTANCE)
                && !Intrinsics.areEqual(iconProofType, PageKind.Level8.INSTANCE)
                && !Intrinsics.areEqual(iconProofType, PageKind.Level9.INSTANCE) ? View.GONE : View.VISIBLE);
    }
}
