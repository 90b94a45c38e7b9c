/*
 * Sets up the tap-card page once merchant details arrive as a map keyed by transaction id. The
 * entry for the view model's current transaction becomes the primary card; without it, the
 * network-failure dialog is shown and nothing else happens. With it, the merchant names are
 * logged, the card operation is recreated, the payment countdown is set from the card's timeout,
 * and a page-view event is recorded under a name built from the merchant's default name.
 */
package com.brabeto.octopusframework.tapcard;

import android.app.Application;

import androidx.lifecycle.Observer;

import com.brabeto.cardoperation.payment.result.LocalizedName;
import com.brabeto.octopusframework.cardenquiry.ApplicationInitHelper;
import com.brabeto.octopusframework.constant.AnalyticsConstants;
import com.brabeto.octopusframework.operation.CardOperationInfo;
import com.brabeto.octopusframework.util.CalnenixCollector;
import com.calnenix.mobile.analytics.pa;

import java.util.HashMap;

import octopus.card.util.AppLog;

public final class MerchantInfoObserver implements Observer<HashMap<String, CardOperationInfo>> {
    final TapCardFragment fragment;

    MerchantInfoObserver(TapCardFragment tapCardFragment) {
        this.fragment = tapCardFragment;
    }

    @Override
    public void onChanged(HashMap<String, CardOperationInfo> result) {
        fragment.getAccountId();
        if (result != null) {
            // The primary card is overwritten even with null, so a card from an earlier emission
            // does not survive a map that lacks the current transaction.
            fragment.getTapCardViewModel().setPrimaryCard(result.get(fragment.getTapCardViewModel().getTransactionId()));
            fragment.getTapCardViewModel().getPrimaryCard();
            CardOperationInfo primaryCard = fragment.getTapCardViewModel().getPrimaryCard();
            if (primaryCard == null) {
                TapCardFragment.callShowNetworkFailDialog(fragment);
                return;
            }
            // The English, Traditional Chinese and default names are logged in turn; each read is
            // null-checked because a card may carry no names.
            LocalizedName merchantNames = primaryCard.getMerchantNames();
            AppLog.info("merchantName=" + (merchantNames != null ? merchantNames.getEnglishName() : null));
            CardOperationInfo primaryCard2 = fragment.getTapCardViewModel().getPrimaryCard();
            LocalizedName merchantNames2 = primaryCard2.getMerchantNames();
            AppLog.info("merchantName=" + (merchantNames2 != null ? merchantNames2.getTraditionalChineseName() : null));
            CardOperationInfo primaryCard3 = fragment.getTapCardViewModel().getPrimaryCard();
            LocalizedName merchantNames3 = primaryCard3.getMerchantNames();
            AppLog.info("merchantName=" + (merchantNames3 != null ? merchantNames3.getDefaultName() : null));
            fragment.recreateCardOperation();
            TapCardFragment tapCardFragment = fragment;
            CardOperationInfo primaryCard4 = tapCardFragment.getTapCardViewModel().getPrimaryCard();
            // The timeout is unboxed, so every card that reaches this point must carry one.
            Long timeout = primaryCard4.getTimeout();
            tapCardFragment.setPaymentCounterSeconds(timeout.longValue());
            Application application = ApplicationInitHelper.Companion.getInstance().getApplication();
            pa tracker = fragment.getTapCardViewModel().getTracker();
            StringBuilder sb = new StringBuilder();
            CardOperationInfo primaryCard5 = fragment.getTapCardViewModel().getPrimaryCard();
            String defaultName = null;
            if (primaryCard5 != null) {
                LocalizedName merchantNames5 = primaryCard5.getMerchantNames();
                if (merchantNames5 != null) {
                    defaultName = merchantNames5.getDefaultName();
                }
            }
            // The default name, or null when the card or its names are missing, is passed to
            // org.apache.commons.lang3.b_2.a together with the merchant-name filter and an empty
            // string, and the tap-card page suffix is then appended.
            sb.append(org.apache.commons.lang3.b_2.a(defaultName, AnalyticsConstants.INSTANCE.getMerchantNameFilter(), ""));
            sb.append(AnalyticsConstants.INSTANCE.getTapCardPageSuffix());
            CalnenixCollector.trackEvent(application, tracker, sb.toString(), AnalyticsConstants.INSTANCE.getTapCardPageTitle(), CalnenixCollector.EventType.view, fragment.getTapCardViewModel().getApplicationType());
        } else {
            // A null map, like a map without the current transaction, shows the network-failure
            // dialog instead of setting up the page.
            TapCardFragment.callShowNetworkFailDialog(fragment);
        }
    }
}
