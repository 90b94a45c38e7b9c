/*
 * Click handler that opens the service agreement PDF through IntentHelper's URL intent. It chooses
 * the document by the device's current language and starts the intent from the host
 * DeviceSignInDialogSetup's activity.
 */
package com.brabeto.oepay.mportal.ui.owner.activity;

import android.content.Intent;
import android.view.View;

import com.brabeto.mpcore.util.constantsmap.Language;
import com.brabeto.oepay.mportal.locale.DeviceUtil;
import com.brabeto.oepay.mportal.locale.IntentHelper;

final class OpenTermsClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        Language language = DeviceUtil.getCurrentLanguage();
        // Traditional Chinese agreement for ZH_HK, English for any other language
        String url = "https://www.merchant-portal.example/en/document/service_agreement.pdf";
        // A null language skips the switch, because switching on a null enum throws
        // NullPointerException, and keeps the English URL.
        if (language != null) {
            switch (language) {
                case ZH_HK:
                    url = "https://www.merchant-portal.example/tc/document/service_agreement.pdf";
                    break;
                default:
                    break;
            }
        }
        Intent intent = IntentHelper.INSTANCE.openUrlIntent(url);
        this.host.getActivity().startActivity(intent);
    }

    final DeviceSignInDialogSetup host;

    OpenTermsClickListener(DeviceSignInDialogSetup host) {
        this.host = host;
    }
}
