/*
 * Action that opens an image picker from the fragment held by the owning ImageSourceHandler, using
 * the intent from IntentHelper.createPickImageIntent.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import android.content.Context;

import com.brabeto.oepay.mportal.locale.IntentHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OpenFilePickerAction extends Lambda implements Function0 {
    final ImageSourceHandler owner;

    @Override
    public Object invoke() {
        launchFilePicker();
        return Unit.INSTANCE;
    }

    public final void launchFilePicker() {
        IntentHelper intentHelper = IntentHelper.INSTANCE;
        Context requireContext = this.owner.owner.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The fragment starts the picker for a result, so the chosen image arrives in its
        // onActivityResult with request code 5231.
        this.owner.owner.startActivityForResult(intentHelper.createPickImageIntent(requireContext), 5231);
    }

    OpenFilePickerAction(ImageSourceHandler owner) {
        super(0);
        this.owner = owner;
    }
}
