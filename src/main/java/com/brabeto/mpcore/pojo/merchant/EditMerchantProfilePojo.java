/*
 * Carries the fields of a merchant profile edit as plain values: names, an image reference,
 * several address blocks, bank and stock details, contact data, and a list of nested shareholder
 * records. Every field is a nullable object type, and every accessor only reads or writes its
 * field. A null therefore stands for a value not given, and nothing here validates, trims or
 * converts input. Dates are kept as strings in whatever format the caller supplies. The lists are
 * stored and returned by reference, so this object and its caller share them.
 */
package com.brabeto.mpcore.pojo.merchant;

import java.util.List;

/**
 * Most accessors are declared final, so a subclass cannot override them and can only add new
 * members.
 */
public class EditMerchantProfilePojo {

	/**
	 * Fields have no access modifier, so any code in the same package can read and write them
	 * directly without going through the accessors.
	 */
	String merchantName;
	String legalNameZh; 
	String legalNameEn; 
	String mertProfileImage; 
	/**
	 * Id fields such as this one are boxed Integer, so an unboxing read like int x =
	 * getEntityTypeId() throws NullPointerException while the field is still null.
	 */
	Integer entityTypeId; 
	String ciNumber; 
	/**
	 * Kept as a string with no date parsing, so an invalid or differently formatted date passes
	 * through unchanged; the same holds for idExpireDate, idIssueDate and the shareholder date
	 * fields.
	 */
	String ciIssueDate;
	/**
	 * Each address is split over three numbered lines, each a separate nullable string; nothing
	 * here joins them or requires the earlier lines to be filled first.
	 */
	String ciRegAddr1; 
	String ciRegAddr2;  
	String ciRegAddr3; 
	Integer  ciPlaceOfIssueId;
	Integer businessTypeId;  
	/**
	 * Free-text companion to businessTypeId; the two are set independently, and nothing here ties
	 * one to the other.
	 */
	String businessTypeOther; 
	String busiAddr1;  
	String busiAddr2; 
	String busiAddr3; 
	Integer  busiDistrictId;
	String  coorAddr1; 
	String coorAddr2; 
	String coorAddr3;  
	Integer coorDistrictId; 
	String bankAccName; 
	String bankAccNumber; 
	Integer bankId; 
	String stockCode;  
	Integer stockMarketId; 
	String brNumber; 
	Boolean isHawkerAss;
	Integer aaotaTypeId; 
	Integer aatsTypeId;
	Integer percentAotaTypeId;

	/**
	 * Because the getter is named getIsHawkerAss, bean introspection reports the property as
	 * isHawkerAss, which matches the field name.
	 */
	public final Boolean getIsHawkerAss() {
		return isHawkerAss;
	}

	public final void setIsHawkerAss(Boolean isHawkerAss) {
		this.isHawkerAss = isHawkerAss;
	}

	/**
	 * These fields continue the field list above; their position after the accessors has no
	 * effect, since none of them has an initializer.
	 */
	String contactName; 
	String contactNumber; 
	String idExpireDate;
	String idIssueDate;
	String shopMode;
	/**
	 * Starts as null, not as an empty list, so code that iterates it has to check for null first.
	 */
	List<ShareholderInfoPojo> shareholderList;
	/**
	 * A list of plain strings; this class gives its entries no meaning and never reads them
	 * itself.
	 */
	List<String> editable;
	Integer purposeOfUsageId;
	String bankAccType;
	
	/**
	 * A static nested type, so each instance stands alone with no hidden reference to an enclosing
	 * EditMerchantProfilePojo and can be created with new
	 * EditMerchantProfilePojo.ShareholderInfoPojo().
	 */
	public static class ShareholderInfoPojo {
		/**
		 * Boxed Long, so a record without an id holds null rather than 0.
		 */
		Long boId;
		String personNameZh;
		String personNameEn;
		String docNumber;
		String dateOfBirth;
		String gender;
		String resiAddr1;
		String resiAddr2;
		String resiAddr3;
		Integer docTypeId;
		/**
		 * The English name can be held twice, in personNameEn and in the separate surnameEn and
		 * givenNameEn; nothing here keeps the two forms consistent.
		 */
		String surnameEn;
		String givenNameEn;
		Integer resiCountryId;
		/**
		 * Boxed Boolean, so it has three states: true, false, and null when unset.
		 */
		Boolean isUbo;
		String otherDocNum;
		String otherDocDate;
		Integer nationalityId;
		
		/**
		 * Accessors in this nested type mix final and non-final methods, so only the non-final
		 * ones, such as getPersonNameZh, can be overridden by a subclass.
		 */
		public final Long getBoId() {
			return boId;
		}
		public final void setBoId(Long boId) {
			this.boId = boId;
		}
		public String getPersonNameZh() {
			return personNameZh;
		}
		public void setPersonNameZh(String personNameZh) {
			this.personNameZh = personNameZh;
		}
		public String getPersonNameEn() {
			return personNameEn;
		}
		public void setPersonNameEn(String personNameEn) {
			this.personNameEn = personNameEn;
		}
		public String getDocNumber() {
			return docNumber;
		}
		public void setDocNumber(String docNumber) {
			this.docNumber = docNumber;
		}
		public String getDateOfBirth() {
			return dateOfBirth;
		}
		public void setDateOfBirth(String dateOfBirth) {
			this.dateOfBirth = dateOfBirth;
		}
		public String getGender() {
			return gender;
		}
		public void setGender(String gender) {
			this.gender = gender;
		}
		public String getResiAddr1() {
			return resiAddr1;
		}
		public void setResiAddr1(String resiAddr1) {
			this.resiAddr1 = resiAddr1;
		}
		public String getResiAddr2() {
			return resiAddr2;
		}
		public void setResiAddr2(String resiAddr2) {
			this.resiAddr2 = resiAddr2;
		}
		public String getResiAddr3() {
			return resiAddr3;
		}
		public void setResiAddr3(String resiAddr3) {
			this.resiAddr3 = resiAddr3;
		}
		public final Integer getDocTypeId() {
			return docTypeId;
		}
		public final void setDocTypeId(Integer docTypeId) {
			this.docTypeId = docTypeId;
		}
		public String getSurnameEn() {
			return surnameEn;
		}
		public void setSurnameEn(String surnameEn) {
			this.surnameEn = surnameEn;
		}
		public String getGivenNameEn() {
			return givenNameEn;
		}
		public void setGivenNameEn(String givenNameEn) {
			this.givenNameEn = givenNameEn;
		}
		public final Integer getResiCountryId() {
			return resiCountryId;
		}
		public final void setResiCountryId(Integer resiCountryId) {
			this.resiCountryId = resiCountryId;
		}
		/**
		 * Because the getter is named getIsUbo, bean introspection reports the property as isUbo,
		 * which matches the field.
		 */
		public Boolean getIsUbo() {
			return isUbo;
		}
		public void setIsUbo(Boolean isUbo) {
			this.isUbo = isUbo;
		}
		public final String getOtherDocNum() {
			return otherDocNum;
		}
		public final void setOtherDocNum(String otherDocNum) {
			this.otherDocNum = otherDocNum;
		}
		public final String getOtherDocDate() {
			return otherDocDate;
		}
		public final void setOtherDocDate(String otherDocDate) {
			this.otherDocDate = otherDocDate;
		}
		public final Integer getNationalityId() {
			return nationalityId;
		}
		public final void setNationalityId(Integer nationalityId) {
			this.nationalityId = nationalityId;
		}
		
	}
	
	public final Integer getAaotaTypeId() {
		return aaotaTypeId;
	}
	public final void setAaotaTypeId(Integer aaotaTypeId) {
		this.aaotaTypeId = aaotaTypeId;
	}
	public final Integer getAatsTypeId() {
		return aatsTypeId;
	}
	public final void setAatsTypeId(Integer aatsTypeId) {
		this.aatsTypeId = aatsTypeId;
	}

	public final String getMerchantName() {
		return merchantName;
	}

	public final String getLegalNameZh() {
		return legalNameZh;
	}

	public final String getLegalNameEn() {
		return legalNameEn;
	}

	public final String getMertProfileImage() {
		return mertProfileImage;
	}

	public final Integer getEntityTypeId() {
		return entityTypeId;
	}

	public final String getCiNumber() {
		return ciNumber;
	}

	public final String getCiIssueDate() {
		return ciIssueDate;
	}

	public final String getCiRegAddr1() {
		return ciRegAddr1;
	}

	public final String getCiRegAddr2() {
		return ciRegAddr2;
	}

	public final String getCiRegAddr3() {
		return ciRegAddr3;
	}

	public final Integer getCiPlaceOfIssueId() {
		return ciPlaceOfIssueId;
	}

	public final Integer getBusinessTypeId() {
		return businessTypeId;
	}

	public final String getBusinessTypeOther() {
		return businessTypeOther;
	}

	public final String getBusiAddr1() {
		return busiAddr1;
	}

	public final String getBusiAddr2() {
		return busiAddr2;
	}

	public final String getBusiAddr3() {
		return busiAddr3;
	}

	public final Integer getBusiDistrictId() {
		return busiDistrictId;
	}

	public final String getCoorAddr1() {
		return coorAddr1;
	}

	public final String getCoorAddr2() {
		return coorAddr2;
	}

	public final String getCoorAddr3() {
		return coorAddr3;
	}

	public final Integer getCoorDistrictId() {
		return coorDistrictId;
	}

	public final String getBankAccName() {
		return bankAccName;
	}

	public final String getBankAccNumber() {
		return bankAccNumber;
	}

	public final Integer getBankId() {
		return bankId;
	}

	public final String getStockCode() {
		return stockCode;
	}

	public final Integer getStockMarketId() {
		return stockMarketId;
	}

	public final String getBrNumber() {
		return brNumber;
	}

	public final String getContactName() {
		return contactName;
	}

	public final String getContactNumber() {
		return contactNumber;
	}

	public final String getIdExpireDate() {
		return idExpireDate;
	}

	public final String getIdIssueDate() {
		return idIssueDate;
	}

	public final String getShopMode() {
		return shopMode;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes made through the result show up in
	 * this object.
	 */
	public final List<ShareholderInfoPojo> getShareholderList() {
		return shareholderList;
	}

	public final List<String> getEditable() {
		return editable;
	}

	public final void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public final void setLegalNameZh(String legalNameZh) {
		this.legalNameZh = legalNameZh;
	}

	public final void setLegalNameEn(String legalNameEn) {
		this.legalNameEn = legalNameEn;
	}

	public final void setMertProfileImage(String mertProfileImage) {
		this.mertProfileImage = mertProfileImage;
	}

	public final void setEntityTypeId(Integer entityTypeId) {
		this.entityTypeId = entityTypeId;
	}

	public final void setCiNumber(String ciNumber) {
		this.ciNumber = ciNumber;
	}

	public final void setCiIssueDate(String ciIssueDate) {
		this.ciIssueDate = ciIssueDate;
	}

	public final void setCiRegAddr1(String ciRegAddr1) {
		this.ciRegAddr1 = ciRegAddr1;
	}

	public final void setCiRegAddr2(String ciRegAddr2) {
		this.ciRegAddr2 = ciRegAddr2;
	}

	public final void setCiRegAddr3(String ciRegAddr3) {
		this.ciRegAddr3 = ciRegAddr3;
	}

	public final void setCiPlaceOfIssueId(Integer ciPlaceOfIssueId) {
		this.ciPlaceOfIssueId = ciPlaceOfIssueId;
	}

	public final void setBusinessTypeId(Integer businessTypeId) {
		this.businessTypeId = businessTypeId;
	}

	public final void setBusinessTypeOther(String businessTypeOther) {
		this.businessTypeOther = businessTypeOther;
	}

	public final void setBusiAddr1(String busiAddr1) {
		this.busiAddr1 = busiAddr1;
	}

	public final void setBusiAddr2(String busiAddr2) {
		this.busiAddr2 = busiAddr2;
	}

	public final void setBusiAddr3(String busiAddr3) {
		this.busiAddr3 = busiAddr3;
	}

	public final void setBusiDistrictId(Integer busiDistrictId) {
		this.busiDistrictId = busiDistrictId;
	}

	public final void setCoorAddr1(String coorAddr1) {
		this.coorAddr1 = coorAddr1;
	}

	public final void setCoorAddr2(String coorAddr2) {
		this.coorAddr2 = coorAddr2;
	}

	public final void setCoorAddr3(String coorAddr3) {
		this.coorAddr3 = coorAddr3;
	}

	public final void setCoorDistrictId(Integer coorDistrictId) {
		this.coorDistrictId = coorDistrictId;
	}

	public final void setBankAccName(String bankAccName) {
		this.bankAccName = bankAccName;
	}

	public final void setBankAccNumber(String bankAccNumber) {
		this.bankAccNumber = bankAccNumber;
	}

	public final void setBankId(Integer bankId) {
		this.bankId = bankId;
	}

	public final void setStockCode(String stockCode) {
		this.stockCode = stockCode;
	}

	public final void setStockMarketId(Integer stockMarketId) {
		this.stockMarketId = stockMarketId;
	}

	public final void setBrNumber(String brNumber) {
		this.brNumber = brNumber;
	}

	public final void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public final void setContactNumber(String contactNumber) {
		this.contactNumber = contactNumber;
	}

	public final void setIdExpireDate(String idExpireDate) {
		this.idExpireDate = idExpireDate;
	}

	public final void setIdIssueDate(String idIssueDate) {
		this.idIssueDate = idIssueDate;
	}

	public final void setShopMode(String shopMode) {
		this.shopMode = shopMode;
	}

	/**
	 * Stores the caller's list reference, so later changes to that list show through
	 * getShareholderList; passing null resets the field to its unset state.
	 */
	public final void setShareholderList(List<ShareholderInfoPojo> shareholderList) {
		this.shareholderList = shareholderList;
	}

	/**
	 * Stores the reference as given, so this object and the caller share the same list.
	 */
	public final void setEditable(List<String> editable) {
		this.editable = editable;
	}

	public final Integer getPercentAotaTypeId() {
		return percentAotaTypeId;
	}

	public final void setPercentAotaTypeId(Integer percentAotaTypeId) {
		this.percentAotaTypeId = percentAotaTypeId;
	}

	public final String getBankAccType() {
		return bankAccType;
	}

	public final void setBankAccType(String bankAccType) {
		this.bankAccType = bankAccType;
	}

	public final Integer getPurposeOfUsageId() {
		return purposeOfUsageId;
	}

	public final void setPurposeOfUsageId(Integer purposeOfUsageId) {
		this.purposeOfUsageId = purposeOfUsageId;
	}
	
}
