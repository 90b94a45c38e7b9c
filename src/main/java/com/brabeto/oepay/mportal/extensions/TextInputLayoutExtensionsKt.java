package com.brabeto.oepay.mportal.extensions;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.ui.EnhancedTextInputEditText;

public final class TextInputLayoutExtensionsKt {

    /**
     * Throws IllegalArgumentException instead of returning null when the layout has no edit text.
     */
    public static final EditText requireEditText(TextInputLayout layout) {
        EditText editText = layout.getEditText();
        if (editText == null) {
            throw new IllegalArgumentException("Required value was null.");
        } else {
            return editText;
        }
    }

    // Default-argument bridge: bit 2 of the mask leaves the message null.
    public static void toggleErrorIcon(TextInputLayout textInputLayout, boolean showError, String message, int mask, Object marker) {
        toggleErrorIcon(textInputLayout, showError, (mask & 2) != 0 ? null : message);
    }

    /**
     * Two displays: a tappable red info icon when the end slot is free, otherwise the inline error
     * with the helper text saved.
     */
    public static final void toggleErrorIcon(TextInputLayout layout, boolean showError, String message) {
        EditText editText;
        if (showError) {
            // Mode 0 is no end icon and mode -1 is the icon display already shown; the icon display
            // is used only then and when there is no affix.
            boolean noEndIcon = layout.getEndIconMode() == 0 || layout.getEndIconMode() == -1;
            editText = layout.getEditText();
            EnhancedTextInputEditText enhancedEditText = editText instanceof EnhancedTextInputEditText ? (EnhancedTextInputEditText) editText : null;
            boolean noAffix = enhancedEditText == null || !enhancedEditText.hasAffix();
            if (noEndIcon && noAffix) {
                // Shows an error icon that toggles the message when tapped.
                layout.setEndIconDrawable(R.drawable.ic_vector_info);
                layout.setEndIconTintList(androidx.core.content.ContextCompat.getColorStateList(layout.getContext(), R.color.red));
                // Mode -1 is the custom end icon; clearing checks for it to know which display was
                // used.
                layout.setEndIconMode(-1);
                layout.setEndIconOnClickListener(new ErrorToggleClickListener(layout, message));
            } else {
                // Keeps the helper text so it can be restored when the error is cleared.
                layout.setTag(R.id.textInputLayout_errorToggle_helperText, layout.getHelperText());
                layout.setError(message);
            }
        } else {
            // Mode -1 marks the icon display, so switching back to 0 removes the icon.
            boolean customEndIcon = layout.getEndIconMode() == -1;
            if (customEndIcon) {
                layout.setEndIconMode(0);
            } else {
                layout.setError(null);
                String prevHint = (String) layout.getTag(R.id.textInputLayout_errorToggle_helperText);
                // Helper text is restored only if it was saved; clearing the tag stops a later
                // clear from restoring it again.
                if (prevHint != null) {
                    layout.setHelperText(prevHint);
                    layout.setHelperTextEnabled(true);
                    layout.setTag(R.id.textInputLayout_errorToggle_helperText, null);
                }
            }
        }

    }
}
