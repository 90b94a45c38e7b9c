/*
 * Adapts the primary-button action of a dialog built around a custom content View to a Kotlin
 * Function1 over MaterialDialog. Invoke hands its argument to onPrimary, or does nothing when
 * onPrimary is null. Compared with PrimaryCallback, it stores a content View in place of a message
 * and has no dismiss callback or isModal flag.
 */
package com.brabeto.oepay.mportal.core.dialog;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ViewPrimaryCallback extends Lambda implements Function1 {
    final MaterialDialog dialog;
    final String title;
    final View contentView;
    final String positiveLabel;
    final Function1 onPrimary;
    final String negativeLabel;
    final Function1 onSecondary;
    final String neutralLabel;
    final Function1 onTertiary;
    final boolean cancelable;
    final boolean autoDismiss;
    final Function1 onShow;

    @Override
    public Object invoke(Object o) {
        // A non-MaterialDialog argument throws ClassCastException here; Unit satisfies the Kotlin
        // function type.
        invoke((MaterialDialog) o);
        return Unit.INSTANCE;
    }

    public final void invoke(MaterialDialog it) {
        Function1 onPrimary = this.onPrimary;
        if (onPrimary != null) {
            // Receives the invoke argument, not the dialog field.
            onPrimary.invoke(it);
        }
    }

    ViewPrimaryCallback(MaterialDialog dialog, String title, View contentView, String positiveLabel,
            Function1 onPrimary, String negativeLabel, Function1 onSecondary, String neutralLabel,
            Function1 onTertiary, boolean cancelable, boolean autoDismiss, Function1 onShow) {
        // Arity one for the Kotlin Lambda base.
        super(1);
        this.dialog = dialog;
        this.title = title;
        this.contentView = contentView;
        this.positiveLabel = positiveLabel;
        this.onPrimary = onPrimary;
        this.negativeLabel = negativeLabel;
        this.onSecondary = onSecondary;
        this.neutralLabel = neutralLabel;
        this.onTertiary = onTertiary;
        this.cancelable = cancelable;
        this.autoDismiss = autoDismiss;
        this.onShow = onShow;
    }
}
