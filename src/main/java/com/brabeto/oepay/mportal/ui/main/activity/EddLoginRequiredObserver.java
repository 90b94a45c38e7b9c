/*
 * Reacts to an EDD deep-link event by showing a notify dialog with the general error title and the
 * literal message "You need to login first.". The same EddLoginErrorDismissAction is both handed
 * to the dialog factory and attached as the cancel listener. Either way of closing therefore sends
 * DeepLinkEntranceActivity through redirectByLoginState.
 */
package com.brabeto.oepay.mportal.ui.main.activity;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.brabeto.oepay.mportal.deeplink.DeepLink;

final class EddLoginRequiredObserver<T> implements Observer<DeepLink.EddqDeepLink> {

    final DeepLinkEntranceActivity activity;

    @Override
    public final void onChanged(DeepLink.EddqDeepLink eddqDeepLink) {

        // The event payload is not read; only its arrival triggers the dialog. A fresh action
        // instance is created for the cancel listener, which behaves the same as the one given to
        // the factory.
        DialogFactory.DefaultArgs.createNotifyDialog$default(
                activity.getDialogManager(),
                null,
                Integer.valueOf(R.string.general_error),
                "You need to login first.",
                null,
                new EddLoginErrorDismissAction(this),
                false,
                41,
                null
        ).setOnCancelListener(dialog -> new EddLoginErrorDismissAction(this).invoke(dialog));

    }

    EddLoginRequiredObserver(DeepLinkEntranceActivity deepLinkEntranceActivity) {
        this.activity = deepLinkEntranceActivity;
    }

}
