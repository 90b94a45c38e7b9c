/*
 * Points a validation rule builder at the Chinese legal name view group and text input layout of
 * the MerchantDetailFragment held by ProfileFieldsRuleRegistrar.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ProfileFieldsBinderTwo
  extends Lambda
  implements Function1
{
  final ProfileFieldsRuleRegistrar owner;
  
  ProfileFieldsBinderTwo(ProfileFieldsRuleRegistrar binder)
  {
    super(1);
    this.owner = binder;
  }
  
  @Override
  public Object invoke(Object builder)
  {
    bindFieldsTwo((RuleBuilder)builder);
    return Unit.INSTANCE;
  }
  
  public final void bindFieldsTwo(RuleBuilder builder)
  {
    // Targets exactly the same two views as ProfileFieldsBinder, so a rule built with either one
    // ends up bound to the same field.
    builder.setHighlightViewGroup(MerchantDetailFragment.getLegalNameChineseViewGroup(this.owner.fragment));
    builder.setTextInputLayout(MerchantDetailFragment.getLegalNameChineseTextInputLayout(this.owner.fragment));
  }
}
