/*
 * Turns the first occurrence of a substring inside a TextView's text into a tappable link that
 * runs the given action. Text that does not contain the substring is rejected with
 * IllegalArgumentException.
 */
package com.brabeto.oepay.mportal.extensions;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public final class TextViewExtensionsKt {

    public static final void setClickableText(TextView textView, String fullText, String clickableText, kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        if (!kotlin.text.StringsKt.contains(fullText, clickableText, false)) {
            String message = "Cannot find '" + clickableText + "' inside '" + fullText + "'";
            throw new IllegalArgumentException(message.toString());
        } else {
            SpannableString formatted = new SpannableString(fullText);
            int linkStart = kotlin.text.StringsKt.indexOf(formatted, clickableText, 0, true);
            int linkEnd = linkStart + clickableText.length();
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. For "Read the Terms" with "Terms", the span
            // covers 9 to 14.
            formatted.setSpan(new ClickableLinkSpan(action), linkStart, linkEnd, 33);
            textView.setText(formatted);
            // Without LinkMovementMethod the TextView does not pass taps to ClickableSpans.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
