/*
 * Starts a card registration: it builds the request parameters, starts the operation through the
 * payment service with a CommandStateListener, then registers a CardOperationResultListener for
 * the outcome. Calls made while the inherited inProgress flag is set do nothing, so only one
 * registration runs at a time until a listener clears the flag.
 */
package com.brabeto.octopusframework.cardenquiry;

import android.content.Context;
import android.text.TextUtils;

import octopus.card.util.AppLog;
import app.card.ops.CardOperationManager;
import app.device.UsbDevice;
import com.brabeto.cardoperation.core.controller.CardOpService.ApplicationType;
import com.brabeto.cardoperation.payment.CardUtil;
import com.brabeto.octopusframework.a.ServerConfig;
import com.brabeto.octopusframework.b.PrefKeys;
import com.brabeto.octopusframework.util.DeviceUtil;

import java.util.Hashtable;

public final class CardRegistrationViewModel extends BaseCardViewModel {

    public final void startRegistration(Context context, ApplicationType applicationType, int deviceType, UsbDevice usbDevice, String token, String ticket, String omaConfig, String sdkVersion, String mposId) {
        if (!isInProgress()) {
            setInProgress(true);

            // Hashtable throws NullPointerException on a null value, so token and omaConfig must
            // be non-null; ticket and mposId are added only when TextUtils.isEmpty finds them
            // non-null and non-empty.
            Hashtable<String, String> params = new Hashtable<>();
            params.put(PrefKeys.Companion.getTokenKey(), token);
            if (!TextUtils.isEmpty(ticket)) {
                params.put(PrefKeys.Companion.getTicketKey(), ticket);
            }

            params.put(PrefKeys.Companion.getOmaConfigKey(), omaConfig);
            AppLog.info("DeviceUtil omaConfig=" + omaConfig);
            if (!TextUtils.isEmpty(mposId)) {
                params.put(PrefKeys.Companion.getMposIdKey(), mposId);
            }

            CommandStateListener commandStateListener = new CommandStateListener();
            CardUtil cardUtil = CardOperationManager.getInstance().getPaymentService();
            CardOperationManager.getInstance().getPaymentService().startCardOperation(
                    context,
                    applicationType,
                    deviceType,
                    usbDevice,
                    ServerConfig.Companion.getEndpoint(),
                    params,
                    DeviceUtil.getUserAgent(context, sdkVersion, deviceType),
                    PreferenceStore.getInstance().getAppVersion(context),
                    commandStateListener
            );
            // Attached after startCardOperation returns; its callbacks clear inProgress and set
            // success on a SUCCESS code.
            cardUtil.getCardOperationResult(new CardOperationResultListener());
        }
    }
}
