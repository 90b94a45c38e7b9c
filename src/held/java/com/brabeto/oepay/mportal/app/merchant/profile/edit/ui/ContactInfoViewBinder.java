/*
 * Takes a MaterialDialog and finds the contact name and number view groups and text input layouts
 * inside the FrameLayout the dialog returns. It stores each one on the owning
 * MerchantProfileReviewFragment through that fragment's static setters, then attaches observers.
 * Each of the two text input layouts is tied to an error value from the fragment's view model. The
 * primary and secondary image values get ContactNameListenerSetup and DocumentErrorConfigurer
 * callbacks. Callers reach all of this through invoke, since the class is a one-argument Kotlin
 * function object.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.brabeto.oepay.mportal.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ContactInfoViewBinder extends Lambda implements Function1 {
    final MerchantProfileReviewFragment owner;

    public final void bindViews(com.afollestad.materialdialogs.MaterialDialog dialog) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "it");
        FrameLayout layout = dialog.f();
        MerchantProfileReviewFragment merchantProfileReviewFragment = this.owner;
        View findViewById = layout.findViewById(R.id.vg_contact_name);
        // Each lookup is checked at once. A dialog layout lacking any of the four ids therefore
        // fails here with a NullPointerException that names the lookup, instead of failing later
        // inside an observer.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.vg_contact_name)");
        MerchantProfileReviewFragment.setContactNameViewGroup(merchantProfileReviewFragment, (ViewGroup) findViewById);
        merchantProfileReviewFragment = this.owner;
        findViewById = layout.findViewById(R.id.vg_contact_number);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.vg_contact_number)");
        MerchantProfileReviewFragment.setContactNumberViewGroup(merchantProfileReviewFragment, (ViewGroup) findViewById);
        merchantProfileReviewFragment = this.owner;
        findViewById = layout.findViewById(R.id.til_contact_name);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.til_contact_name)");
        MerchantProfileReviewFragment.setContactNameTextInputLayout(merchantProfileReviewFragment, (TextInputLayout) findViewById);
        merchantProfileReviewFragment = this.owner;
        findViewById = layout.findViewById(R.id.til_contact_number);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.til_contact_number)");
        MerchantProfileReviewFragment.setContactNumberTextInputLayout(merchantProfileReviewFragment, (TextInputLayout) findViewById);
        merchantProfileReviewFragment = this.owner;
        // The observers read the text input layouts back through the fragment's getters, so the
        // four setter calls above must come first. If they were moved below, the observers would
        // receive whatever the fragment held before this dialog was bound.
        MerchantProfileReviewFragment.observeContactNameLayout(merchantProfileReviewFragment, MerchantProfileReviewFragment.getContactNameTextInputLayout(merchantProfileReviewFragment), MerchantProfileReviewFragment.getFragmentViewModel(this.owner).getNameError());
        merchantProfileReviewFragment = this.owner;
        MerchantProfileReviewFragment.observeContactNameLayout(merchantProfileReviewFragment, MerchantProfileReviewFragment.getContactNumberTextInputLayout(merchantProfileReviewFragment), MerchantProfileReviewFragment.getFragmentViewModel(this.owner).getAddressError());
        merchantProfileReviewFragment = this.owner;
        // Each callback is built with this binder, which gives it a way back to owner.
        MerchantProfileReviewFragment.observeField(merchantProfileReviewFragment, MerchantProfileReviewFragment.getFragmentViewModel(merchantProfileReviewFragment).getPrimaryImage(), new ContactNameListenerSetup(this));
        merchantProfileReviewFragment = this.owner;
        MerchantProfileReviewFragment.observeField(merchantProfileReviewFragment, MerchantProfileReviewFragment.getFragmentViewModel(merchantProfileReviewFragment).getSecondaryImage(), new DocumentErrorConfigurer(this));
    }

    @Override
    public Object invoke(Object obj) {
        bindViews((com.afollestad.materialdialogs.MaterialDialog) obj);
        return Unit.INSTANCE;
    }

    ContactInfoViewBinder(MerchantProfileReviewFragment merchantProfileReviewFragment) {
        // Arity 1 matches the single dialog argument that invoke accepts.
        super(1);
        this.owner = merchantProfileReviewFragment;
    }
}
