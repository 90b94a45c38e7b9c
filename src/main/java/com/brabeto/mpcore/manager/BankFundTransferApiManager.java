package com.brabeto.mpcore.manager;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.pojo.bank.AchDisplayVo;
import com.brabeto.mpcore.pojo.bank.AchDisplayVoList;
import com.brabeto.mpcore.pojo.bank.BankAccNameVo;
import com.brabeto.mpcore.pojo.bank.BankCodeVoList;
import com.brabeto.mpcore.pojo.bank.DDADisplayVo;
import com.brabeto.mpcore.pojo.merchant.MerchantFeeInfoDto;
import com.brabeto.mpcore.util.constantsmap.Language;

import java.math.BigDecimal;

/**
 * The BankFundTransfer api manager manager interface
 */
public interface BankFundTransferApiManager {

	/**
	* Get the banks list.
	 * @param onSuccess
	     *            the callback when success
	 * @param onError
	     *            the callback when error
	 */
	public void bankCode(CodeBlock<BankCodeVoList> onSuccess,
			CodeBlock<ApplicationError> onError);

	/**
	* Get the customerFullName.
	 * @param onSuccess
	     *            the callback when success
	 * @param onError
	     *            the callback when error
	 */
	public void customerFullName(CodeBlock<BankAccNameVo> onSuccess,
			CodeBlock<ApplicationError> onError);

	/**
	* Get the DDA status.
	 * @param language
	     *            the	language
	 * @param onSuccess
	     *            the callback when success
	 * @param onError
	     *            the callback when error
	 */
	public void ddaStatus(Language language, CodeBlock<DDADisplayVo> onSuccess,
			CodeBlock<ApplicationError> onError);

	/**
	* Cancel the DDA.
	 * @param ddaId
	     *            the	ddaId
	 * @param onSuccess
	     *            the callback when success
	 * @param onError
	     *            the callback when error
	 */
	public void cancelDDA(Long ddaId, CodeBlock<Void> onSuccess,
			CodeBlock<ApplicationError> onError);

	/**
	* Create the ACH instruction.
	 * @param amount
	     *            the	amount
	 * @param fee
	     *            the	fee
	 * @param onSuccess
	     *            the callback when success
	 * @param onError
	     *            the callback when error
	 */
	public void createAchInstruction(BigDecimal amount, BigDecimal fee,
			CodeBlock<AchDisplayVo> onSuccess,
			CodeBlock<ApplicationError> onError);

	/**
	* Get the ACH fee info.
	 * @param onSuccess
	     *            the callback when success
	 * @param onError
	     *            the callback when error
	 */
	public void getAchFeeInfo(CodeBlock<MerchantFeeInfoDto> onSuccess,
			CodeBlock<ApplicationError> onError);

	/**
	* Get the ACH request list.
	 * @param fromDate
	     *            the	fromDate
	 * @param toDate
	     *            the	toDate
	 * @param pending
	     *            the	pending
	 * @param page
	     *            the	page
	 * @param onSuccess
	     *            the callback when success
	 * @param onError
	     *            the callback when error
	 */
	public void getAchReqList(String fromDate, String toDate, Boolean pending, Integer page,
			CodeBlock<AchDisplayVoList> onSuccess,
			CodeBlock<ApplicationError> onError);

	/**
	* Get the ACH fee amount.
	 * @param amount
	     *            the	amount
	 * @param onSuccess
	     *            the callback when success
	 * @param onError
	     *            the callback when error
	 */
	public void getAchFeeAmount(BigDecimal amount,
			CodeBlock<AchDisplayVo> onSuccess,
			CodeBlock<ApplicationError> onError);


}
