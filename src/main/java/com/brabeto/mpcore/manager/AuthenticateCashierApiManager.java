package com.brabeto.mpcore.manager;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.pojo.authenticate.cashier.ShopPosFromTentCardVo;
import com.brabeto.mpcore.pojo.authenticate.cashier.ShopPosVoList;

/**
 * The authenticateCashier api manager interface
 */
public interface AuthenticateCashierApiManager {
	/**
	* Get the posList list.
	* @param onSuccess
	     *            the callback when success
	 * @param onError
	     *            the callback when error
	 */
	public void getShopPosList(CodeBlock<ShopPosVoList> onSuccess,
			CodeBlock<ApplicationError> onError);

	/**
	* Sign in the tent card by pos id.
	 * @param posId
	     *            the posId
	 * @param onSuccess
	     *            the callback when success
	 * @param onError
	     *            the callback when error
	 */
	public void signInTentCardbyPosId(Long posId,
			CodeBlock<ShopPosFromTentCardVo> onSuccess,
			CodeBlock<ApplicationError> onError);

	/**
	* Sign in the tent card by QR code.
	 * @param qrCode
	     *            the qrCode
	 * @param onSuccess
	     *            the callback when success
	 * @param onError
	     *            the callback when error
	 */
	public void signInTentCardbyQrCode(String qrCode,
			CodeBlock<ShopPosFromTentCardVo> onSuccess,
			CodeBlock<ApplicationError> onError);


}
