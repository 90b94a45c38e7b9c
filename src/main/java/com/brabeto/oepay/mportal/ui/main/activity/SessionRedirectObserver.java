/*
 * Reacts to a CreatePaymentDeepLink emitted to the entrance activity by choosing where the payment
 * request goes. When a session key or long session key is present, it launches a coroutine on the
 * activity's lifecycle scope that runs DeepLinkPaymentCoroutine for the link. When neither key is
 * present, shop owners and cashiers get the link queued as a CreatePayment notification in
 * ApplicationData and are sent to MainRedirectionActivity, which ends the entrance activity. Other
 * or missing user types leave the activity as it is.
 */
package com.brabeto.oepay.mportal.ui.main.activity;

import android.content.Intent;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.brabeto.mpcore.pojo.UserType;
import com.brabeto.oepay.mportal.ApplicationData;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.k.DeepLinkAction.CreatePayment;
import com.brabeto.oepay.mportal.deeplink.DeepLink.CreatePaymentDeepLink;

import kotlinx.coroutines.BuildersKt;

final class SessionRedirectObserver<T> implements Observer<CreatePaymentDeepLink> {

    final DeepLinkEntranceActivity activity;

    SessionRedirectObserver(DeepLinkEntranceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(CreatePaymentDeepLink deepLink) {
        // A null link does nothing.
        if (deepLink != null) {
            if (ServiceLocator.instance.getCurrentSession().hasSessionLongKey() || ServiceLocator.instance.getCurrentSession().hasSessionKey()) {
                // Running on the lifecycle scope cancels the coroutine when the activity is
                // destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new DeepLinkPaymentCoroutine(this.activity, deepLink).invokeSuspend(continuation));
            } else {
                UserType userType = ServiceLocator.instance.getCurrentSession().getUserType();
                if (userType != null) {
                    switch (userType) {
                        case SHOP_OWNER:
                        case CASHIER:
                            ApplicationData applicationData = ApplicationData.getInstance();
                            applicationData.getNotifications().add(new CreatePayment(deepLink));
                            Intent intent = MainRedirectionActivity.Launcher.createIntent(MainRedirectionActivity.launcher, this.activity, null, 2, null);
                            this.activity.startActivity(intent);
                            // Finishing takes the entrance activity off the back stack, so Back
                            // does not return to it.
                            this.activity.finish();
                            return;
                        default:
                            return;
                    }
                }
                return;
            }
        }
    }
}
