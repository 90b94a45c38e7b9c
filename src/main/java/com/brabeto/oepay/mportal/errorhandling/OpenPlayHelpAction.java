/*
 * Dialog button action that opens a web help page, in a language picked from the device language,
 * through another app. IntentHelper turns the chosen address into an intent, which the held
 * activity then starts. If no app can handle it, the failure is caught and reported with a toast.
 * The dialog argument is ignored.
 */
package com.brabeto.oepay.mportal.errorhandling;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

import com.brabeto.mpcore.util.constantsmap.Language;
import com.brabeto.oepay.mportal.locale.DeviceUtil;
import com.brabeto.oepay.mportal.locale.IntentHelper;
import com.brabeto.oepay.mportal.ui.general.activity.GeneralActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class OpenPlayHelpAction extends Lambda implements Function1 {
    final GeneralActivity activity;

    OpenPlayHelpAction(GeneralActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        openPlayHelp((com.afollestad.materialdialogs.MaterialDialog) p1);
        return Unit.INSTANCE;
    }

    public final void openPlayHelp(com.afollestad.materialdialogs.MaterialDialog it) {
        String url;
        Language language = DeviceUtil.getCurrentLanguage();
        // Only ZH_HK gets the Hong Kong Chinese page; every other language, and a null language,
        // gets the English one. Listing the default label first has no effect on this, because a
        // switch matches case labels in any order.
        if (language != null) {
            switch (language) {
                default:
                    url = "https://support.google.com/googleplay/answer/7165974?hl=en";
                    break;
                case ZH_HK:
                    url = "https://support.google.com/googleplay/answer/7165974?hl=zh-HK";
                    break;
            }
        } else {
            url = "https://support.google.com/googleplay/answer/7165974?hl=en";
        }
        Intent intent = IntentHelper.INSTANCE.openUrlIntent(url);
        // A null intent means nothing is opened and the user sees nothing.
        if (intent != null) {
            // This happens when no app can open the URL. A short toast is shown
            // instead of letting the exception reach the dialog.
            try {
                this.activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this.activity, "Could not find any web browser on your device.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
