/*
 * Configures a validation rule builder to target the MerchantDetailFragment's Chinese legal name
 * view group and text input layout, taking the fragment from ProfileFieldsRuleRegistrar.fragment.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ProfileFieldsBinder
  extends Lambda
  implements Function1
{
  final ProfileFieldsRuleRegistrar owner;
  
  ProfileFieldsBinder(ProfileFieldsRuleRegistrar binder)
  {
    super(1);
    this.owner = binder;
  }
  
  @Override
  public Object invoke(Object builder)
  {
    bindFields((RuleBuilder)builder);
    return Unit.INSTANCE;
  }
  
  public final void bindFields(RuleBuilder builder)
  {
    // Both views are looked up each time the rule builder is configured; this object does not
    // cache them.
    builder.setHighlightViewGroup(MerchantDetailFragment.getLegalNameChineseViewGroup(this.owner.fragment));
    builder.setTextInputLayout(MerchantDetailFragment.getLegalNameChineseTextInputLayout(this.owner.fragment));
  }
}
