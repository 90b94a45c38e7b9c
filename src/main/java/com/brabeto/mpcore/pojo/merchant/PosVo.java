/*
 * Identifies one POS terminal by id and name, with a nullable Boolean default flag exposed through
 * getDefault and setDefault. All fields start null.
 */
package com.brabeto.mpcore.pojo.merchant;

public class PosVo {
	private Boolean isDefault;
	private Long posId;
	private String posName;

	public Boolean getDefault() {
		return isDefault;
	}

	public Long getPosId() {
		return posId;
	}

	public String getPosName() {
		return posName;
	}

	public void setDefault(Boolean aDefault) {
		isDefault = aDefault;
	}

	public void setPosId(Long posId) {
		this.posId = posId;
	}

	public void setPosName(String posName) {
		this.posName = posName;
	}
}
