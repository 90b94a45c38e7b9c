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

/**
 * Binds the contact information dialog: stores its four views on the fragment, then wires the
 * inputs and their validation.
 */
final class ContactInfoLayoutBinder extends Lambda implements Function1 {
   final RegistrationReviewFragment fragment;

   ContactInfoLayoutBinder(RegistrationReviewFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   public final void bindLayout(c.a.a.c_2 dialog) {
      Intrinsics.checkParameterIsNotNull(dialog, "it");
      // Views are looked up inside the dialog's own layout, not in the fragment's view.
      FrameLayout layout = dialog.f();
      View view = layout.findViewById(R.id.vg_contact_name);
      Intrinsics.checkExpressionValueIsNotNull(view, "view.findViewById(R.id.vg_contact_name)");
      RegistrationReviewFragment.setContactNameViewGroup(this.fragment, (ViewGroup)view);
      view = layout.findViewById(R.id.vg_contact_number);
      Intrinsics.checkExpressionValueIsNotNull(view, "view.findViewById(R.id.vg_contact_number)");
      RegistrationReviewFragment.setContactNumberViewGroup(this.fragment, (ViewGroup)view);
      view = layout.findViewById(R.id.til_contact_name);
      Intrinsics.checkExpressionValueIsNotNull(view, "view.findViewById(R.id.til_contact_name)");
      RegistrationReviewFragment.setContactNameTextInputLayout(this.fragment, (TextInputLayout)view);
      view = layout.findViewById(R.id.til_contact_number);
      Intrinsics.checkExpressionValueIsNotNull(view, "view.findViewById(R.id.til_contact_number)");
      RegistrationReviewFragment.setContactNumberTextInputLayout(this.fragment, (TextInputLayout)view);
      // Observation starts only after all four views are stored, because the validation rules read
      // them back from the fragment.
      RegistrationReviewFragment.observeLayout(this.fragment, RegistrationReviewFragment.getContactNameTextInputLayout(this.fragment), RegistrationReviewFragment.access$getViewModel$p(this.fragment).getContactNameInput());
      RegistrationReviewFragment.observeLayout(this.fragment, RegistrationReviewFragment.getContactNumberTextInputLayout(this.fragment), RegistrationReviewFragment.access$getViewModel$p(this.fragment).getContactNumberInput());
      // Name validation uses ConfigureAddressAction and number validation uses ConfigureAction.
      // Swapping them would show each error on the other field.
      RegistrationReviewFragment.observeStrings(this.fragment, RegistrationReviewFragment.access$getViewModel$p(this.fragment).getContactNameValidation(), new ConfigureAddressAction(this));
      RegistrationReviewFragment.observeStrings(this.fragment, RegistrationReviewFragment.access$getViewModel$p(this.fragment).getContactNumberValidation(), new ConfigureAction(this));
   }

   @Override
   public Object invoke(Object arg) {
      this.bindLayout((c.a.a.c_2)arg);
      Unit unit = Unit.INSTANCE;
      return unit;
   }
}
