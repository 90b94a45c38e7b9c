/*
 * Has no members; MerchantNoticeRepositoryImpl implements it.
 */
package com.brabeto.oepay.mportal.app.merchant.notice.data;

public interface MerchantNoticeRepository {

}
