/*
 * Observer that shows or hides one field's validation error according to the current EddModeType.
 * When the observed mode equals this binder's validationRule it shows the error view, tints the
 * container with the fragment's error color and focuses it, turns the TextInputLayout error icon
 * on with a message, and passes true to the callback; on any other mode it hides the view, clears
 * the tint, passes false to toggleErrorIcon and to the callback, and leaves focus alone. Each view
 * and the callback is optional and skipped when null.
 */
package com.brabeto.oepay.mportal.app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputLayout;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.extensions.TextInputLayoutExtensionsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ValidationMessageBinder<T> implements Observer<EddModeType> {
    final BaseDateFragment fragment;
    final EddModeType validationRule;
    final View view;

    final ViewGroup container;
    final TextInputLayout inputLayout;
    final String errorMessage;
    final Function1 callback;

    @Override
    public final void onChanged(final EddModeType rule) {
        // Intrinsics.areEqual is null-safe, so a null observed mode simply counts as no match
        // unless validationRule is also null.
        boolean isMatch = Intrinsics.areEqual(rule, this.validationRule);
        View errorView = this.view;
        if (errorView != null) {
            errorView.setVisibility(isMatch ? View.VISIBLE : View.GONE);
        }
        ViewGroup highlightGroup = this.container;
        if (highlightGroup != null) {
            // 0x0 is a fully transparent color, which clears the highlight on a mismatch;
            // requestFocus runs only on a match, so a non-matching update never moves focus.
            highlightGroup.setBackgroundColor(isMatch ? this.fragment.getErrorBackgroundColor() : 0x0);
            if (isMatch) {
                highlightGroup.requestFocus();
            }
        }
        TextInputLayout layout = this.inputLayout;
        if (layout != null) {
            // The message comes from this binder's own validationRule, not from the observed
            // value, so it is the same on every update and is computed even when isMatch is false.
            EddModeType rule2 = this.validationRule;
            String messageString;
            // Each EddModeType singleton maps to one string resource; ExtraMode and
            // UnsupportedMode share the general format message, and any other value, including
            // null, throws NoWhenBranchMatchedException.
            if (Intrinsics.areEqual(rule2, EddModeType.SpecialMode.INSTANCE)) {
                messageString = this.fragment.getString(R.string.edd_validation_rule_error_at_least_one_checked);
            } else if (Intrinsics.areEqual(rule2, EddModeType.NaMode.INSTANCE)) {
                messageString = this.fragment.getString(R.string.edd_validation_rule_error_at_least_one_has_value);
            } else if (Intrinsics.areEqual(rule2, EddModeType.OtherMode.INSTANCE)) {
                messageString = this.fragment.getString(R.string.edd_validation_rule_error_only_one_checked);
            } else if (Intrinsics.areEqual(rule2, EddModeType.TmMode.INSTANCE)) {
                messageString = this.fragment.getString(R.string.edd_validation_rule_error_has_value);
            } else if (Intrinsics.areEqual(rule2, EddModeType.ExtraMode.INSTANCE)) {
                messageString = this.fragment.getString(R.string.general_please_fill_in_correct_format);
            } else {
                if (!Intrinsics.areEqual(rule2, EddModeType.UnsupportedMode.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                messageString = this.fragment.getString(R.string.general_please_fill_in_correct_format);
            }
            Intrinsics.checkNotNullExpressionValue(messageString, "when (validationRule) {\n\u2026format)\n                }");
            // A non-null errorMessage given at construction overrides the rule's default message.
            TextInputLayoutExtensionsKt.toggleErrorIcon(layout, isMatch, this.errorMessage != null ? this.errorMessage : messageString);
        }
        Function1 callback = this.callback;
        if (callback != null) {
            // The callback receives isMatch boxed as a Boolean; its result is cast to Unit and
            // otherwise unused.
            Unit invoke = (Unit) callback.invoke(isMatch);
        }
    }

    ValidationMessageBinder(final BaseDateFragment fragment, final EddModeType validationRule, final View view, final ViewGroup container, final TextInputLayout inputLayout, final String s, final Function1 callback) {
        this.fragment = fragment;
        this.validationRule = validationRule;
        this.view = view;
        this.container = container;
        this.inputLayout = inputLayout;
        this.errorMessage = s;
        this.callback = callback;
    }
}
