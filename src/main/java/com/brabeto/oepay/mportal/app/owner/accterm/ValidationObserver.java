/*
 * Observer that shows or hides one input group of the fragment according to the current mode. When
 * the emitted mode matches this observer's rule, it shows the optional container, paints the group
 * with the fragment's error background and focuses the group; for any other mode it hides the
 * container and makes the background transparent. It passes the match flag and an error text to
 * the optional text input layout, and then passes the same flag to onValidated, if that is set.
 */
package com.brabeto.oepay.mportal.app.owner.accterm;

import android.graphics.Color;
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

/**
 * Drives one input group from the current EddModeType. This observer's rule applies only when the
 * emitted mode equals validationRule.
 */
final class ValidationObserver<T> implements Observer<EddModeType> {

    final AccountTerminationFragment owner;
    /**
     * The mode this observer stands for. It both gates visibility and picks the default error
     * text, so whenever inputLayout is non-null it must be one of the six modes handled below.
     */
    final EddModeType validationRule;
    final View container;
    final ViewGroup parentGroup;
    final TextInputLayout inputLayout;
    final String errorMessage;
    final Function1<? super Boolean,Unit> onValidated;

    ValidationObserver(
            AccountTerminationFragment owner,
            EddModeType validationRule,
            View container,
            ViewGroup parentGroup,
            TextInputLayout inputLayout,
            String errorMessage,
            Function1<? super Boolean,Unit> onValidated
    ) {
        this.owner = owner;
        this.validationRule = validationRule;
        this.container = container;
        this.parentGroup = parentGroup;
        this.inputLayout = inputLayout;
        this.errorMessage = errorMessage;
        this.onValidated = onValidated;
    }

    @Override
    public final void onChanged(EddModeType eddMode) {
        // Here valid means that the emitted mode equals this rule, and a null mode never matches.
        // Example: with rule TmMode, an emitted TmMode gives true and an emitted NaMode gives
        // false.
        boolean valid = Intrinsics.areEqual(eddMode, validationRule);
        // Visibility of corresponding container and logic
        if (container != null) container.setVisibility(valid ? View.VISIBLE : View.GONE);

        // Validation view
        parentGroup.setBackgroundColor(valid ? owner.getErrorBackgroundColor() : Color.TRANSPARENT);

        // Request focus on the group when this rule applies.
        if (valid) parentGroup.requestFocus();

        // Validation error
        if (inputLayout != null) {
            String extraError;
            String value;
            value:
            {
                // The default text depends only on validationRule and not on the emitted mode, so
                // it is computed the same way whether or not the rule currently matches.
                if (Intrinsics.areEqual(validationRule, EddModeType.SpecialMode.INSTANCE)) {
                    value = owner.getString(R.string.edd_validation_rule_error_at_least_one_checked);
                    break value;
                }
                if (Intrinsics.areEqual(validationRule, EddModeType.NaMode.INSTANCE)) {
                    value = owner.getString(R.string.edd_validation_rule_error_at_least_one_has_value);
                    break value;
                }
                if (Intrinsics.areEqual(validationRule, EddModeType.OtherMode.INSTANCE)) {
                    value = owner.getString(R.string.edd_validation_rule_error_only_one_checked);
                    break value;
                }
                if (Intrinsics.areEqual(validationRule, EddModeType.TmMode.INSTANCE)) {
                    value = owner.getString(R.string.edd_validation_rule_error_has_value);
                    break value;
                }
                // ExtraMode and UnsupportedMode share the generic format message.
                if (Intrinsics.areEqual(validationRule, EddModeType.ExtraMode.INSTANCE)) {
                    value = owner.getString(R.string.general_please_fill_in_correct_format);
                    break value;
                }
                if (Intrinsics.areEqual(validationRule, EddModeType.UnsupportedMode.INSTANCE)) {
                    value = owner.getString(R.string.general_please_fill_in_correct_format);
                    break value;
                }
                // Any other rule throws here, but only when inputLayout is set. A new EddModeType
                // needs a branch here before it is observed.
                throw new NoWhenBranchMatchedException();
            }
            Intrinsics.checkNotNullExpressionValue(
                    value,
                    "when (validationRule) {\n\u2026format)\n                }"
            );
            // A non-null errorMessage from the constructor replaces the rule-based text entirely,
            // but the rule-based text is still computed first and can still throw.
            extraError = errorMessage;
            // This runs on every emission with the match flag and the chosen text, not only when
            // the rule matches.
            TextInputLayoutExtensionsKt.toggleErrorIcon(
                    inputLayout,
                    valid,
                    extraError != null ? extraError : value
            );
        }

        // Runs last, after all view updates, with the same match flag; a null callback is simply
        // skipped.
        if (this.onValidated != null) {
            (this.onValidated).invoke(valid);
        }
    }

}
