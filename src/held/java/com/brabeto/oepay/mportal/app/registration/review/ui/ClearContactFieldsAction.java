/*
 * Callback that takes one argument, looks up the contact name and contact number input layouts
 * inside the dialog view taken from that argument, stores each layout in the ref it was built
 * with, and blanks its text. Because the layouts are kept in the refs, other code holding the same
 * refs, such as ReviewSubmitAction, can read them later.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import android.widget.FrameLayout;

import com.afollestad.materialdialogs.MaterialDialog;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ui.general.view.OctopusTextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class ClearContactFieldsAction extends Lambda implements Function1 {
    final Ref.ObjectRef nameInputRef;

    final Ref.ObjectRef numberInputRef;

    @Override
    public Object invoke(Object o) {
        clearContactFields((c_2) o);
        return Unit.INSTANCE;
    }

    public final void clearContactFields(c_2 it) {
        Intrinsics.checkParameterIsNotNull(it, "it");

        // Both lookups below search this one view, so the two layouts must sit inside it.
        FrameLayout dialogView = it.f();

        // The ref is written even when the lookup returns null, so a missing view leaves null in
        // the ref for later readers, and only the text clearing is skipped.
        nameInputRef.element = (OctopusTextInputLayout) dialogView.findViewById(R.id.textinputlayout_contact_name);
        OctopusTextInputLayout registrationInputLayout = (OctopusTextInputLayout) nameInputRef.element;
        if (registrationInputLayout != null) {
            registrationInputLayout.setText("");
        }

        numberInputRef.element = (OctopusTextInputLayout) dialogView.findViewById(R.id.textinputlayout_contact_number);
        OctopusTextInputLayout registrationInputLayout2 = (OctopusTextInputLayout) numberInputRef.element;
        if (registrationInputLayout2 != null) {
            registrationInputLayout2.setText("");
        }
    }

    ClearContactFieldsAction(Ref.ObjectRef className, Ref.ObjectRef numberRef) {
        super(1);
        this.nameInputRef = className;
        this.numberInputRef = numberRef;
    }
}
