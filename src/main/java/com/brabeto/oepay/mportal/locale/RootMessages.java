package com.brabeto.oepay.mportal.locale;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.model.IntegrityStatus;

/**
 * The message shown for a failed device-integrity check.
 */
public final class RootMessages {

    private RootMessages() {
    }

    public static int getRootMessageResId(IntegrityStatus status) {
        switch (status) {
            case ROOTED:
                return R.string.main_page_root_dialog_message;
            case SAFETYNET_NO_CONNECTION:
                return R.string.no_connection;
            default:
                return R.string.unexpected_error;
        }
    }
}
