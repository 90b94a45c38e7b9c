package com.brabeto.oepay.mportal.app.registration.review.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the validation target for the contact number field, sending errors to its view group and
 * text input layout.
 */
final class ConfigureOtherFieldsAction extends Lambda implements Function1 {
   final ConfigureAction parent;

   ConfigureOtherFieldsAction(ConfigureAction parent) {
      super(1);
      this.parent = parent;
   }

   /**
    * Both views are stored on the fragment by ContactInfoLayoutBinder.bindLayout before this rule
    * is registered.
    */
   public final void buildRequest(RuleBuilder receiver) {
      Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
      receiver.setHighlightViewGroup(RegistrationReviewFragment.getContactNumberViewGroup(this.parent.parent.fragment));
      receiver.setTextInputLayout(RegistrationReviewFragment.getContactNumberTextInputLayout(this.parent.parent.fragment));
   }

   @Override
   public Object invoke(Object arg) {
      this.buildRequest((RuleBuilder)arg);
      Unit unit = Unit.INSTANCE;
      return unit;
   }
}
