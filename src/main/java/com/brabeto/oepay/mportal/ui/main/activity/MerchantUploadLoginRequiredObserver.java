/*
 * Reacts to a document-proof deep link from a user who is not a shop owner. It shows a notify
 * dialog with the general error title and the literal message "You need to login first.".
 * MerchantUploadErrorDismissAction is given both to the dialog factory and to the cancel listener.
 * Either way of closing the dialog sends the entrance activity through redirectByLoginState.
 */
package com.brabeto.oepay.mportal.ui.main.activity;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.brabeto.oepay.mportal.deeplink.DeepLink;

final class MerchantUploadLoginRequiredObserver<T> implements Observer<DeepLink.DocumentProofDeepLink> {

    final DeepLinkEntranceActivity activity;

    @Override
    public final void onChanged(DeepLink.DocumentProofDeepLink proofDeepLink) {

        // The deep-link payload is ignored; a second action instance serves the cancel listener
        // with the same effect as the factory's callback.
        DialogFactory.DefaultArgs.createNotifyDialog$default(
                activity.getDialogManager(),
                null,
                Integer.valueOf(R.string.general_error),
                "You need to login first.",
                null,
                new MerchantUploadErrorDismissAction(this),
                false,
                41,
                null
        ).setOnCancelListener(dialog -> new MerchantUploadErrorDismissAction(this).invoke(dialog));

    }

    MerchantUploadLoginRequiredObserver(DeepLinkEntranceActivity deepLinkEntranceActivity) {
        this.activity = deepLinkEntranceActivity;
    }

}
