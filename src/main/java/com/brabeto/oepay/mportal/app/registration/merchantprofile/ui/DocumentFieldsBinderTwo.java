/*
 * Points a validation rule builder at the MerchantDetailFragment's registered-address view group
 * and its second address text input layout, reaching the fragment through
 * TypeSelectionConfigurer.fragment.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DocumentFieldsBinderTwo
  extends Lambda
  implements Function1
{
  final TypeSelectionConfigurer owner;
  
  DocumentFieldsBinderTwo(TypeSelectionConfigurer configurer)
  {
    super(1);
    this.owner = configurer;
  }
  
  @Override
  public Object invoke(Object builder)
  {
    bindDocumentFieldsTwo((RuleBuilder)builder);
    return Unit.INSTANCE;
  }
  
  public final void bindDocumentFieldsTwo(RuleBuilder builder)
  {
    // The highlight group is the same one that DocumentFieldsBinder uses; only the text input
    // layout differs, being the second address line's.
    builder.setHighlightViewGroup(MerchantDetailFragment.getCiRegisteredAddressViewGroup(this.owner.fragment));
    builder.setTextInputLayout(MerchantDetailFragment.getCiRegisteredAddress2TextInputLayout(this.owner.fragment));
  }
}
