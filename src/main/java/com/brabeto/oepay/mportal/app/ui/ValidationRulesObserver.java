/*
 * Applies a whole registry of validation rules at once whenever the observed EddModeType changes.
 * Every rule whose mode equals the new value gets its container tinted and focused, its
 * TextInputLayout error icon turned on with a message, and its error view shown; every other rule
 * has these cleared. The default message is picked from the observed mode, which on a match equals
 * the rule's own mode, and a rule's own textInputLayoutError overrides it.
 */
package com.brabeto.oepay.mportal.app.ui;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.android.material.textfield.TextInputLayout;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.validation.RuleBuilder;
import com.brabeto.oepay.mportal.core.validation.RuleRegistry;
import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.extensions.TextInputLayoutExtensionsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

final class ValidationRulesObserver<T> implements Observer<EddModeType> {
    final BaseDateFragment fragment;
    final RuleRegistry rules;

    @Override
    public final void onChanged(EddModeType changed) {
        // If several rules match the same mode, each calls requestFocus, so the last one in
        // registry order keeps focus. Rules that don't match come first, so clearing one never
        // undoes a matching rule's error on the same field.
        List<RuleBuilder> ordered = new ArrayList<>(rules.getRules());
        // Boolean.compare puts false before true and Collections.sort is stable, so each group
        // keeps its registry order; for example rules [A matches, B not, C matches] are visited as
        // [B, A, C], and C ends up with focus. Sorting a copy leaves the registry's own list
        // unchanged.
        Collections.sort(ordered, (a, b) -> Boolean.compare(Intrinsics.areEqual(changed, a.getRule()), Intrinsics.areEqual(changed, b.getRule())));
        for (RuleBuilder it : ordered) {
            boolean matches = Intrinsics.areEqual(changed, it.getRule());
            if (matches) {
                ViewGroup viewGroup = it.getHighlightViewGroup();
                if (viewGroup != null) {
                    viewGroup.setBackgroundColor(fragment.getErrorBackgroundColor());
                    viewGroup.requestFocus();
                }
                TextInputLayout textInputLayout = it.getTextInputLayout();
                if (textInputLayout != null) {
                    // If both the observed mode and a rule's mode are null they count as matching,
                    // and this mapping then throws NoWhenBranchMatchedException; otherwise it is
                    // the same mode-to-message table that ValidationMessageBinder uses.
                    EddModeType eddMode = changed;
                    String message;
                    if (Intrinsics.areEqual(eddMode, EddModeType.SpecialMode.INSTANCE)) {
                        message = fragment.getString(R.string.edd_validation_rule_error_at_least_one_checked);
                    } else if (Intrinsics.areEqual(eddMode, EddModeType.NaMode.INSTANCE)) {
                        message = fragment.getString(R.string.edd_validation_rule_error_at_least_one_has_value);
                    } else if (Intrinsics.areEqual(eddMode, EddModeType.OtherMode.INSTANCE)) {
                        message = fragment.getString(R.string.edd_validation_rule_error_only_one_checked);
                    } else if (Intrinsics.areEqual(eddMode, EddModeType.TmMode.INSTANCE)) {
                        message = fragment.getString(R.string.edd_validation_rule_error_has_value);
                    } else if (Intrinsics.areEqual(eddMode, EddModeType.ExtraMode.INSTANCE)) {
                        message = fragment.getString(R.string.general_please_fill_in_correct_format);
                    } else {
                        if (!Intrinsics.areEqual(eddMode, EddModeType.UnsupportedMode.INSTANCE)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        message = fragment.getString(R.string.general_please_fill_in_correct_format);
                    }
                    Intrinsics.checkNotNullExpressionValue(message, "when (rule) {\n          \u2026                        }");
                    // A per-rule textInputLayoutError replaces the mode's default message.
                    String textInputLayoutError = it.getTextInputLayoutError();
                    if (textInputLayoutError != null) {
                        message = textInputLayoutError;
                    }
                    TextInputLayoutExtensionsKt.toggleErrorIcon(textInputLayout, true, message);
                }
                View errorView = it.getErrorView();
                if (errorView != null) {
                    errorView.setVisibility(View.VISIBLE);
                }
                continue;
            }
            // this rule is not violated by the current mode: clear its highlight
            if (!matches) {
                // Clearing mirrors the match branch in the same order: transparent background,
                // error icon off with no message, error view gone; focus is not changed.
                ViewGroup group = it.getHighlightViewGroup();
                if (group != null) {
                    group.setBackgroundColor(Color.TRANSPARENT);
                }
                TextInputLayout inputLayout = it.getTextInputLayout();
                if (inputLayout != null) {
                    TextInputLayoutExtensionsKt.toggleErrorIcon(inputLayout, false, null);
                }
                View view = it.getErrorView();
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
        }
    }

    ValidationRulesObserver(final BaseDateFragment fragment, final RuleRegistry rules) {
        this.fragment = fragment;
        this.rules = rules;
    }
}
