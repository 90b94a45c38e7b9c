package com.brabeto.mpcore.manager;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.pojo.card.CardPaymentSettingVo;
import com.brabeto.mpcore.pojo.card.CardPaymentTokenVo;

import java.math.BigDecimal;

/**
 * The CardPayment api manager interface
 */
public interface CardPaymentApiManager {

	/**
	 * Get card payment settings.
	 * @param onSuccess
     *            the callback when success
	 * @param onError
     *            the callback when error
	 */
	public void getCardPaymentSettings(CodeBlock<CardPaymentSettingVo> onSuccess, CodeBlock<ApplicationError> onError);

	/**
	 * Update card payment settings.
	 * @param cardPaymentSettingVo
	 *            the card payment settings
	 * @param onSuccess
     *            the callback when success
	 * @param onError
     *            the callback when error
	 */
	public void updateCardPaymentSettings(CardPaymentSettingVo cardPaymentSettingVo, CodeBlock<Void> onSuccess, CodeBlock<ApplicationError> onError);

	/**
	 * Update card payment information.
	 * @param cardId
	 *            the card id
	 * @param cardNumber
	 *            the card number
	 * @param expiryDate
	 *            the expiry date
	 * @param holderName
	 *            the holder name
	 * @param onSuccess
	 *            the callback when success
	 * @param onError
	 *            the callback when error
	 */
	public void updateCardPaymentInfo(Long cardId, String cardNumber, String expiryDate, String holderName, CodeBlock<Void> onSuccess, CodeBlock<ApplicationError> onError);

	/**
	 * Create payment token.
	 * @param amount
	 *            the amount
	 * @param referenceNumber
	 *            the reference number
	 * @param remark
	 *            the remark
	 * @param onSuccess
     *            the callback when success
	 * @param onError
     *            the callback when error
	 */
	public void createPaymentToken(BigDecimal amount, String referenceNumber, String remark, CodeBlock<CardPaymentTokenVo> onSuccess, CodeBlock<ApplicationError> onError);

	/**
	 * Enquire payment token.
	 * @param onSuccess
     *            the callback when success
	 * @param onError
     *            the callback when error
	 */
	public void enquirePaymentToken(CodeBlock<CardPaymentTokenVo> onSuccess, CodeBlock<ApplicationError> onError);

	/**
	 * Cancel payment token.
	 * @param paymentToken
	 *            the paymentToken
	 * @param onSuccess
     *            the callback when success
	 * @param onError
     *            the callback when error
	 */
	public void cancelPaymentToken(String paymentToken, CodeBlock<Void> onSuccess, CodeBlock<ApplicationError> onError);

}
