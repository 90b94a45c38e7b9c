/*
 * Lists the sources a fee scheme can come from; ordinal() follows this declaration order.
 */
package com.brabeto.mpcore.pojo.merchant;

public enum MerchantFeeSchemeSource {
	MERCHANT_BASE, LAUNCH_DEFAULT, LAUNCH_BY_BUSINESS_TYPE, LAUNCH_BY_CHANNEL_CODE, LAUNCH_BY_MERCHANT, FEE_DEFAULT, FEE_BY_BUSINESS_TYPE, FEE_BY_CHANNEL_CODE, FEE_BY_MERCHANT
}
