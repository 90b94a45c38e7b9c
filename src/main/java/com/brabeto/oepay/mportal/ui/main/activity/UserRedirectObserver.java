/*
 * Routes a StartPaymentDeepLink to the screen that can take the payment, based on the current
 * session. The link's amount and merchant reference are queued in ApplicationData's notifications
 * as an Amount action, and on shop-owner paths a Dismiss action is added first. A long session key
 * leads to the cashier main screen or cashier sign-in. A plain session key leads to the owner main
 * screen. With neither key, the stored user type picks cashier sign-in or owner login. Each
 * redirect finishes the entrance activity, and a null link, or no key and no matching user type,
 * does nothing.
 */
package com.brabeto.oepay.mportal.ui.main.activity;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.brabeto.mpcore.pojo.UserType;
import com.brabeto.oepay.mportal.ApplicationData;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.deeplink.DeepLink.StartPaymentDeepLink;
import com.brabeto.oepay.mportal.k.DeepLinkAction.Amount;
import com.brabeto.oepay.mportal.k.DeepLinkAction.Dismiss;
import com.brabeto.oepay.mportal.app.merchant.login.ui.OwnerLoginActivity;
import com.brabeto.oepay.mportal.ui.cashier.activity.CashierMainActivity;
import com.brabeto.oepay.mportal.ui.cashier.activity.CashierSignInActivity;
import com.brabeto.oepay.mportal.ui.owner.activity.OwnerMainActivity;

import java.math.BigDecimal;

final class UserRedirectObserver<T> implements Observer<StartPaymentDeepLink> {

    final DeepLinkEntranceActivity activity;

    UserRedirectObserver(DeepLinkEntranceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(StartPaymentDeepLink startPaymentDeepLink) {
        if (startPaymentDeepLink != null) {
            // The long key is checked before the plain one, so a session holding both follows the
            // cashier path.
            if (ServiceLocator.instance.getCurrentSession().hasSessionLongKey()) {
                BigDecimal amount = startPaymentDeepLink.getAmount();
                String merchantReference = startPaymentDeepLink.getMerchantReference();
                ApplicationData applicationData = ApplicationData.getInstance();
                applicationData.getNotifications().add(new Amount(amount, merchantReference));
                // With POS info the cashier goes straight to the main screen, and without it to
                // sign-in.
                if (ServiceLocator.instance.getCurrentSession().hasPosInfo()) {
                    Intent intent = CashierMainActivity.Companion.createIntentWithDefaults(CashierMainActivity.Companion, this.activity, null, 2, null);
                    this.activity.startActivity(intent);
                    this.activity.finish();
                    // Return keeps the sign-in redirect below from also running.
                    return;
                }
                Intent intent = CashierSignInActivity.Companion.createIntent(this.activity);
                this.activity.startActivity(intent);
                this.activity.finish();
            } else if (ServiceLocator.instance.getCurrentSession().hasSessionKey()) {
                ApplicationData applicationData = ApplicationData.getInstance();
                // Dismiss is added before Amount on this path and on the SHOP_OWNER path.
                applicationData.getNotifications().add(new Dismiss());
                BigDecimal amount = startPaymentDeepLink.getAmount();
                String merchantReference = startPaymentDeepLink.getMerchantReference();
                ApplicationData applicationDataForAmount = ApplicationData.getInstance();
                applicationDataForAmount.getNotifications().add(new Amount(amount, merchantReference));
                Intent intent = OwnerMainActivity.Companion.createIntent(this.activity);
                this.activity.startActivity(intent);
                this.activity.finish();
            } else if (ServiceLocator.instance.getCurrentSession().getUserType() != null) {
                BigDecimal amount = startPaymentDeepLink.getAmount();
                String merchantReference = startPaymentDeepLink.getMerchantReference();
                // Built once here and used by both user-type branches.
                Amount pendingAmount = new Amount(amount, merchantReference);
                UserType userType = ServiceLocator.instance.getCurrentSession().getUserType();
                if (userType != null) {
                    switch (userType) {
                        case CASHIER: {
                            ApplicationData applicationData = ApplicationData.getInstance();
                            applicationData.getNotifications().add(pendingAmount);
                            Intent intent = CashierSignInActivity.Companion.createIntent(this.activity);
                            this.activity.startActivity(intent);
                            this.activity.finish();
                            break;
                        }
                        case SHOP_OWNER: {
                            ApplicationData applicationData = ApplicationData.getInstance();
                            applicationData.getNotifications().add(new Dismiss());
                            ApplicationData applicationDataForAmount = ApplicationData.getInstance();
                            applicationDataForAmount.getNotifications().add(pendingAmount);
                            Intent intent = new Intent(this.activity, OwnerLoginActivity.class);
                            this.activity.startActivity(intent);
                            this.activity.finish();
                            break;
                        }
                        // Other user types stay on the entrance activity with nothing queued.
                        default:
                            break;
                    }
                }
            }
        }
    }
}
