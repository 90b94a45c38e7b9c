/*
 * Holds one bank account name in a package-visible field with a getter and setter.
 */
package com.brabeto.mpcore.pojo.bank;

public class BankAccNameVo {

	String bankAccName;

	public String getBankAccName() {
		return bankAccName;
	}

	public void setBankAccName(String bankAccName) {
		this.bankAccName = bankAccName;
	}

}
