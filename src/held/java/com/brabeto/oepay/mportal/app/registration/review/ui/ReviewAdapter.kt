/*
 * Builds the rows of a registration review screen for a RecyclerView. A caller clears the adapter
 * and then calls the add* methods in the order the rows should appear. Each add* method resolves
 * option ids against RegistrationResources, picks localized titles from the merchant category, and
 * appends one row model to a private list. getItemViewType turns a row's ItemType into its
 * ordinal, onCreateViewHolder builds the matching custom view and holder, and onBindViewHolder
 * passes the row's fields to that view. User actions on the views go out through Listener, and the
 * TNC holder also writes checkbox changes back into its row.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.app.registration.review.ui.view.AddShareholderView
import com.brabeto.oepay.mportal.app.registration.review.ui.view.RegistrationReviewBankSettlementView
import com.brabeto.oepay.mportal.app.registration.review.ui.view.RegistrationReviewBusinessInformationView
import com.brabeto.oepay.mportal.app.registration.review.ui.view.RegistrationReviewDocumentProofView
import com.brabeto.oepay.mportal.app.registration.review.ui.view.RegistrationReviewMerchantProfileView
import com.brabeto.oepay.mportal.app.registration.review.ui.view.RegistrationReviewTncView
import com.brabeto.oepay.mportal.classification.AccountType
import com.brabeto.oepay.mportal.classification.CompanyType
import com.brabeto.oepay.mportal.classification.HawkerRole
import com.brabeto.oepay.mportal.registration.data.BusinessType
import com.brabeto.oepay.mportal.registration.data.MerchantCategory
import com.brabeto.oepay.mportal.extensions.isOneOf
import com.brabeto.oepay.mportal.registration2.RegistrationDocument
import com.brabeto.oepay.mportal.registration2.RegistrationResources

/**
 * All rows live in one mutable list. Several rows of the same kind may appear, such as one per
 * shareholder, and screen order is exactly the order of the add* calls.
 */
class ReviewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each constant's ordinal is used as the RecyclerView view type. getItemViewType and
     * onCreateViewHolder both go through ordinal, so reordering the constants changes the integers
     * on both sides together.
     */
    private enum class ItemType {
        DOCUMENT_PROOF,
        MERCHANT_PROFILE,
        SHAREHOLDER,
        ADD_NEW_SHAREHOLDER,
        BANK_SETTLEMENT,
        CONTACT_INFO,
        TNC
    }

    /**
     * Base of every row model. itemType is what links a row to the holder class that can bind it.
     */
    private abstract class AdapterObject {
        abstract val itemType: ItemType
    }

    /**
     * Holds a prepared document-proof row. Titles are already localized strings, and images are
     * nullable Base64 strings. irdRequired is computed in addDocumentProof and handed to the view
     * unchanged.
     */
    private data class DocumentProofAdapterObject(
        val brTitle: String,
        val bankStatementTitle: String,
        val brcBase64: String?,
        val irdRequired: Boolean,
        val irdTitle: String,
        val ird1Base64: String?,
        val ird2Base64: String?,
        val ird3Base64: String?,
        val bankStatementBase64: String?
    ) : AdapterObject() {

        override val itemType: ItemType
            get() = ItemType.DOCUMENT_PROOF
    }

    /**
     * Display strings here are already resolved from option ids by addMerchantProfile. Each
     * *Required flag is passed to the view's setter together with the value it governs.
     */
    private data class MerchantProfileAdapterObject(
        val profileImageBase64: String?,
        val merchantName: String?,
        val businessType: String?,
        val businessTypeOther: String?,
        val shopMode: String?,
        val shopModeRequired: Boolean,
        val businessPurpose: String?,
        val merchantNameRequired: Boolean,
        val businessTypeRequired: Boolean,
        val businessTypeOtherRequired: Boolean,
        val businessPurposeRequired: Boolean,
        val ciRequired: Boolean,
        val aaotaRequired: Boolean,
        val stockRequired: Boolean,
        val commencementDateRequired: Boolean,
        val businessAddressRequired: Boolean,
        val englishNameFieldTitle: String,
        val englishName: String?,
        val chineseNameFieldTitle: String,
        val chineseName: String?,
        val nameHelperText: String,
        val brNumberFieldTitle: String,
        val brNumber: String?,
        val brExpiryDateRequired: Boolean,
        val brExpiryDate: String?,
        val ciNumber: String?,
        val ciIssuePlace: String?,
        val ciIssueDate: String?,
        val ciAddress1: String?,
        val ciAddress2: String?,
        val ciAddress3: String?,
        val commencementDate: String?,
        val aats: String?,
        val aaota: String?,
        val percentAota: String?,
        val stockMarket: String?,
        val stockCode: String?,
        val businessAddress1: String?,
        val businessAddress2: String?,
        val businessAddress3: String?,
        val businessAddressDistrict: String?,
        val correspondenceAddress1: String?,
        val correspondenceAddress2: String?,
        val correspondenceAddress3: String?,
        val correspondenceAddressDistrict: String?
    ) : AdapterObject() {

        override val itemType: ItemType
            get() = ItemType.MERCHANT_PROFILE
    }

    /**
     * Holds one shareholder row. gender already holds a localized label, or "" for any code other
     * than "M" or "F". documentType, nationality and residentialCountry are option labels, not
     * ids.
     */
    private data class ShareholderAdapterObject(
        val title: String,
        val otherDocumentNumber: String?,
        val otherDocumentDate: String?,
        val englishGivenName: String?,
        val englishSurname: String?,
        val chineseName: String?,
        val gender: String?,
        val documentType: String?,
        val documentNumber: String?,
        val nationality: String?,
        val dateOfBirth: String?,
        val residentialAddress1: String?,
        val residentialAddress2: String?,
        val residentialAddress3: String?,
        val residentialCountry: String?
    ) : AdapterObject() {

        override val itemType: ItemType
            get() = ItemType.SHAREHOLDER
    }

    /**
     * shareholderIndex is whatever the caller passed to addAddNewShareholder. It is reported back
     * unchanged when the card is clicked.
     */
    private data class AddNewShareholderAdapterObject(val shareholderIndex: Int) : AdapterObject() {

        override val itemType: ItemType
            get() = ItemType.ADD_NEW_SHAREHOLDER
    }

    /**
     * bankAccountNumber arrives already formatted by addBankSettlement, as "(digits) head-tail".
     */
    private data class BankSettlementAdapterObject(
        val accountTypeTitle: String,
        val accountHolderName: String?,
        val bankName: String?,
        val bankAccountNumber: String?
    ) : AdapterObject() {

        override val itemType: ItemType
            get() = ItemType.BANK_SETTLEMENT
    }

    /**
     * These fields are var, unlike the other row models, because the TNC holder stores the user's
     * checkbox changes in them. A row that is recycled and bound again therefore shows the current
     * choice rather than the initial false.
     */
    private data class TncAdapterObject(var isTncChecked: Boolean, var isDisclaimerChecked: Boolean) : AdapterObject() {

        override val itemType: ItemType
            get() = ItemType.TNC
    }

    /**
     * Common supertype of the row holders. It is an inner class so that subclasses can read the
     * adapter's listener and items.
     */
    abstract inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Click listeners are attached once per view instance in init. They read listener when a click
     * happens, so a listener set after holders exist still receives events.
     */
    private inner class DocumentProofViewHolder(itemView: RegistrationReviewDocumentProofView) : BaseViewHolder(itemView) {

        private lateinit var mAdapterObject: DocumentProofAdapterObject

        init {
            itemView.setEditClickListener {
                listener?.onDocumentProofEdit()
            }

            itemView.setOnImageClickListener {
                listener?.onDocumentSelected(it)
            }
        }

        /**
         * The cast throws ClassCastException if the row does not match this holder. The pairing is
         * kept by getItemViewType and onCreateViewHolder, and the generic T adds no check of its
         * own.
         */
        fun <T : AdapterObject> bind(adapterObject: T) {
            @Suppress("UNCHECKED_CAST")
            mAdapterObject = adapterObject as DocumentProofAdapterObject

            with(itemView as RegistrationReviewDocumentProofView) {
                setBrcTitle(mAdapterObject.brTitle)
                // A null image is passed as empty, which hides the view like the IRD slots.
                setBrcImage(mAdapterObject.brcBase64 ?: "")
                setIrdRequired(mAdapterObject.irdRequired)
                setIrdTitle(mAdapterObject.irdTitle)
                // IRD slots are addressed by 1-based index, and each one takes the nullable image
                // directly.
                showIrdImage(mAdapterObject.ird1Base64, selectedIndex = 1)
                showIrdImage(mAdapterObject.ird2Base64, selectedIndex = 2)
                showIrdImage(mAdapterObject.ird3Base64, selectedIndex = 3)
                setBankStatementTitle(mAdapterObject.bankStatementTitle)
                setBankStatementImage(mAdapterObject.bankStatementBase64 ?: "")
            }
        }
    }

    /**
     * Holds the merchant profile row. Its only outgoing event is the edit action.
     */
    private inner class MerchantProfileViewHolder(itemView: RegistrationReviewMerchantProfileView) : BaseViewHolder(itemView) {

        private lateinit var mAdapterObject: MerchantProfileAdapterObject

        init {
            itemView.setEditListener {
                listener?.onMerchantProfileEdit()
            }
        }

        fun <T : AdapterObject> bind(adapterObject: T)
        {
            @Suppress("UNCHECKED_CAST")
            mAdapterObject = adapterObject as MerchantProfileAdapterObject

            // Each setter receives the required flag together with its value. The field titles and
            // helper text come from the row rather than from the view, because they vary by
            // merchant category.
            with(itemView as RegistrationReviewMerchantProfileView) {
                setProfileImage(mAdapterObject.profileImageBase64)
                setMerchantName(mAdapterObject.merchantNameRequired, mAdapterObject.merchantName)
                setBusinessTypeContent(
                    required = mAdapterObject.businessTypeRequired,
                    businessType = mAdapterObject.businessType,
                    betRequired = mAdapterObject.businessTypeOtherRequired,
                    business = mAdapterObject.businessTypeOther
                )
                setShopMode(mAdapterObject.shopMode, mAdapterObject.shopModeRequired)
                setBusinessPurpose(mAdapterObject.businessPurposeRequired, mAdapterObject.businessPurpose)
                setEnglishName(mAdapterObject.englishNameFieldTitle, mAdapterObject.englishName, mAdapterObject.nameHelperText)
                setChineseName(mAdapterObject.chineseNameFieldTitle, mAdapterObject.chineseName, mAdapterObject.nameHelperText)
                setBrNumber(mAdapterObject.brNumberFieldTitle, mAdapterObject.brNumber)
                setBrExpiryDate(mAdapterObject.brExpiryDateRequired, mAdapterObject.brExpiryDate)
                setCiDetails(mAdapterObject.ciRequired, mAdapterObject.ciNumber, mAdapterObject.ciIssuePlace, mAdapterObject.ciIssueDate, mAdapterObject.ciAddress1, mAdapterObject.ciAddress2, mAdapterObject.ciAddress3)
                setCommencementDate(mAdapterObject.commencementDateRequired, mAdapterObject.commencementDate)
                setAats(mAdapterObject.aats)
                setAaota(mAdapterObject.aaotaRequired, mAdapterObject.aaota)
                setPercentAota(mAdapterObject.percentAota)
                setStockDetails(mAdapterObject.stockRequired, mAdapterObject.stockMarket, mAdapterObject.stockCode)
                setBusinessAddress(mAdapterObject.businessAddressRequired, mAdapterObject.businessAddress1, mAdapterObject.businessAddress2, mAdapterObject.businessAddress3, mAdapterObject.businessAddressDistrict)
                setCorrespondenceAddress(mAdapterObject.correspondenceAddress1, mAdapterObject.correspondenceAddress2, mAdapterObject.correspondenceAddress3, mAdapterObject.correspondenceAddressDistrict)
            }
        }
    }

    /**
     * Holds one shareholder row. The edit action is reported as that shareholder's position among
     * the shareholder rows.
     */
    private inner class ShareholderViewHolder(itemView: RegistrationReviewBusinessInformationView) : BaseViewHolder(itemView) {

        private lateinit var mAdapterObject: ShareholderAdapterObject

        init {
            itemView.setOnEditClickListener {
                // The index counts only shareholder rows. For example, with rows [document proof,
                // profile, A, B, add card], clicking B reports 1. indexOf uses data-class
                // equality, so two shareholders with identical fields both report the first one's
                // index. A row that is no longer in items reports -1.
                listener?.onShareholderClick(items.filterIsInstance<ShareholderAdapterObject>().indexOf(mAdapterObject))
            }
        }

        fun <T : AdapterObject> bind(adapterObject: T)
        {
            @Suppress("UNCHECKED_CAST")
            mAdapterObject = adapterObject as ShareholderAdapterObject

            with(itemView as RegistrationReviewBusinessInformationView) {
                setTitle(mAdapterObject.title)
                setOtherDocumentNumber(mAdapterObject.otherDocumentNumber)
                setOtherDocumentDate(mAdapterObject.otherDocumentDate)
                setEnglishName(mAdapterObject.englishGivenName, mAdapterObject.englishSurname)
                setChineseName(mAdapterObject.chineseName)
                setGender(mAdapterObject.gender)
                setDocumentTypeAndNumber(mAdapterObject.documentType, mAdapterObject.documentNumber)
                setDateOfBirth(mAdapterObject.dateOfBirth)
                setNationality(mAdapterObject.nationality)
                setResidentialAddress(
                    address1 = mAdapterObject.residentialAddress1,
                    address2 = mAdapterObject.residentialAddress2,
                    address3 = mAdapterObject.residentialAddress3,
                    country = mAdapterObject.residentialCountry)
            }
        }
    }

    /**
     * bind only records the row, because the card displays none of its data. The row is needed
     * solely so the click can report its index.
     */
    private inner class AddShareholderViewHolder(itemView: AddShareholderView) : BaseViewHolder(itemView) {

        private lateinit var mAdapterObject: AddNewShareholderAdapterObject

        init {
            itemView.setOnCardClickListener {
                // Reports the index supplied to addAddNewShareholder, not this holder's adapter
                // position.
                listener?.onAddShareholder(mAdapterObject.shareholderIndex)
            }
        }

        fun <T : AdapterObject> bind(adapterObject: T)
        {
            @Suppress("UNCHECKED_CAST")
            mAdapterObject = adapterObject as AddNewShareholderAdapterObject
        }
    }

    /**
     * Holds the bank settlement row. The only outgoing event is edit.
     */
    private inner class BankSettlementViewHolder(itemView: RegistrationReviewBankSettlementView) : BaseViewHolder(itemView) {

        private lateinit var mAdapterObject: BankSettlementAdapterObject

        init {
            itemView.setOnEditClickListener {
                listener?.onBankSettlementEdit()
            }
        }

        fun <T : AdapterObject> bind(adapterObject: T)
        {
            @Suppress("UNCHECKED_CAST")
            mAdapterObject = adapterObject as BankSettlementAdapterObject

            with(itemView as RegistrationReviewBankSettlementView) {
                setAccountTypeTitle(mAdapterObject.accountTypeTitle)
                setBankName(mAdapterObject.bankName)
                setAccountHolderName(mAdapterObject.accountHolderName)
                // The account number is shown as prepared by addBankSettlement, with the bank code
                // in parentheses.
                setAccountNumber(accountNumber = mAdapterObject.bankAccountNumber)
            }
        }
    }

    /**
     * Holds the TNC row. State flows both ways: bind pushes the row's flags into the checkboxes,
     * and the check listeners push user changes back into the row.
     */
    private inner class ReviewPresenter(itemView: RegistrationReviewTncView) : BaseViewHolder(itemView) {

        private lateinit var mAdapterObject: TncAdapterObject

        init {
            // The new state is stored in the row before the listener is told, so the row stays
            // current even while listener is null. mAdapterObject is lateinit, so the view must
            // not fire this callback before the first bind, or reading it throws
            // UninitializedPropertyAccessException.
            itemView.setTncCheckStateListener {
                with(mAdapterObject) {
                    isTncChecked = it
                    listener?.onTncCheckChanged(it)
                }
            }

            itemView.setTncClickListener {
                listener?.onTncClick()
            }

            // Follows the same pattern as the TNC checkbox: update the row first, then notify.
            itemView.setDisclaimerCheckStateListener {
                with(mAdapterObject) {
                    isDisclaimerChecked = it
                    listener?.onDisclaimerToggled(it)
                }
            }
        }

        /**
         * Restores the stored check states. This keeps a recycled view from showing another row's
         * or a stale state.
         */
        fun <T : AdapterObject> bind(adapterObject: T)
        {
            @Suppress("UNCHECKED_CAST")
            mAdapterObject = adapterObject as TncAdapterObject

            with(itemView as RegistrationReviewTncView) {
                setTncCheckState(mAdapterObject.isTncChecked)
                setDisclaimerCheckState(mAdapterObject.isDisclaimerChecked)
            }
        }
    }

    /**
     * Every callback is invoked with ?. on listener, so events are dropped while no listener is
     * set.
     */
    interface Listener {

        fun onDocumentProofEdit()

        fun onMerchantProfileEdit()

        fun onBankSettlementEdit()

        fun onTncClick()

        fun onTncCheckChanged(checked: Boolean)

        fun onDisclaimerToggled(checked: Boolean)

        /**
         * Receives the value given to addAddNewShareholder.
         */
        fun onAddShareholder(shareholderIndex: Int)

        fun onDocumentSelected(document: RegistrationDocument)

        /**
         * Receives the shareholder's position counted among shareholder rows only, starting at 0.
         */
        fun onShareholderClick(shareholderIndex: Int)
    }

    /**
     * Changed only by clear and the add* methods. None of them notify RecyclerView, so the caller
     * must notify the adapter after rebuilding the list.
     */
    private val items = mutableListOf<AdapterObject>()

    /**
     * Read at the moment of each user event, not captured when holders are created.
     */
    var listener: Listener? = null

    /**
     * Returns the ordinal of the row's ItemType. onCreateViewHolder maps that ordinal back to a
     * holder.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].itemType.ordinal
    }

    /**
     * Views are constructed in code with the parent's context, not inflated. A view type with no
     * branch here reaches NotImplementedError.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ItemType.DOCUMENT_PROOF.ordinal -> DocumentProofViewHolder(RegistrationReviewDocumentProofView(parent.context))
            ItemType.MERCHANT_PROFILE.ordinal -> MerchantProfileViewHolder(RegistrationReviewMerchantProfileView(parent.context))
            ItemType.SHAREHOLDER.ordinal -> ShareholderViewHolder(RegistrationReviewBusinessInformationView(parent.context))
            ItemType.ADD_NEW_SHAREHOLDER.ordinal -> AddShareholderViewHolder(AddShareholderView(parent.context))
            ItemType.BANK_SETTLEMENT.ordinal -> BankSettlementViewHolder(RegistrationReviewBankSettlementView(parent.context))
            ItemType.TNC.ordinal -> ReviewPresenter(RegistrationReviewTncView(parent.context))
            else -> throw NotImplementedError()
        }
    }

    override fun getItemCount() = items.size

    /**
     * Dispatches on holder class. Each holder's bind then casts the row at the position to its own
     * model type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DocumentProofViewHolder -> holder.bind(items[position])
            is MerchantProfileViewHolder -> holder.bind(items[position])
            is ShareholderViewHolder -> holder.bind(items[position])
            is AddShareholderViewHolder -> holder.bind(items[position])
            is BankSettlementViewHolder -> holder.bind(items[position])
            is ReviewPresenter -> holder.bind(items[position])
        }
    }

    /**
     * Empties the rows without notifying RecyclerView. The caller re-adds rows and then notifies.
     */
    fun clear() {
        items.clear()
    }

    /**
     * Appends one document-proof row. Titles and the IRD requirement are derived from category,
     * business type, account type and hawker role.
     */
    fun addDocumentProof(
        context: Context,
        businessCategory: MerchantCategory,
        businessType: BusinessType?,
        accountType: AccountType?,
        hawkerRole: HawkerRole?,
        brcBase64: String?,
        ird1Base64: String?,
        ird2Base64: String?,
        ird3Base64: String?,
        bankStatementBase64: String?
    ) {
        // Taxi drivers and hawkers get their own licence titles, and every other category gets the
        // BRC title.
        val brTitle = when (businessCategory) {
            MerchantCategory.TAXI_DRIVER -> context.getString(R.string.registration_document_proof_taxi_driver_license)
            MerchantCategory.HAWKER -> context.getString(R.string.registration_document_proof_hawker_license)
            else -> context.getString(R.string.registration_document_proof_brc_title)
        }
        // Uses the same condition as accountTypeTitle in addBankSettlement, so the two rows agree.
        // For example, SME with a PERSONAL account gives the personal title, and SME with any
        // other or null account type gives the corporate title.
        val bankStatementTitle =
            if (businessCategory == MerchantCategory.TAXI_DRIVER || businessCategory == MerchantCategory.HAWKER || accountType == AccountType.PERSONAL)
                context.getString(R.string.registration_bank_settlement_personal_account_title)
            else context.getString(R.string.registration_bank_settlement_corporate_account_title)
        // Branch order matters, with the hawker-assistant case tested first. A hawker assistant
        // gets the other-document title, a taxi driver gets the HKID title, and everyone else,
        // including non-assistant hawkers, gets the IRD title.
        val irdTitle = when {
            businessCategory == MerchantCategory.HAWKER && hawkerRole == HawkerRole.ASSISTANT -> context.getString(R.string.registration_document_proof_other_document)
            businessCategory == MerchantCategory.TAXI_DRIVER -> context.getString(R.string.registration_shareholder_information_document_type_field_hkid)
            else -> context.getString(R.string.registration_document_proof_ird_title)
        }
        // For example, SME + SOLE_PROPRIETORSHIP + PERSONAL gives true, while the same SME with a
        // null account type gives false. A hawker assistant gives true, any taxi driver gives
        // true, and a non-assistant hawker gives false.
        val irdRequired = (businessCategory == MerchantCategory.SME && businessType == BusinessType.SOLE_PROPRIETORSHIP && accountType == AccountType.PERSONAL) ||
                (businessCategory == MerchantCategory.HAWKER && hawkerRole == HawkerRole.ASSISTANT) ||
                businessCategory == MerchantCategory.TAXI_DRIVER
        items += DocumentProofAdapterObject(brTitle, bankStatementTitle, brcBase64, irdRequired, irdTitle, ird1Base64, ird2Base64, ird3Base64, bankStatementBase64)
    }

    /**
     * Appends the merchant profile row. Option ids become display labels, and category and
     * business type decide the field titles and which fields are marked required.
     */
    fun addMerchantProfile(
        context: Context,
        registrationResources: RegistrationResources,
        aaotaRequired: Boolean,
        qaBusinessCategory: MerchantCategory,
        businessType: BusinessType?,
        companyType: CompanyType?,
        profileImageBase64: String?,
        merchantName: String?,
        businessTypeId: Long?,
        businessTypeOther: String?,
        shopMode: String?,
        businessPurposeId: Long?,
        englishName: String?,
        chineseName: String?,
        brNumber: String?,
        brExpiryDate: String?,
        ciNumber: String?,
        ciIssuePlaceId: Long?,
        ciIssueDate: String?,
        ciAddress1: String?,
        ciAddress2: String?,
        ciAddress3: String?,
        commencementDate: String?,
        aatsId: Long?,
        aaotaId: Long?,
        percentAotaId: Long?,
        stockMarketId: Long?,
        stockCode: String?,
        businessAddress1: String?,
        businessAddress2: String?,
        businessAddress3: String?,
        businessAddressDistrictId: Long?,
        correspondenceAddress1: String?,
        correspondenceAddress2: String?,
        correspondenceAddress3: String?,
        correspondenceAddressDistrictId: Long?
    ) {
        // Each lookup takes the first option whose id equals the given id and uses its value2. A
        // null id or an id with no match yields null, which reaches the view as a missing value.
        val businessTypeValue2 = registrationResources.businessTypeOptions.find { it.id == businessTypeId }?.value2
        val businessPurposeValue2 = registrationResources.businessPurposeOptions.find { it.id == businessPurposeId }?.value2
        val ciIssuePlaceValue2 = registrationResources.ciIssuePlaceOptions.find { it.id == ciIssuePlaceId }?.value2
        val aatsValue2 = registrationResources.aatsOptions.find { it.id == aatsId }?.value2
        val aaotaValue2 = registrationResources.aaotaTypeOptions.find { it.id == aaotaId }?.value2
        val percentAotaValue2 = registrationResources.percentAotaOptions.find { it.id == percentAotaId }?.value2
        val stockMarketValue2 = registrationResources.stockMarketOptions.find { it.id == stockMarketId }?.value2
        val businessAddressDistrictValue2 = registrationResources.locationOptions.find { it.id == businessAddressDistrictId }?.value2
        val correspondenceAddressDistrictValue2 = registrationResources.locationOptions.find { it.id == correspondenceAddressDistrictId }?.value2
        // This when has no else, so it covers every MerchantCategory. Adding a category makes
        // these expressions fail to compile until a branch is added.
        val englishNameFieldTitle = when (qaBusinessCategory) {
            MerchantCategory.SME -> context.getString(R.string.registration_merchant_detail_sme_english_name_field_title)
            MerchantCategory.TAXI_DRIVER -> context.getString(R.string.registration_merchant_detail_taxi_driver_english_name_field_title)
            MerchantCategory.HAWKER -> context.getString(R.string.registration_merchant_detail_hawker_english_name_field_title)
        }
        val chineseNameFieldTitle = when (qaBusinessCategory) {
            MerchantCategory.SME -> context.getString(R.string.registration_merchant_detail_sme_chinese_name_field_title)
            MerchantCategory.TAXI_DRIVER -> context.getString(R.string.registration_merchant_detail_taxi_driver_chinese_name_field_title)
            MerchantCategory.HAWKER -> context.getString(R.string.registration_merchant_detail_hawker_chinese_name_field_title)
        }
        // The helper text under the names differs per category. It is shared by both the English
        // and Chinese name fields in the holder.
        val nameHelperText = when (qaBusinessCategory) {
            MerchantCategory.SME -> context.getString(R.string.registration_merchant_detail_same_as_brc)
            MerchantCategory.TAXI_DRIVER -> context.getString(R.string.registration_merchant_detail_taxi_driver_issue_date_description)
            MerchantCategory.HAWKER -> context.getString(R.string.registration_merchant_detail_hawker_issue_date_description)
        }
        val brNumberFieldTitle = when (qaBusinessCategory) {
            MerchantCategory.SME -> context.getString(R.string.registration_merchant_detail_business_registration_number_field_title)
            MerchantCategory.TAXI_DRIVER -> context.getString(R.string.registration_merchant_detail_taxi_driver_id_title)
            MerchantCategory.HAWKER -> context.getString(R.string.registration_merchant_detail_hawker_license_number_title)
        }
        // Only SME shows business type as required. Taxi drivers are the only category where the
        // merchant name is not required.
        val businessTypeRequired = qaBusinessCategory == MerchantCategory.SME
        val merchantNameRequired = qaBusinessCategory != MerchantCategory.TAXI_DRIVER
        // This is a plain membership test on the raw id. For example, 36 gives true, any unlisted
        // id gives false, and a null businessTypeId gives false.
        val businessTypeOtherRequired = businessTypeId in listOf(36L, 49L, 56L, 70L, 71L)
        val businessPurposeRequired = businessTypeId in listOf(7L, 37L)
        // CI details are required only for an SME that is a limited company. Stock details further
        // require a LISTED company type.
        val ciRequired = qaBusinessCategory == MerchantCategory.SME && businessType == BusinessType.LIMITED_COMPANY
        val stockRequired = qaBusinessCategory == MerchantCategory.SME && businessType == BusinessType.LIMITED_COMPANY && companyType == CompanyType.LISTED
        // True only for an SME whose business type is sole proprietorship or partnership.
        val commencementDateRequired = qaBusinessCategory == MerchantCategory.SME &&
                businessType.isOneOf(BusinessType.SOLE_PROPRIETORSHIP, BusinessType.PARTNERSHIP)
        // Business address is required for SME and hawker, and not for taxi drivers. The BR expiry
        // date is required for SME only.
        val businessAddressRequired = qaBusinessCategory == MerchantCategory.SME || qaBusinessCategory == MerchantCategory.HAWKER
        val brExpiryDateRequired = qaBusinessCategory == MerchantCategory.SME
        // The result of this check is not used; shop mode depends on the category alone
        businessTypeId in listOf(28L)
        val shopModeRequired = qaBusinessCategory == MerchantCategory.SME
        // Arguments are positional and must follow the constructor order. Many neighbouring
        // parameters are String?, so swapping two of them still compiles and shows the wrong value
        // in the wrong field.
        items += MerchantProfileAdapterObject(
            profileImageBase64,
            merchantName,
            businessTypeValue2,
            businessTypeOther,
            shopMode,
            shopModeRequired,
            businessPurposeValue2,
            merchantNameRequired,
            businessTypeRequired,
            businessTypeOtherRequired,
            businessPurposeRequired,
            ciRequired,
            aaotaRequired,
            stockRequired,
            commencementDateRequired,
            businessAddressRequired,
            englishNameFieldTitle,
            englishName,
            chineseNameFieldTitle,
            chineseName,
            nameHelperText,
            brNumberFieldTitle,
            brNumber,
            brExpiryDateRequired,
            brExpiryDate,
            ciNumber,
            ciIssuePlaceValue2,
            ciIssueDate,
            ciAddress1,
            ciAddress2,
            ciAddress3,
            commencementDate,
            aatsValue2,
            aaotaValue2,
            percentAotaValue2,
            stockMarketValue2,
            stockCode,
            businessAddress1,
            businessAddress2,
            businessAddress3,
            businessAddressDistrictValue2,
            correspondenceAddress1,
            correspondenceAddress2,
            correspondenceAddress3,
            correspondenceAddressDistrictValue2
        )
    }

    /**
     * Appends one shareholder row. index is the shareholder's 0-based position, and it selects the
     * title.
     */
    fun addShareholder(
        context: Context,
        registrationResources: RegistrationResources,
        businessCategory: MerchantCategory,
        hawkerRole: HawkerRole?,
        index: Int,
        otherDocumentNumber: String?,
        otherDocumentDate: String?,
        englishGivenName: String?,
        englishSurname: String?,
        chineseName: String?,
        gender: String?,
        documentTypeId: Long?,
        documentNumber: String?,
        nationalityId: Long?,
        dateOfBirth: String?,
        residentialAddress1: String?,
        residentialAddress2: String?,
        residentialAddress3: String?,
        residentialCountryId: Long?
    ) {
        // Taxi drivers always get one fixed title, whatever the index.
        val titleId = when (businessCategory) {
            MerchantCategory.TAXI_DRIVER -> R.string.registration_shareholder_information_taxi_driver_title
            MerchantCategory.HAWKER -> {
                // Only the second hawker entry (index 1) of an assistant registration gets the
                // assistant title. Index 0, or any index for other roles, gets the hawker title.
                if (hawkerRole == HawkerRole.ASSISTANT && index == 1) R.string.registration_shareholder_information_hawker_assistant_title
                else R.string.registration_shareholder_information_hawker_title
            }
            else -> {
                // Other categories number shareholders from 0 to 9. For example, index 2 maps to
                // title_3, and any index outside 0..9 throws IllegalArgumentException before a row
                // is added.
                when (index) {
                    0 -> R.string.registration_shareholder_information_shareholder_title_1
                    1 -> R.string.registration_shareholder_information_shareholder_title_2
                    2 -> R.string.registration_shareholder_information_shareholder_title_3
                    3 -> R.string.registration_shareholder_information_shareholder_title_4
                    4 -> R.string.registration_shareholder_information_shareholder_title_5
                    5 -> R.string.registration_shareholder_information_shareholder_title_6
                    6 -> R.string.registration_shareholder_information_shareholder_title_7
                    7 -> R.string.registration_shareholder_information_shareholder_title_8
                    8 -> R.string.registration_shareholder_information_shareholder_title_9
                    9 -> R.string.registration_shareholder_information_shareholder_title_10
                    else -> throw IllegalArgumentException("Invalid shareholder number")
                }
            }
        }
        val title = context.getString(titleId)
        // Follows the same lookup pattern as addMerchantProfile: the first option with a matching
        // id supplies value2, otherwise the result is null.
        val documentType = registrationResources.idDocTypeOptions.find { it.id == documentTypeId }?.value2
        val nationality = registrationResources.nationalityOptions.find { it.id == nationalityId }?.value2
        val residentialCountry = registrationResources.countryOptions.find { it.id == residentialCountryId }?.value2
        // "M" and "F" become localized labels. Any other code, including null, becomes an empty
        // string rather than null.
        val genderValue2 = when (gender) {
            "M" -> context.getString(R.string.registration_shareholder_information_gender_field_option_male)
            "F" -> context.getString(R.string.registration_shareholder_information_gender_field_option_female)
            else -> ""
        }
        // Arguments are positional and must match ShareholderAdapterObject's field order. The
        // mapped gender label is passed in, not the raw code.
        items += ShareholderAdapterObject(
            title,
            otherDocumentNumber,
            otherDocumentDate,
            englishGivenName,
            englishSurname,
            chineseName,
            genderValue2,
            documentType,
            documentNumber,
            nationality,
            dateOfBirth,
            residentialAddress1,
            residentialAddress2,
            residentialAddress3,
            residentialCountry
        )
    }

    /**
     * Appends the add-shareholder card. The index is stored so that a click can report it back.
     */
    fun addAddNewShareholder(shareholderIndex: Int) {
        items += AddNewShareholderAdapterObject(shareholderIndex)
    }

    /**
     * Appends the bank settlement row, with a localized account-type title, the bank's label and a
     * formatted account number.
     */
    fun addBankSettlement(
        context: Context,
        registrationResources: RegistrationResources,
        businessCategory: MerchantCategory,
        accountType: AccountType?,
        accountHolderName: String?,
        bankId: Long?,
        accountNumberHead: String?,
        accountNumberTail: String?
    ) {
        // Must stay in step with bankStatementTitle in addDocumentProof. Taxi drivers, hawkers and
        // PERSONAL accounts get the personal title, and everything else gets the corporate title.
        val accountTypeTitle = if (businessCategory == MerchantCategory.TAXI_DRIVER || businessCategory == MerchantCategory.HAWKER || accountType == AccountType.PERSONAL) {
            context.getString(R.string.registration_bank_settlement_personal_account_title)
        } else {
            context.getString(R.string.registration_bank_settlement_corporate_account_title)
        }
        // bankName and the digits prefix both come from the first option whose id matches bankId.
        val bank = registrationResources.bankOptions.find { it.id == bankId }
        val bankName = bank?.value2
        // Kotlin templates print null as "null". For example, digits 004, head 123 and tail 456789
        // give "(004) 123-456789", while an unmatched bank gives "(null) 123-456789".
        val accountNumber = "(${bank?.digits}) $accountNumberHead-$accountNumberTail"
        items += BankSettlementAdapterObject(accountTypeTitle, accountHolderName, bankName, accountNumber)
    }

    /**
     * Appends the terms row with both boxes unchecked. Later changes are stored in this row by the
     * TNC holder.
     */
    fun addTnc() {
        items += TncAdapterObject(isTncChecked = false, isDisclaimerChecked = false)
    }
}
