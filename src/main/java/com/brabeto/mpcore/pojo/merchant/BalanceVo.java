/*
 * Mutable holder of two BigDecimal balances, usable and wallet, set and read independently; no
 * relation between them is enforced and both start null.
 */
package com.brabeto.mpcore.pojo.merchant;

import java.math.BigDecimal;

public class BalanceVo {
	private BigDecimal usableBalance;
	private BigDecimal walletBalance;
	
	public BigDecimal getUsableBalance(){
		return usableBalance;
	}
	public BigDecimal getWalletBalance(){
		return walletBalance;
	}
	public void setUsableBalance(BigDecimal usableBalance){
		this.usableBalance = usableBalance;
	}
	public void setWalletBalance(BigDecimal walletBalance){
		this.walletBalance = walletBalance;
	}
	
}
