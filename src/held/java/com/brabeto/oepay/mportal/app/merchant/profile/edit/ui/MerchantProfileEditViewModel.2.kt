package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

import androidx.lifecycle.V
import com.brabeto.mpcore.util.constantsmap.ShopMode
import com.brabeto.oepay.mportal.app.edd.ui.EddFormValidator
import com.brabeto.oepay.mportal.classification.AccountType
import com.brabeto.oepay.mportal.classification.CompanyType
import com.brabeto.oepay.mportal.classification.Gender
import com.brabeto.oepay.mportal.classification.HawkerRole
import com.brabeto.oepay.mportal.option.Option
import com.brabeto.oepay.mportal.registration.data.BusinessType
import com.brabeto.oepay.mportal.registration.data.MerchantCategory
import com.brabeto.oepay.mportal.app.edd.EddModeType
import org.threeten.bp.k

class MerchantProfileEditViewModel : EddFormValidator() {

    private val businessType: V<BusinessType>
    val merchantCategory: V<MerchantCategory>
    private val accountType: V<AccountType>
    val hawkerRole: V<HawkerRole>
    val companyType: V<CompanyType>
    val logoBytes: V<ByteArray>
    val logoUrl: V<String>
    private val shopTypeOption: V<Option>
    val shopMode: V<ShopMode>
    val shopCategory: V<Option>
    val shopName: V<String>
    val shopDisplayName: V<String>
    val shopIntro: V<String>
    val shopDescription: V<String>
    val shopPhone: V<String>
    val shopEmail: V<String>
    private val isEditable: V<Boolean>
    private val shopWebsite: V<String>
    val shopFacebook: V<String>
    val shopInstagram: V<String>
    private val createdDate: V<k>
    val lastUpdated: V<k>
    private val addressLine1: V<String>
    private val addressLine2: V<String>
    private val addressLine3: V<String>
    private val district: V<Option>
    private val buildingName: V<String>
    val floorUnit: V<String>
    val region: V<Option>
    private val registrationDate: V<k>
    private val ownerName: V<String>
    private val ownerPhone: V<String>
    private val ownerEmail: V<String>
    val ownerTitle: V<String>
    private val areaOption: V<Option>
    private val cuisineOption: V<Option>
    val paymentOption: V<Option>
    val settlementOption: V<Option>
    val bankName: V<String>
    private val bankCode: V<String>
    private val bankAccountNumber: V<String>
    private val bankAccountName: V<String>
    private val bankOption: V<Option>
    val remarks: V<String>

    // Per-branch entries, one LiveData per branch at the same index in each list
    val branchSelected: List<V<Boolean>>
    /**
     * The same index rule covers branchSelected and branchEditable. Every branch list must be
     * added to or removed from together, or index i would mix fields of different branches.
     */
    val branchEditable: List<V<Boolean>>
    /**
     * Private, so code outside this class can't read a branch's id. Callers reach a branch only by
     * its index across these lists.
     */
    private val branchIds: List<V<Long>>
    val branchStatuses: List<V<Int>>
    val branchNames: List<V<String>>
    val branchOpenDates: List<V<k>>
    val branchAddresses: List<V<String>>
    val branchPhones: List<V<String>>
    val branchEmails: List<V<String>>
    val branchDistricts: List<V<Option>>

    // Per-person entries, one LiveData per person at the same index in each list
    val personNames: List<V<String>>
    val personIdNumbers: List<V<String>>
    val personGenders: List<V<Gender>>
    val personRoles: List<V<Option>>
    /**
     * A person's gender, role and birth date are found at that person's index in personNames, so
     * removing one person means removing that index from all five lists.
     */
    val personBirthDates: List<V<k>>

    // Per-contact entries, one LiveData per contact at the same index in each list
    private val contactNames: List<V<String>>
    private val contactPhones: List<V<String>>
    private val contactEmails: List<V<String>>
    private val contactTitles: List<V<Option>>
    val contactRemarks: List<V<String>>

    private val addressSearchText: V<String>
    private val districtSearchText: V<String>
    private val regionSearchText: V<String>
    val errorMessage: V<String>
    val currentEddMode: V<EddModeType>
    /**
     * Kept apart from currentEddMode, so a requested mode can be held while the current one stays
     * unchanged.
     */
    val requestedEddMode: V<EddModeType>

    /**
     * Callers reach openTime2 only under the name getOpeningTime.
     */
    fun getOpeningTime(): V<k> = openTime2

    fun getTaglineText(): V<String> = shopTagline

    fun getLanguageCode(): V<String> = shopLanguage

    fun getSelectedShopModeCode(): V<Int> = shopModeCode
}
