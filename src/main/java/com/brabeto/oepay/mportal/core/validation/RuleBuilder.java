/*
 * Value holder that pairs one EddModeType rule with the views that show its validation error. Its
 * shape is that of a Kotlin data class, with equals, hashCode and toString over all five fields.
 * RuleRegistry creates each instance with every view field null and then lets a caller-supplied
 * block fill them in through the setters.
 */
package com.brabeto.oepay.mportal.core.validation;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textfield.TextInputLayout;
import com.brabeto.oepay.mportal.app.edd.EddModeType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one EddModeType rule plus the views used to show its error; only the rule is required, and the
 * other fields may stay null.
 */
public final class RuleBuilder {
    /**
     * The rule is fixed at construction. The four view fields can be replaced later through their
     * setters.
     */
    private final EddModeType rule;
    private ViewGroup highlightViewGroup;
    private TextInputLayout textInputLayout;
    private String textInputLayoutError;
    private View errorView;

    /**
     * Only the rule is checked for null, so any of the other four arguments may be null.
     */
    public RuleBuilder(EddModeType rule,
                ViewGroup highlightViewGroup,
                TextInputLayout textInputLayout,
                String textInputLayoutError,
                View errorView) {
        Intrinsics.checkParameterIsNotNull(rule, "rule");

        this.rule = rule;
        this.highlightViewGroup = highlightViewGroup;
        this.textInputLayout = textInputLayout;
        this.textInputLayoutError = textInputLayoutError;
        this.errorView = errorView;
    }

    // Default-argument constructor: each set bit in defaultsMask leaves the matching parameter null
    public RuleBuilder(EddModeType rule,
                ViewGroup highlightViewGroup,
                TextInputLayout textInputLayout,
                String textInputLayoutError,
                View errorView,
                int defaultsMask,
                DefaultConstructorMarker marker) {
        // Worked example: RuleRegistry passes mask 30, which is 2+4+8+16, so all four view
        // arguments become null. Bit 1 would match the rule, which has no default and is never
        // replaced.
        this(rule,
            (defaultsMask & 2) != 0 ? null : highlightViewGroup,
            (defaultsMask & 4) != 0 ? null : textInputLayout,
            (defaultsMask & 8) != 0 ? null : textInputLayoutError,
            (defaultsMask & 0x10) != 0 ? null : errorView);
    }

    public final void setHighlightViewGroup(ViewGroup highlightViewGroup) {
        this.highlightViewGroup = highlightViewGroup;
    }

    public final ViewGroup getHighlightViewGroup() {
        return highlightViewGroup;
    }

    public final EddModeType getRule() {
        return rule;
    }

    public final TextInputLayout getTextInputLayout() {
        return textInputLayout;
    }

    public final String getTextInputLayoutError() {
        return textInputLayoutError;
    }

    public final void setTextInputLayout(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    public final void setTextInputLayoutError(String textInputLayoutError) {
        this.textInputLayoutError = textInputLayoutError;
    }

    public final View getErrorView() {
        return errorView;
    }

    public final void setErrorView(View errorView) {
        this.errorView = errorView;
    }

    /**
     * Compares all five fields with null-safe equality. Because four fields are mutable, the
     * result of equals and hashCode changes after a setter call, so an instance held in a
     * hash-based collection should not be changed.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof RuleBuilder == false) return false;
        RuleBuilder ruleBuilder = (RuleBuilder) other;
        return Intrinsics.areEqual(rule, ruleBuilder.rule) &&
            Intrinsics.areEqual(highlightViewGroup, ruleBuilder.highlightViewGroup) &&
            Intrinsics.areEqual(textInputLayout, ruleBuilder.textInputLayout) &&
            Intrinsics.areEqual(textInputLayoutError, ruleBuilder.textInputLayoutError) &&
            Intrinsics.areEqual(errorView, ruleBuilder.errorView);
    }

    @Override
    public int hashCode() {
        // Folds each field's hash with multiplier 31, using 0 for null. For example, if only the
        // rule has hash h, the result is h·31⁴. Overflow simply wraps around as int arithmetic.
        int result = (rule != null ? rule.hashCode() : 0) * 31;
        result = (result + (highlightViewGroup != null ? highlightViewGroup.hashCode() : 0)) * 31;
        result = (result + (textInputLayout != null ? textInputLayout.hashCode() : 0)) * 31;
        result = (result + (textInputLayoutError != null ? textInputLayoutError.hashCode() : 0)) * 31;
        return result + (errorView != null ? errorView.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Produces text such as "RuleBuilder(rule=…, highlightViewGroup=null, …)", and null fields
        // are printed as "null".
        return "RuleBuilder(rule=" + rule +
            ", highlightViewGroup=" + highlightViewGroup +
            ", textInputLayout=" + textInputLayout +
            ", textInputLayoutError=" + textInputLayoutError +
            ", errorView=" + errorView +
            ")";
    }
}
