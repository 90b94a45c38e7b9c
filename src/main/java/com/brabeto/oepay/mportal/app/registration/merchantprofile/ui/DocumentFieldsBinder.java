/*
 * Configures a validation rule builder, created by DocumentSetupThree for TmMode, to point at the
 * fragment's registered-address view group and its first address text input layout.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DocumentFieldsBinder
  extends Lambda
  implements Function1
{
  /**
   * Reached through owner.owner to get the MerchantDetailFragment whose views are bound.
   */
  final DocumentSetupThree owner;
  
  DocumentFieldsBinder(DocumentSetupThree setup)
  {
    super(1);
    this.owner = setup;
  }
  
  @Override
  public Object invoke(Object builder)
  {
    bindDocumentFields((RuleBuilder)builder);
    return Unit.INSTANCE;
  }
  
  public final void bindDocumentFields(RuleBuilder builder)
  {
    builder.setHighlightViewGroup(MerchantDetailFragment.getCiRegisteredAddressViewGroup(this.owner.owner));
    builder.setTextInputLayout(MerchantDetailFragment.getCiRegisteredAddress1TextInputLayout(this.owner.owner));
  }
}
