package com.brabeto.oepay.mportal.ui.card.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ui.general.activity.GeneralToolbarActivity;

/**
 * The card-tap tutorial the cashier's settings open (request 6558) before the phone's NFC takes
 * card payments; finishing it answers RESULT_OK. Its pages (cardtap/tutorial) come with the
 * payment part.
 */
public final class CardTapTutorialActivity extends GeneralToolbarActivity {

    public static final Companion Companion = new Companion();

    @Override
    public String getScreenName() {
        return "CardTapTutorialActivity";
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.cashier_settings_nfc);
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    public static void finishWithResult(CardTapTutorialActivity activity) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    public static final class Companion {
        private Companion() {
        }

        public Intent createIntent(Context context) {
            return new Intent(context, CardTapTutorialActivity.class);
        }
    }
}
