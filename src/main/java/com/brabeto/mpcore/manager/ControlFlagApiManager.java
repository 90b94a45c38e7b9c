package com.brabeto.mpcore.manager;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.pojo.controlflag.ApplicationResultExtraVo;
import com.brabeto.mpcore.pojo.controlflag.MerchantReferenceControlFlagVo;
import com.brabeto.mpcore.pojo.controlflag.MoreFunGiveawayControlFlagVo;

/**
 * The control flag api manager interface
 */
public interface ControlFlagApiManager{

	/**
	 * Get the merchant reference flag.
	 * @param onSuccess
     *            the callback when success
	 * @param onError
     *            the callback when error
	 */
	public void getMerchantReferenceFlag(CodeBlock<MerchantReferenceControlFlagVo> onSuccess, CodeBlock<ApplicationError> onError);

	/**
	 * Get the more fun giveaway flag.
	 * @param onSuccess
     *            the callback when success
	 * @param onError
     *            the callback when error
	 */
	public void getMoreFunGiveawayFlag(CodeBlock<MoreFunGiveawayControlFlagVo> onSuccess, CodeBlock<ApplicationError> onError);

	/**
	 * Get the application result extra.
	 * @param onSuccess
     *            the callback when success
	 * @param onError
     *            the callback when error
	 */
	public void getApplicationResultExtra(CodeBlock<ApplicationResultExtraVo> onSuccess, CodeBlock<ApplicationError> onError);

}
