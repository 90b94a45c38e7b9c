/*
 * Carries one merchant-profile form between the screens and the server form type, in both
 * directions. toRegistrationPojo writes every field into a new RegMerchantProfilePojo, formatting
 * dates with the given helper and narrowing ids to Int. Factory.fromRegPojo reads such a form
 * back, and fromPojo first copies an approved merchant's EditMerchantProfilePojo into a
 * registration form, so both sources are read the same way. The category and business type decide
 * which date the single CI issue date slot carries, so both directions need the same pair for a
 * round trip to keep the date in its field.
 */
package com.brabeto.oepay.mportal.enums

import com.brabeto.mpcore.pojo.authenticate.RegMerchantProfilePojo
import com.brabeto.mpcore.pojo.merchant.EditMerchantProfilePojo
import com.brabeto.mpcore.util.constantsmap.ShopMode
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper
import com.brabeto.oepay.mportal.registration.data.BusinessType
import com.brabeto.oepay.mportal.registration.data.MerchantCategory
import org.threeten.bp.LocalDate

/**
 * The merchant profile of a registration (the merchant profile and business details pages), as
 * the server's merchant-profile form holds it. The business category and entity type decide how
 * some fields travel: taxi drivers and hawkers have a fixed business type, and a sole
 * proprietorship or partnership sends its commencement date in the CI issue date.
 */
data class RegistrationMerchantProfile(
    val merchantName: String?,
    val businessTypeId: Long?,
    val businessTypeOther: String?,
    val legalNameEn: String?,
    val legalNameZh: String?,
    val brNumber: String?,
    val idExpireDate: LocalDate?,
    val idIssueDate: LocalDate?,
    val isHawkerAssistant: Boolean?,
    val businessAddress: List<String?>,
    val businessDistrictId: Long?,
    val correspondenceAddress: List<String?>,
    val correspondenceDistrictId: Long?,
    val ciNumber: String?,
    val ciIssueDate: LocalDate?,
    val commencementDate: LocalDate?,
    val ciPlaceOfIssueId: Long?,
    val ciRegisteredAddress: List<String?>,
    val aatsTypeId: Long?,
    val aaotaTypeId: Long?,
    val percentAotaTypeId: Long?,
    val purposeOfUsageId: Long?,
    val shopMode: ShopMode?
) {

    /**
     * Ids are narrowed with toInt, so a Long above Int.MAX_VALUE wraps: 2147483648 becomes
     * -2147483648. Null values stay null throughout.
     */
    fun toRegistrationPojo(category: MerchantCategory, businessType: BusinessType?, parser: DateTimeFormatHelper): RegMerchantProfilePojo {
        val pojo = RegMerchantProfilePojo()
        pojo.merchantName = merchantName
        // Taxi drivers and hawkers always send the fixed id, whatever businessTypeId holds. A
        // TAXI_DRIVER profile with businessTypeId 5 still sends TAXI_BUSINESS_TYPE_ID. Other
        // categories send their own id, or null.
        pojo.businessTypeId = when (category) {
            MerchantCategory.TAXI_DRIVER -> TAXI_BUSINESS_TYPE_ID
            MerchantCategory.HAWKER -> HAWKER_BUSINESS_TYPE_ID
            else -> businessTypeId?.toInt()
        }
        pojo.businessTypeOther = businessTypeOther
        pojo.legalNameEn = legalNameEn
        pojo.legalNameZh = legalNameZh
        pojo.brNumber = brNumber
        pojo.idExpireDate = idExpireDate?.let { parser.formatLocalDate(it) }
        pojo.idIssueDate = idIssueDate?.let { parser.formatLocalDate(it) }
        pojo.isHawkerAss = isHawkerAssistant
        pojo.busiAddr1 = businessAddress.getOrNull(0)
        pojo.busiAddr2 = businessAddress.getOrNull(1)
        pojo.busiAddr3 = businessAddress.getOrNull(2)
        pojo.busiDistrictId = businessDistrictId?.toInt()
        pojo.coorAddr1 = correspondenceAddress.getOrNull(0)
        pojo.coorAddr2 = correspondenceAddress.getOrNull(1)
        pojo.coorAddr3 = correspondenceAddress.getOrNull(2)
        pojo.coorDistrictId = correspondenceDistrictId?.toInt()
        pojo.ciNumber = ciNumber
        // Only an SME that is a sole proprietorship or a partnership takes this path. A null
        // businessType, or any other category, keeps the real CI issue date.
        val sendsCommencementDate = category == MerchantCategory.SME &&
            (businessType == BusinessType.SOLE_PROPRIETORSHIP || businessType == BusinessType.PARTNERSHIP)
        // The chosen date fully replaces the other one. For such an SME a set ciIssueDate is not
        // sent, and a missing commencementDate sends null even when ciIssueDate is set.
        pojo.ciIssueDate = (if (sendsCommencementDate) commencementDate else ciIssueDate)?.let { parser.formatLocalDate(it) }
        pojo.ciPlaceOfIssueId = ciPlaceOfIssueId?.toInt()
        pojo.ciRegAddr1 = ciRegisteredAddress.getOrNull(0)
        pojo.ciRegAddr2 = ciRegisteredAddress.getOrNull(1)
        pojo.ciRegAddr3 = ciRegisteredAddress.getOrNull(2)
        pojo.aatsTypeId = aatsTypeId?.toInt()
        pojo.aaotaTypeId = aaotaTypeId?.toInt()
        pojo.percentAotaTypeId = percentAotaTypeId?.toInt()
        pojo.purposeOfUsageId = purposeOfUsageId?.toInt()
        // The enum's name travels as text, and fromRegPojo turns it back into the enum with
        // valueOf.
        pojo.shopMode = shopMode?.name
        return pojo
    }

    /**
     * The companion keeps a single instance of this factory, so Java and Kotlin callers share one
     * reader.
     */
    class Factory {
        /**
         * Reverses toRegistrationPojo: ids widen to Long, dates are parsed back, and each address
         * becomes a list of exactly three lines, any of which may be null.
         */
        fun fromRegPojo(pojo: RegMerchantProfilePojo, category: MerchantCategory, businessType: BusinessType?, key: String?, parser: DateTimeFormatHelper): RegistrationMerchantProfile {
            // Parsed once, then placed into one of two fields below by the same rule
            // toRegistrationPojo uses.
            val issueDate = pojo.ciIssueDate?.let { parser.parseLocalDate(it) }
            val sendsCommencementDate = category == MerchantCategory.SME &&
                (businessType == BusinessType.SOLE_PROPRIETORSHIP || businessType == BusinessType.PARTNERSHIP)
            return RegistrationMerchantProfile(
                pojo.merchantName, pojo.businessTypeId?.toLong(), pojo.businessTypeOther, pojo.legalNameEn, pojo.legalNameZh,
                pojo.brNumber, pojo.idExpireDate?.let { parser.parseLocalDate(it) }, pojo.idIssueDate?.let { parser.parseLocalDate(it) },
                pojo.isHawkerAss, listOf(pojo.busiAddr1, pojo.busiAddr2, pojo.busiAddr3), pojo.busiDistrictId?.toLong(),
                listOf(pojo.coorAddr1, pojo.coorAddr2, pojo.coorAddr3), pojo.coorDistrictId?.toLong(), pojo.ciNumber,
                if (sendsCommencementDate) null else issueDate, if (sendsCommencementDate) issueDate else null,
                pojo.ciPlaceOfIssueId?.toLong(), listOf(pojo.ciRegAddr1, pojo.ciRegAddr2, pojo.ciRegAddr3),
                pojo.aatsTypeId?.toLong(), pojo.aaotaTypeId?.toLong(), pojo.percentAotaTypeId?.toLong(), pojo.purposeOfUsageId?.toLong(),
                pojo.shopMode?.let { ShopMode.valueOf(it) }
            )
        }
    }

    companion object {
        /** The same form as it comes inside an approved merchant's profile. */
        fun fromPojo(pojo: EditMerchantProfilePojo, category: MerchantCategory, businessType: BusinessType?, parser: DateTimeFormatHelper): RegistrationMerchantProfile {
            // Every field is copied name for name before reading, so an approved profile's CI
            // issue date is split between ciIssueDate and commencementDate by the same category
            // rule as a registration.
            val form = RegMerchantProfilePojo()
            form.merchantName = pojo.merchantName
            form.businessTypeId = pojo.businessTypeId
            form.businessTypeOther = pojo.businessTypeOther
            form.legalNameEn = pojo.legalNameEn
            form.legalNameZh = pojo.legalNameZh
            form.brNumber = pojo.brNumber
            form.idExpireDate = pojo.idExpireDate
            form.isHawkerAss = pojo.isHawkerAss
            form.idIssueDate = pojo.idIssueDate
            form.busiAddr1 = pojo.busiAddr1
            form.busiAddr2 = pojo.busiAddr2
            form.busiAddr3 = pojo.busiAddr3
            form.busiDistrictId = pojo.busiDistrictId
            form.coorAddr1 = pojo.coorAddr1
            form.coorAddr2 = pojo.coorAddr2
            form.coorAddr3 = pojo.coorAddr3
            form.coorDistrictId = pojo.coorDistrictId
            form.ciNumber = pojo.ciNumber
            form.ciIssueDate = pojo.ciIssueDate
            form.ciPlaceOfIssueId = pojo.ciPlaceOfIssueId
            form.ciRegAddr1 = pojo.ciRegAddr1
            form.ciRegAddr2 = pojo.ciRegAddr2
            form.ciRegAddr3 = pojo.ciRegAddr3
            form.aatsTypeId = pojo.aatsTypeId
            form.aaotaTypeId = pojo.aaotaTypeId
            form.percentAotaTypeId = pojo.percentAotaTypeId
            form.purposeOfUsageId = pojo.purposeOfUsageId
            form.shopMode = pojo.shopMode
            // No key comes with an approved profile, so null is passed.
            return factory.fromRegPojo(form, category, businessType, null, parser)
        }

        /**
         * Sent in place of businessTypeId for the TAXI_DRIVER and HAWKER categories. Reading such
         * a form back yields this fixed id as businessTypeId.
         */
        private const val TAXI_BUSINESS_TYPE_ID = 67
        private const val HAWKER_BUSINESS_TYPE_ID = 72

        /**
         * JvmField exposes factory to Java as a static field, RegistrationMerchantProfile.factory,
         * with no getter.
         */
        @JvmField
        val factory = Factory()
    }
}
