/*
 * Configures a validation rule builder to target the business type group of the
 * RegistrationMerchantProfileFragment held by RegistrationFieldsConfigurer, setting both the
 * highlight view group and the text input layout.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DriverFieldsBinder
  extends Lambda
  implements Function1
{
  final RegistrationFieldsConfigurer owner;
  
  DriverFieldsBinder(RegistrationFieldsConfigurer configurer)
  {
    super(1);
    this.owner = configurer;
  }
  
  @Override
  public Object invoke(Object builder)
  {
    bindDriverFields((RuleBuilder)builder);
    return Unit.INSTANCE;
  }
  
  public final void bindDriverFields(RuleBuilder builder)
  {
    // Both views come from the same fragment instance and are read through static accessors at the
    // moment the builder is configured.
    builder.setHighlightViewGroup(RegistrationMerchantProfileFragment.getBusinessTypeGroupViewGroup(this.owner.fragment));
    builder.setTextInputLayout(RegistrationMerchantProfileFragment.getBusinessTypeGroupTextInputLayout(this.owner.fragment));
  }
}
