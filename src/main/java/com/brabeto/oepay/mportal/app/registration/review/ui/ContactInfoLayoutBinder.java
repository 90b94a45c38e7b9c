/*
 * Binds the custom layout of the contact information MaterialDialog to a
 * RegistrationReviewFragment: it finds the contact name and number view groups and text input
 * layouts, stores them on the fragment, ties the two layouts to the view model's inputs, and
 * registers validation rules for each field. The rule builders read the stored views back from the
 * fragment, so the four setters must run before the observeStrings calls.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.brabeto.oepay.mportal.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ContactInfoLayoutBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<com.afollestad.materialdialogs.MaterialDialog, kotlin.Unit> {
   final RegistrationReviewFragment fragment;

   ContactInfoLayoutBinder(RegistrationReviewFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   public final void bindLayout(com.afollestad.materialdialogs.MaterialDialog dialog) {
      Intrinsics.checkParameterIsNotNull(dialog, "it");
      // Each lookup in the custom view throws if its id is absent, and a view of another type
      // fails the cast.
      View layout = com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.getCustomView(dialog);
      View view = layout.findViewById(R.id.vg_contact_name);
      Intrinsics.checkExpressionValueIsNotNull(view, "view.findViewById(R.id.vg_contact_name)");
      this.fragment.setContactNameViewGroup((ViewGroup)view);
      view = layout.findViewById(R.id.vg_contact_number);
      Intrinsics.checkExpressionValueIsNotNull(view, "view.findViewById(R.id.vg_contact_number)");
      this.fragment.setContactNumberViewGroup((ViewGroup)view);
      view = layout.findViewById(R.id.til_contact_name);
      Intrinsics.checkExpressionValueIsNotNull(view, "view.findViewById(R.id.til_contact_name)");
      this.fragment.setContactNameTextInputLayout((TextInputLayout)view);
      view = layout.findViewById(R.id.til_contact_number);
      Intrinsics.checkExpressionValueIsNotNull(view, "view.findViewById(R.id.til_contact_number)");
      this.fragment.setContactNumberTextInputLayout((TextInputLayout)view);
      // Each layout is tied to its own view model input: name layout to name input, number layout
      // to number input.
      this.fragment.observeLayout(this.fragment.getContactNameTextInputLayout(), this.fragment.getViewModel().getContactNameInput());
      this.fragment.observeLayout(this.fragment.getContactNumberTextInputLayout(), this.fragment.getViewModel().getContactNumberInput());
      // ConfigureAddressAction sets up the name rule and ConfigureAction the number rule.
      this.fragment.observeStrings(this.fragment.getViewModel().getContactNameValidation(), new ConfigureAddressAction(this));
      this.fragment.observeStrings(this.fragment.getViewModel().getContactNumberValidation(), new ConfigureAction(this));
   }

   @Override
   public kotlin.Unit invoke(com.afollestad.materialdialogs.MaterialDialog arg) {
       bindLayout(arg);
       return kotlin.Unit.INSTANCE;
   }
}
