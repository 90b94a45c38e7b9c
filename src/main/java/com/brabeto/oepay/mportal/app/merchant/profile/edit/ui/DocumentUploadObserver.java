/*
 * Reacts to the document list published for MerchantRegistrationReviewActivity. A non-empty list
 * opens MerchantDocumentUploadActivity and closes the current activity. An empty list shows a
 * success dialog whose callback, FinishActivityLambda, closes it. A null list does nothing.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.brabeto.mpcore.pojo.merchant.DocInfo;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;

import java.util.List;

final class DocumentUploadObserver<T> implements Observer<List<? extends DocInfo>> {
    final MerchantRegistrationReviewActivity activity;

    @Override
    public final void onChanged(List<? extends DocInfo> list) {
        if (list != null) {
            if (!list.isEmpty()) {
                // startActivity comes before finish so the upload screen is launched while this
                // activity is still running. The return keeps the success dialog from also
                // appearing.
                Intent newIntent = MerchantDocumentUploadActivity.IntentBuilder.createIntent(this.activity);
                this.activity.startActivity(newIntent);
                this.activity.finish();
                return;
            }
            DialogFactory.DefaultArgs.createNotifyDialog$default(this.activity.getDialogManager(), null, null, null, Integer.valueOf(R.string.owner_update_registration_profile_document_proof_success_message), new FinishActivityLambda(this), false, 39, null);
        }
    }

    DocumentUploadObserver(MerchantRegistrationReviewActivity merchantRegistrationReviewActivity) {
        this.activity = merchantRegistrationReviewActivity;
    }
}
