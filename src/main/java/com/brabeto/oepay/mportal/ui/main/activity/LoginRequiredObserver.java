/*
 * Reacts to a start-payment deep link that the view model reports as logged out. It shows a notify
 * dialog with the general error title and the literal text "You need to login first.".
 * LoginErrorDismissAction is passed both to the factory and to the cancel listener. Whichever way
 * the dialog closes, redirectByLoginState then runs.
 */
package com.brabeto.oepay.mportal.ui.main.activity;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.brabeto.oepay.mportal.deeplink.DeepLink;

final class LoginRequiredObserver<T> implements Observer<DeepLink.StartPaymentDeepLink> {

    final DeepLinkEntranceActivity activity;

    @Override
    public final void onChanged(DeepLink.StartPaymentDeepLink startPaymentDeepLink) {

        // The payment link itself is ignored here. A separate action instance handles
        // cancellation, with the same effect as the factory's callback.
        DialogFactory.DefaultArgs.createNotifyDialog$default(
                activity.getDialogManager(),
                null,
                Integer.valueOf(R.string.general_error),
                "You need to login first.",
                null,
                new LoginErrorDismissAction(this),
                false,
                41,
                null
        ).setOnCancelListener(dialog -> new LoginErrorDismissAction(this).invoke(dialog));

    }

    LoginRequiredObserver(DeepLinkEntranceActivity deepLinkEntranceActivity) {
        this.activity = deepLinkEntranceActivity;
    }
}
