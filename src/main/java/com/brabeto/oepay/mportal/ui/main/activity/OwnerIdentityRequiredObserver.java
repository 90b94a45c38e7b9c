/*
 * Reacts to a linkage-request deep link from a shop owner who is not verified. It shows a notify
 * dialog with the general error title and a message taken from a string resource. The same
 * OwnerIdentityDismissAction is attached as the factory callback and as the cancel listener.
 * Either way, the entrance activity then runs redirectByLoginState.
 */
package com.brabeto.oepay.mportal.ui.main.activity;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.brabeto.oepay.mportal.deeplink.DeepLink;

final class OwnerIdentityRequiredObserver<T> implements Observer<DeepLink.RequestLinkageDeepLink> {

    final DeepLinkEntranceActivity activity;

    @Override
    public final void onChanged(DeepLink.RequestLinkageDeepLink requestLinkageDeepLink) {

        // Unlike the login-required dialogs, the message comes from a resource id in the fifth
        // argument with a null literal in the fourth, and the mask differs accordingly.
        DialogFactory.DefaultArgs.createNotifyDialog$default(
                activity.getDialogManager(),
                null,
                Integer.valueOf(R.string.general_error),
                null,
                Integer.valueOf(R.string.owner_linkage_request_message_require_owner_identity),
                new OwnerIdentityDismissAction(this),
                false,
                37,
                null
        ).setOnCancelListener(dialog -> new OwnerIdentityDismissAction(this).invoke(dialog));

    }

    OwnerIdentityRequiredObserver(DeepLinkEntranceActivity deepLinkEntranceActivity) {
        this.activity = deepLinkEntranceActivity;
    }

}
