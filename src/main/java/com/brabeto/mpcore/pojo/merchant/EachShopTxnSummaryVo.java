/*
 * Mutable holder of one shop's transaction summary: shop id and name, a total count as Long and a
 * total value as BigDecimal.
 */
package com.brabeto.mpcore.pojo.merchant;

import java.math.BigDecimal;

public class EachShopTxnSummaryVo {
	Long shopId;
	String shopName;
	/**
	 * Count and value are set separately, so nothing keeps them consistent; all fields start null.
	 */
	Long txnTotalCount;
	BigDecimal txnTotalValue;
	
	public Long getShopId(){
		return shopId;
	}
	public String getShopName(){
		return shopName;
	}
	public Long getTxnTotalCount(){
		return txnTotalCount;
	}
	public BigDecimal getTxnTotalValue(){
		return txnTotalValue;
	}
	public void setShopId(Long shopId){
		this.shopId = shopId;
	}
	public void setShopName(String shopName) {
		this.shopName = shopName;
	}
	public void setTxnTotalCount(Long txnTotalCount){
		this.txnTotalCount = txnTotalCount;
	}
	public void setTxnTotalValue(BigDecimal txnTotalValue){
		this.txnTotalValue = txnTotalValue;
	}
}
