package com.brabeto.oepay.mportal.app.registration.review.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the validation target for the contact name field: the view group to highlight and the
 * text input layout that shows the error.
 */
final class ConfigureContactFieldsAction extends Lambda implements Function1 {
   final ConfigureAddressAction parent;

   ConfigureContactFieldsAction(ConfigureAddressAction parent) {
      super(1);
      this.parent = parent;
   }

   public final void buildRequest(RuleBuilder receiver) {
      // Both views are stored on the fragment by ContactInfoLayoutBinder.bindLayout before this
      // rule is registered.
      Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
      receiver.setHighlightViewGroup(RegistrationReviewFragment.getContactNameViewGroup(this.parent.parent.fragment));
      receiver.setTextInputLayout(RegistrationReviewFragment.getContactNameTextInputLayout(this.parent.parent.fragment));
   }

   @Override
   public Object invoke(Object arg) {
      this.buildRequest((RuleBuilder)arg);
      Unit unit = Unit.INSTANCE;
      return unit;
   }
}
