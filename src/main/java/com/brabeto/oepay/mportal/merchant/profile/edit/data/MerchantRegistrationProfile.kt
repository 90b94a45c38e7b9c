/*
 * Converts merchant profile data between the EditMerchantProfilePojo used by mpcore and a model
 * split into registration-form sections. fromPojo builds the model: it derives qaInfo first,
 * because its business category, entity type and bank account type are inputs to the other
 * sections' factories. toEditPojo goes the other way. It turns the merchant profile, shareholder
 * and bank sections into registration pojos and copies their fields flat onto a new
 * EditMerchantProfilePojo, passing the same category and entity type back. equals and hashCode are
 * overridden so that two instances with equal image bytes compare equal.
 */
package com.brabeto.oepay.mportal.merchant.profile.edit.data

import android.util.Base64

import com.brabeto.mpcore.pojo.authenticate.RegBankAccountInfoPojo
import com.brabeto.mpcore.pojo.authenticate.RegMerchantProfilePojo
import com.brabeto.mpcore.pojo.authenticate.RegShareholderInfoPojo
import com.brabeto.mpcore.pojo.merchant.EditMerchantProfilePojo
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper
import com.brabeto.oepay.mportal.enums.RegistrationMerchantProfile
import com.brabeto.oepay.mportal.registration.data.RegistrationBankInfo
import com.brabeto.oepay.mportal.registration.data.RegistrationContactInfo
import com.brabeto.oepay.mportal.registration.data.RegistrationListedCompanyInfo
import com.brabeto.oepay.mportal.registration.data.RegistrationQaInfo
import com.brabeto.oepay.mportal.registration.data.RegistrationShareholder

/**
 * Data class from EditMerchantProfilePojo but with decoded static pojo data
 */
data class MerchantRegistrationProfile(val qaInfo: RegistrationQaInfo,
                                       val profileImage: ByteArray?,
                                       val merchantProfile: RegistrationMerchantProfile,
                                       val listedCompanyInfo: RegistrationListedCompanyInfo,
                                       val shareholders: List<RegistrationShareholder?>,
                                       val bankInfo: RegistrationBankInfo,
                                       val contactInfo: RegistrationContactInfo,
                                       val editableIds: List<String>) {

    /**
     * Builds a new pojo on each call, so the caller owns the result. Only the image, merchant
     * profile, shareholders and bank account are written here; listedCompanyInfo, contactInfo and
     * editableIds are not read by this method.
     */
    fun toEditPojo(dateTimeParse: DateTimeFormatHelper): EditMerchantProfilePojo {
        val result = EditMerchantProfilePojo()

        // A null image stays null. NO_WRAP matches the flag used when decoding in fromPojo, so the
        // encoded string has no line breaks.
        result.mertProfileImage = profileImage?.let { Base64.encodeToString(it, Base64.NO_WRAP) }
        // The registration pojo needs the business category and entity type held in qaInfo, so
        // qaInfo must be consistent with merchantProfile for the conversion to be meaningful.
        copyMerchantProfile(result, merchantProfile.toRegistrationPojo(qaInfo.businessCategory, qaInfo.businessEntityType, dateTimeParse))
        // Empty slots are dropped and the order is kept. For example, slots [A, null, B, null]
        // become a two-entry list [A, B], so positions in the result can differ from slot
        // positions.
        copyShareholders(result, shareholders.mapNotNull { it?.toPojo(dateTimeParse) })
        copyBankAccount(result, bankInfo.toPojo())

        return result
    }

    private fun copyMerchantProfile(result: EditMerchantProfilePojo,
                                    merchantProfilePojo: RegMerchantProfilePojo) {
        // Plain field-by-field copy. Any field added to RegMerchantProfilePojo is not carried over
        // unless a line is added here.
        result.merchantName = merchantProfilePojo.merchantName
        result.businessTypeId = merchantProfilePojo.businessTypeId
        result.businessTypeOther = merchantProfilePojo.businessTypeOther
        result.legalNameEn = merchantProfilePojo.legalNameEn
        result.legalNameZh = merchantProfilePojo.legalNameZh
        result.brNumber = merchantProfilePojo.brNumber
        result.idExpireDate = merchantProfilePojo.idExpireDate
        result.isHawkerAss = merchantProfilePojo.isHawkerAss
        result.idIssueDate = merchantProfilePojo.idIssueDate
        result.busiAddr1 = merchantProfilePojo.busiAddr1
        result.busiAddr2 = merchantProfilePojo.busiAddr2
        result.busiAddr3 = merchantProfilePojo.busiAddr3
        result.busiDistrictId = merchantProfilePojo.busiDistrictId
        result.coorAddr1 = merchantProfilePojo.coorAddr1
        result.coorAddr2 = merchantProfilePojo.coorAddr2
        result.coorAddr3 = merchantProfilePojo.coorAddr3
        result.coorDistrictId = merchantProfilePojo.coorDistrictId
        result.ciNumber = merchantProfilePojo.ciNumber
        result.ciIssueDate = merchantProfilePojo.ciIssueDate
        result.ciPlaceOfIssueId = merchantProfilePojo.ciPlaceOfIssueId
        result.ciRegAddr1 = merchantProfilePojo.ciRegAddr1
        result.ciRegAddr2 = merchantProfilePojo.ciRegAddr2
        result.ciRegAddr3 = merchantProfilePojo.ciRegAddr3
        result.aatsTypeId = merchantProfilePojo.aatsTypeId
        result.aaotaTypeId = merchantProfilePojo.aaotaTypeId
        result.percentAotaTypeId = merchantProfilePojo.percentAotaTypeId
        result.purposeOfUsageId = merchantProfilePojo.purposeOfUsageId
        result.shopMode = merchantProfilePojo.shopMode
    }

    private fun copyBankAccount(result: EditMerchantProfilePojo,
                                bankAccountInfoPojo: RegBankAccountInfoPojo) {
        result.bankId = bankAccountInfoPojo.bankId
        result.bankAccNumber = bankAccountInfoPojo.bankAccNumber
        result.bankAccName = bankAccountInfoPojo.bankAccName
        // isPersonal is compared with true, so both false and null map to "BUSINESS".
        result.bankAccType = if (bankAccountInfoPojo.isPersonal == true) "PERSONAL" else "BUSINESS"
    }

    private fun copyShareholders(result: EditMerchantProfilePojo,
                                 shareholderPojos: List<RegShareholderInfoPojo>) {
        // The list is presized to the input count and gets one new ShareholderInfoPojo per input
        // pojo, in the same order.
        result.shareholderList = ArrayList<EditMerchantProfilePojo.ShareholderInfoPojo>(shareholderPojos.size).apply {
            shareholderPojos.forEach {
                add(EditMerchantProfilePojo.ShareholderInfoPojo().apply {
                    boId = it.boId
                    personNameEn = it.personNameEn
                    surnameEn = it.surnameEn
                    givenNameEn = it.givenNameEn
                    personNameZh = it.personNameZh
                    docTypeId = it.docTypeId
                    docNumber = it.docNumber
                    nationalityId = it.nationalityId
                    dateOfBirth = it.dateOfBirth
                    resiAddr1 = it.resiAddr1
                    resiAddr2 = it.resiAddr2
                    resiAddr3 = it.resiAddr3
                    resiCountryId = it.resiCountryId
                    isUbo = it.isUbo
                    gender = it.gender
                    otherDocNum = it.otherDocNum
                    otherDocDate = it.otherDocDate
                })
            }
        }
    }

    // Compares the profile image by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using an is-check means an instance of any other
        // class is never equal, even if it has the same fields.
        if (javaClass != other?.javaClass) return false

        other as MerchantRegistrationProfile

        if (qaInfo != other.qaInfo) return false
        // Two null images count as equal; a null image and a non-null one do not. Otherwise the
        // bytes are compared element by element.
        if (profileImage != null) {
            if (other.profileImage == null) return false
            if (!profileImage.contentEquals(other.profileImage)) return false
        } else if (other.profileImage != null) return false
        if (merchantProfile != other.merchantProfile) return false
        if (listedCompanyInfo != other.listedCompanyInfo) return false
        // List equality checks slot by slot, including null slots. So [A, null, null, null]
        // differs from [null, A, null, null].
        if (shareholders != other.shareholders) return false
        if (bankInfo != other.bankInfo) return false
        if (contactInfo != other.contactInfo) return false
        if (editableIds != other.editableIds) return false

        return true
    }

    override fun hashCode(): Int {
        var result = qaInfo.hashCode()
        // contentHashCode keeps the hash consistent with the contentEquals check in equals. A null
        // image contributes 0.
        result = 31 * result + (profileImage?.contentHashCode() ?: 0)
        result = 31 * result + merchantProfile.hashCode()
        result = 31 * result + listedCompanyInfo.hashCode()
        result = 31 * result + shareholders.hashCode()
        result = 31 * result + bankInfo.hashCode()
        result = 31 * result + contactInfo.hashCode()
        result = 31 * result + editableIds.hashCode()
        return result
    }

    companion object {
        /**
         * Reverse of toEditPojo. It decodes the pojo into sections, each built by its own factory
         * from the same pojo.
         */
        fun fromPojo(pojo: EditMerchantProfilePojo,
                     dateTimeParser: DateTimeFormatHelper): MerchantRegistrationProfile {
            // Built before the constructor call because three later arguments read its fields.
            val qaInfo = RegistrationQaInfo.companion.fromMerchantProfile(pojo)
            // Shareholders are read by index 0 to 3 with getOrNull. A source list of two entries
            // gives [s0, s1, null, null], and entries past the fourth are ignored. The editable
            // ids are copied into a new list.
            return MerchantRegistrationProfile(
                    qaInfo = qaInfo,
                    profileImage = pojo.mertProfileImage?.let { Base64.decode(it, Base64.NO_WRAP) },
                    merchantProfile = RegistrationMerchantProfile.fromPojo(pojo,
                            qaInfo.businessCategory,
                            qaInfo.businessEntityType,
                            dateTimeParser),
                    listedCompanyInfo = RegistrationListedCompanyInfo.fromEditMerchantProfilePojo(pojo),
                    // Always four shareholder slots; missing entries stay null
                    shareholders = (0 until 4).map { pojo.shareholderList.getOrNull(it) }.map { it?.let { shareholderPojo -> RegistrationShareholder.fromEditMerchantPojo(shareholderPojo, dateTimeParser) } },
                    bankInfo = RegistrationBankInfo.fromEditMerchantProfilePojo(pojo, qaInfo.bankAccountType),
                    contactInfo = RegistrationContactInfo.fromEditMerchantProfilePojo(pojo),
                    editableIds = pojo.editable.toList())
        }
    }

}
