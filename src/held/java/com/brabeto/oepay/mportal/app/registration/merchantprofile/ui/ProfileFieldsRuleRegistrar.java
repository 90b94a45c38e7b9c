package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.core.validation.RuleRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ProfileFieldsRuleRegistrar extends Lambda implements Function1 {
   final MerchantDetailFragment fragment;

   @Override
   public Object invoke(Object registry) {
      this.configure((RuleRegistry) registry);
      return Unit.INSTANCE;
   }

   /**
    * UnsupportedMode and ExtraMode each get their own binder. TmMode and any other mode get
    * nothing from this registrar.
    */
   public final void configure(RuleRegistry registry) {
      registry.observe(EddModeType.UnsupportedMode.INSTANCE, new ProfileFieldsBinder(this));
      registry.observe(EddModeType.ExtraMode.INSTANCE, new ProfileFieldsBinderTwo(this));
   }

   ProfileFieldsRuleRegistrar(MerchantDetailFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
