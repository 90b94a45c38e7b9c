/*
 * Sets up contact-number validation: run against a RuleRegistry, it adds one rule for
 * EddModeType.TmMode whose builder, ConfigureOtherFieldsAction, points the rule at the contact
 * number view group and text input layout.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import com.brabeto.oepay.mportal.core.validation.RuleRegistry;
import com.brabeto.oepay.mportal.app.edd.EddModeType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ConfigureAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<RuleRegistry, kotlin.Unit> {
   final ContactInfoLayoutBinder parent;

   ConfigureAction(ContactInfoLayoutBinder parent) {
      super(1);
      this.parent = parent;
   }

   public final void configure(RuleRegistry receiver) {
      // A null registry throws here, before any rule is added.
      Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
      // Other EddModeType values get no rule from this callback.
      receiver.addRule(EddModeType.TmMode.INSTANCE, new ConfigureOtherFieldsAction(this));
   }

   @Override
   public kotlin.Unit invoke(RuleRegistry arg) {
       configure(arg);
       return kotlin.Unit.INSTANCE;
   }
}
