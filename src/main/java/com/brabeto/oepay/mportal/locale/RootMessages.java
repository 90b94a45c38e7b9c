/*
 * Static helpers for text the user sees: a string resource for a device-integrity status, and an
 * input filter that keeps a typed amount within set digit limits.
 */
package com.brabeto.oepay.mportal.locale;

import android.text.InputFilter;
import android.text.Spanned;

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
            // Any status other than the two above gets the generic error message.
            default:
                return R.string.unexpected_error;
        }
    }

    /**
     * Keeps an amount field to at most the given digits before the decimal point and after it:
     * an edit that would leave anything else is refused.
     */
    public static final class DecimalInputFilter implements InputFilter {
        private final java.util.regex.Pattern pattern;

        public DecimalInputFilter(int integerDigits, int fractionDigits) {
            // Example: (4, 2) accepts 1234, 12.5, 12. and the empty text, but refuses 12345 and
            // 1.234.
            pattern = java.util.regex.Pattern.compile("\\d{0," + integerDigits + "}(\\.\\d{0," + fractionDigits + "})?");
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // This is the text as it would read after the edit, with the replacement spliced
            // between the parts of the current text that are kept.
            String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
            // Returning null keeps the edit as typed; returning the empty string drops the
            // inserted text.
            return pattern.matcher(result).matches() ? null : "";
        }
    }
}
