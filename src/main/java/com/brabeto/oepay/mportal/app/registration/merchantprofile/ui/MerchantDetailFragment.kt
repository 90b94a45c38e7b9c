/*
 * Runs one page of the merchant registration form. It looks up the page's views by id and connects
 * each input to a value, an option list, an error and a validation source on
 * MerchantProfileFormViewModel. The view model's Boolean flags decide which field groups are
 * shown. bindViews must fill the lateinit view fields before any other hook reads them, or those
 * reads throw. loadData passes the hosting activity's page mode to the view model before asking it
 * to load, and isEnabled is answered by the view model collecting the answers. The companion's
 * static getters let code outside the class read this fragment's private views.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui

import com.brabeto.oepay.mportal.cache.PageMode
import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.lifecycle.LiveData
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputLayout
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationViewModelFragment
import com.brabeto.oepay.mportal.app.ui.CheckBoxViewGroup
import com.brabeto.oepay.mportal.extensions.requireEditText
import org.threeten.bp.LocalDate

/**
 * The generic parameter fixes the type of viewModel used everywhere below, and getViewModelClass
 * names the same class. Every view field is lateinit, so its value exists only once bindViews has
 * run on the current view. Any hook that reads a field before then throws
 * UninitializedPropertyAccessException.
 */
class MerchantDetailFragment : RegistrationViewModelFragment<MerchantProfileFormViewModel>() {
    /**
     * These containers hold a single field or a whole section. getViewGroups returns twenty-four
     * of them, and getValidationObservers pairs twenty-eight of them with a Boolean from the view
     * model. Whether a field can be seen is therefore decided by the view model, not by code in
     * this class.
     */
    private lateinit var legalNameEnglishViewGroup: ViewGroup
    private lateinit var legalNameChineseViewGroup: ViewGroup
    private lateinit var taxiDriverNameEnglishViewGroup: ViewGroup
    private lateinit var taxiDriverNameChineseViewGroup: ViewGroup
    private lateinit var licenseeNameEnglishViewGroup: ViewGroup
    private lateinit var licenseeNameChineseViewGroup: ViewGroup
    private lateinit var brNotApplicableViewGroup: ViewGroup
    private lateinit var brNumberViewGroup: ViewGroup
    private lateinit var taxiDriverIdentityNumberViewGroup: ViewGroup
    private lateinit var hawkerLicenseNumberViewGroup: ViewGroup
    private lateinit var commencementDateViewGroup: ViewGroup
    private lateinit var brExpiryViewGroup: ViewGroup
    private lateinit var licenseExpiryViewGroup: ViewGroup
    private lateinit var businessAddressViewGroup: ViewGroup
    private lateinit var ciNumberViewGroup: ViewGroup
    private lateinit var ciIssuePlaceViewGroup: ViewGroup
    private lateinit var ciIssueDateViewGroup: ViewGroup
    private lateinit var ciRegisteredAddressViewGroup: ViewGroup
    /**
     * The CI registered address has three containers: the whole section, the switch row and the
     * address lines. Each one has its own visibility flag in getValidationObservers, so the switch
     * row and the lines can be shown or hidden apart from the section. These two containers are
     * left out of getViewGroups.
     */
    private lateinit var ciRegisteredAddressSwitchViewGroup: ViewGroup
    private lateinit var ciRegisteredAddressLinesViewGroup: ViewGroup
    private lateinit var aatsViewGroup: ViewGroup
    private lateinit var aaotaViewGroup: ViewGroup
    private lateinit var percentAotaViewGroup: ViewGroup
    private lateinit var stockMarketViewGroup: ViewGroup
    private lateinit var stockCodeViewGroup: ViewGroup
    private lateinit var correspondenceAddressViewGroup: ViewGroup
    /**
     * The correspondence address has the same three-level split as the CI registered address. The
     * switch row and the lines container appear only in getValidationObservers, not in
     * getViewGroups.
     */
    private lateinit var correspondenceAddressSwitchViewGroup: ViewGroup
    private lateinit var correspondenceAddressLinesViewGroup: ViewGroup
    /**
     * There is one input layout for each text, date and dropdown field, thirty-one in all. Each
     * one gets four bindings: it is returned by getTextInputLayouts, bound to a value in
     * setupObservers, bound to an error in observeViewModel and bound to a validation source in
     * setupInitialState. A new field needs all four to behave like the others.
     */
    private lateinit var legalNameEnglishTextInputLayout: TextInputLayout
    private lateinit var legalNameChineseTextInputLayout: TextInputLayout
    private lateinit var taxiDriverNameEnglishTextInputLayout: TextInputLayout
    private lateinit var taxiDriverNameChineseTextInputLayout: TextInputLayout
    private lateinit var licenseeNameEnglishTextInputLayout: TextInputLayout
    private lateinit var licenseeNameChineseTextInputLayout: TextInputLayout
    /**
     * The dividers and the two section titles are only assigned in bindViews, and nothing in this
     * class changes them afterwards. All of them except ciTitleTextView can be read from outside
     * through the companion getters.
     */
    private lateinit var brDivider: View
    private lateinit var brTitleTextView: TextView
    /**
     * This is the only checkbox on the page. It is bound directly, with bindCheckBoxState for its
     * value and bindCheckBoxError for its error. It does not go through getCheckBoxViewGroups,
     * which returns an empty list.
     */
    private lateinit var brNotApplicableCheckBox: CheckBoxViewGroup
    private lateinit var brNumberTextInputLayout: TextInputLayout
    private lateinit var taxiDriverIdentityNumberTextInputLayout: TextInputLayout
    private lateinit var hawkerLicenseNumberTextInputLayout: TextInputLayout
    private lateinit var commencementDateTextInputLayout: TextInputLayout
    private lateinit var brExpiryTextInputLayout: TextInputLayout
    private lateinit var licenseExpiryTextInputLayout: TextInputLayout
    private lateinit var businessAddress1TextInputLayout: TextInputLayout
    private lateinit var businessAddress2TextInputLayout: TextInputLayout
    private lateinit var businessAddress3TextInputLayout: TextInputLayout
    private lateinit var businessAddressDistrictTextInputLayout: TextInputLayout
    private lateinit var ciDivider: View
    private lateinit var ciTitleTextView: TextView
    private lateinit var ciNumberTextInputLayout: TextInputLayout
    private lateinit var ciIssuePlaceTextInputLayout: TextInputLayout
    private lateinit var ciIssueDateTextInputLayout: TextInputLayout
    /**
     * Each switch carries only a checked state, bound with bindSwitch in setupObservers. Neither
     * switch has an error binding or a validation binding.
     */
    private lateinit var ciRegisteredAddressSwitch: SwitchMaterial
    private lateinit var ciRegisteredAddress1TextInputLayout: TextInputLayout
    private lateinit var ciRegisteredAddress2TextInputLayout: TextInputLayout
    private lateinit var ciRegisteredAddress3TextInputLayout: TextInputLayout
    private lateinit var aatsDivider: View
    private lateinit var aatsTextInputLayout: TextInputLayout
    private lateinit var aaotaTextInputLayout: TextInputLayout
    private lateinit var percentAotaTextInputLayout: TextInputLayout
    private lateinit var stockDivider: View
    private lateinit var stockMarketTextInputLayout: TextInputLayout
    private lateinit var stockCodeTextInputLayout: TextInputLayout
    private lateinit var correspondenceAddressDivider: View
    private lateinit var correspondenceAddressSwitch: SwitchMaterial
    private lateinit var correspondenceAddress1TextInputLayout: TextInputLayout
    private lateinit var correspondenceAddress2TextInputLayout: TextInputLayout
    private lateinit var correspondenceAddress3TextInputLayout: TextInputLayout
    private lateinit var correspondenceAddressDistrictTextInputLayout: TextInputLayout

    companion object {
        @JvmStatic fun getTaxiDriverNameEnglishViewGroup(fragment: MerchantDetailFragment) = fragment.taxiDriverNameEnglishViewGroup
        @JvmStatic fun getTaxiDriverNameEnglishTextInputLayout(fragment: MerchantDetailFragment) = fragment.taxiDriverNameEnglishTextInputLayout
        @JvmStatic fun getCiRegisteredAddressViewGroup(fragment: MerchantDetailFragment) = fragment.ciRegisteredAddressViewGroup
        @JvmStatic fun getCiRegisteredAddress2TextInputLayout(fragment: MerchantDetailFragment) = fragment.ciRegisteredAddress2TextInputLayout
        @JvmStatic fun getLegalNameChineseViewGroup(fragment: MerchantDetailFragment) = fragment.legalNameChineseViewGroup
        @JvmStatic fun getLegalNameChineseTextInputLayout(fragment: MerchantDetailFragment) = fragment.legalNameChineseTextInputLayout
        @JvmStatic fun getCiNumberViewGroup(fragment: MerchantDetailFragment) = fragment.ciNumberViewGroup
        @JvmStatic fun getCiNumberTextInputLayout(fragment: MerchantDetailFragment) = fragment.ciNumberTextInputLayout
        /**
         * Forwards an ApplicationError to the given fragment's own showError, so a caller holding
         * only the fragment can report an error on it.
         */
        @JvmStatic fun showError(fragment: MerchantDetailFragment, error: com.brabeto.mpcore.base.error.ApplicationError) = fragment.showError(error)
        @JvmStatic fun getAatsTextInputLayout(fragment: MerchantDetailFragment) = fragment.aatsTextInputLayout
        @JvmStatic fun getAatsViewGroup(fragment: MerchantDetailFragment) = fragment.aatsViewGroup
        @JvmStatic fun getCiRegisteredAddress3TextInputLayout(fragment: MerchantDetailFragment) = fragment.ciRegisteredAddress3TextInputLayout
        @JvmStatic fun getLicenseeNameEnglishViewGroup(fragment: MerchantDetailFragment) = fragment.licenseeNameEnglishViewGroup
        @JvmStatic fun getAaotaTextInputLayout(fragment: MerchantDetailFragment) = fragment.aaotaTextInputLayout
        @JvmStatic fun getAatsDivider(fragment: MerchantDetailFragment) = fragment.aatsDivider
        @JvmStatic fun getBrDivider(fragment: MerchantDetailFragment) = fragment.brDivider
        @JvmStatic fun getBrExpiryTextInputLayout(fragment: MerchantDetailFragment) = fragment.brExpiryTextInputLayout
        @JvmStatic fun getBrExpiryViewGroup(fragment: MerchantDetailFragment) = fragment.brExpiryViewGroup
        @JvmStatic fun getBrNumberTextInputLayout(fragment: MerchantDetailFragment) = fragment.brNumberTextInputLayout
        @JvmStatic fun getBrNumberViewGroup(fragment: MerchantDetailFragment) = fragment.brNumberViewGroup
        @JvmStatic fun getBrTitleTextView(fragment: MerchantDetailFragment) = fragment.brTitleTextView
        @JvmStatic fun getBusinessAddress1TextInputLayout(fragment: MerchantDetailFragment) = fragment.businessAddress1TextInputLayout
        @JvmStatic fun getBusinessAddress2TextInputLayout(fragment: MerchantDetailFragment) = fragment.businessAddress2TextInputLayout
        @JvmStatic fun getBusinessAddress3TextInputLayout(fragment: MerchantDetailFragment) = fragment.businessAddress3TextInputLayout
        @JvmStatic fun getBusinessAddressDistrictTextInputLayout(fragment: MerchantDetailFragment) = fragment.businessAddressDistrictTextInputLayout
        @JvmStatic fun getBusinessAddressViewGroup(fragment: MerchantDetailFragment) = fragment.businessAddressViewGroup
        @JvmStatic fun getCiDivider(fragment: MerchantDetailFragment) = fragment.ciDivider
        @JvmStatic fun getCiIssueDateTextInputLayout(fragment: MerchantDetailFragment) = fragment.ciIssueDateTextInputLayout
        @JvmStatic fun getCiIssueDateViewGroup(fragment: MerchantDetailFragment) = fragment.ciIssueDateViewGroup
        @JvmStatic fun getCiIssuePlaceTextInputLayout(fragment: MerchantDetailFragment) = fragment.ciIssuePlaceTextInputLayout
        @JvmStatic fun getCiIssuePlaceViewGroup(fragment: MerchantDetailFragment) = fragment.ciIssuePlaceViewGroup
        @JvmStatic fun getCiRegisteredAddress1TextInputLayout(fragment: MerchantDetailFragment) = fragment.ciRegisteredAddress1TextInputLayout
        @JvmStatic fun getCommencementDateTextInputLayout(fragment: MerchantDetailFragment) = fragment.commencementDateTextInputLayout
        @JvmStatic fun getCommencementDateViewGroup(fragment: MerchantDetailFragment) = fragment.commencementDateViewGroup
        @JvmStatic fun getCorrespondenceAddress1TextInputLayout(fragment: MerchantDetailFragment) = fragment.correspondenceAddress1TextInputLayout
        @JvmStatic fun getCorrespondenceAddress2TextInputLayout(fragment: MerchantDetailFragment) = fragment.correspondenceAddress2TextInputLayout
        @JvmStatic fun getCorrespondenceAddress3TextInputLayout(fragment: MerchantDetailFragment) = fragment.correspondenceAddress3TextInputLayout
        @JvmStatic fun getCorrespondenceAddressDistrictTextInputLayout(fragment: MerchantDetailFragment) = fragment.correspondenceAddressDistrictTextInputLayout
        @JvmStatic fun getCorrespondenceAddressDivider(fragment: MerchantDetailFragment) = fragment.correspondenceAddressDivider
        @JvmStatic fun getCorrespondenceAddressViewGroup(fragment: MerchantDetailFragment) = fragment.correspondenceAddressViewGroup
        @JvmStatic fun getHawkerLicenseNumberTextInputLayout(fragment: MerchantDetailFragment) = fragment.hawkerLicenseNumberTextInputLayout
        @JvmStatic fun getHawkerLicenseNumberViewGroup(fragment: MerchantDetailFragment) = fragment.hawkerLicenseNumberViewGroup
        @JvmStatic fun getLegalNameEnglishTextInputLayout(fragment: MerchantDetailFragment) = fragment.legalNameEnglishTextInputLayout
        @JvmStatic fun getLegalNameEnglishViewGroup(fragment: MerchantDetailFragment) = fragment.legalNameEnglishViewGroup
        @JvmStatic fun getLicenseExpiryTextInputLayout(fragment: MerchantDetailFragment) = fragment.licenseExpiryTextInputLayout
        @JvmStatic fun getLicenseExpiryViewGroup(fragment: MerchantDetailFragment) = fragment.licenseExpiryViewGroup
        @JvmStatic fun getLicenseeNameChineseTextInputLayout(fragment: MerchantDetailFragment) = fragment.licenseeNameChineseTextInputLayout
        @JvmStatic fun getLicenseeNameChineseViewGroup(fragment: MerchantDetailFragment) = fragment.licenseeNameChineseViewGroup
        @JvmStatic fun getLicenseeNameEnglishTextInputLayout(fragment: MerchantDetailFragment) = fragment.licenseeNameEnglishTextInputLayout
        @JvmStatic fun getPercentAotaTextInputLayout(fragment: MerchantDetailFragment) = fragment.percentAotaTextInputLayout
        @JvmStatic fun getPercentAotaViewGroup(fragment: MerchantDetailFragment) = fragment.percentAotaViewGroup
        @JvmStatic fun getStockCodeTextInputLayout(fragment: MerchantDetailFragment) = fragment.stockCodeTextInputLayout
        @JvmStatic fun getStockCodeViewGroup(fragment: MerchantDetailFragment) = fragment.stockCodeViewGroup
        @JvmStatic fun getStockDivider(fragment: MerchantDetailFragment) = fragment.stockDivider
        @JvmStatic fun getStockMarketTextInputLayout(fragment: MerchantDetailFragment) = fragment.stockMarketTextInputLayout
        @JvmStatic fun getStockMarketViewGroup(fragment: MerchantDetailFragment) = fragment.stockMarketViewGroup
        @JvmStatic fun getTaxiDriverIdentityNumberTextInputLayout(fragment: MerchantDetailFragment) = fragment.taxiDriverIdentityNumberTextInputLayout
        @JvmStatic fun getTaxiDriverIdentityNumberViewGroup(fragment: MerchantDetailFragment) = fragment.taxiDriverIdentityNumberViewGroup
        @JvmStatic fun getTaxiDriverNameChineseTextInputLayout(fragment: MerchantDetailFragment) = fragment.taxiDriverNameChineseTextInputLayout
        @JvmStatic fun getTaxiDriverNameChineseViewGroup(fragment: MerchantDetailFragment) = fragment.taxiDriverNameChineseViewGroup

        /**
         * Builds the fragment with no arguments bundle. The page mode is not passed here; loadData
         * reads it from the hosting activity's intent.
         */
        fun newInstance(): MerchantDetailFragment {
            return MerchantDetailFragment()
        }
    }

    /**
     * This is the fixed name returned by screenName, and it is the same for every instance of this
     * page.
     */
    private val tag = "RegistrationMerchantDetailFragment"

    /**
     * The return type Class<MerchantProfileFormViewModel> ties this method to the generic
     * parameter, so returning any other class would not compile.
     */
    override fun getViewModelClass(): Class<MerchantProfileFormViewModel> {
        return MerchantProfileFormViewModel::class.java
    }

    /**
     * Reports the fixed tag string as this page's screen name on every read, with no per-instance
     * part.
     */
    override val screenName: String get() = tag

    /**
     * requireActivity throws IllegalStateException if the fragment has no host activity, so this
     * must run while it is attached. getIntExtra returns 1 when the intent has no "pageMode"
     * extra, so fromCode(1) decides the mode in that case.
     */
    override suspend fun loadData() {
        // The page follows the screen's page mode: a page opened to edit (the last page) keeps its answers unsent.
        viewModel.pageModeLiveData.value = PageMode.FACTORY.fromCode(requireActivity().intent.getIntExtra("pageMode", 1))
        // The view model loads only after the page mode has been stored, so the load can see it.
        // LiveData only accepts setting value on the main thread, which means this suspend
        // function must resume there.
        viewModel.loadData()
    }

    /**
     * Asking whether the page is enabled runs collectAnswers every time, so whatever gathering
     * that function does happens on each query. Its Boolean result is returned unchanged.
     */
    override suspend fun isEnabled(): Boolean = viewModel.collectAnswers()

    /**
     * The base class's observers are registered first. Each observer below uses the fragment
     * itself as lifecycle owner. LiveData therefore delivers updates only while the fragment is at
     * least started, and it drops the observer once the fragment is destroyed.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        // Six section-specific visibility events each get their own observer object, built with
        // this fragment and typed with Any so it accepts whatever the event carries. The generic
        // visibilityEvent below is a seventh, separate stream.
        viewModel.aotaVisibilityEvent.observe(this, AotaVisibilityObserver<Any>(this))
        viewModel.stockMarketVisibilityEvent.observe(this, StockMarketVisibilityObserver<Any>(this))
        viewModel.percentAotaVisibilityEvent.observe(this, PercentAotaVisibilityObserver<Any>(this))
        viewModel.correspondenceAddress1VisibilityEvent.observe(this, CoorAddr1VisibilityObserver<Any>(this))
        viewModel.correspondenceAddress2VisibilityEvent.observe(this, CoorAddr2VisibilityObserver<Any>(this))
        viewModel.contactInfoVisibilityEvent.observe(this, ContactInfoVisibilityObserver<Any>(this))

        viewModel.visibilityEvent.observe(this, VisibilityObserver<Any>(this))
        // Errors for the page as a whole arrive through errorEvent. Field-level errors are bound
        // one field at a time below.
        viewModel.errorEvent.observe(this, ErrorObserver<Any>(this))

        // Each call pairs an input layout with the view model's error source for that same field,
        // so the error on one layout follows exactly one source. All thirty-one input layouts are
        // paired, in the same order as getTextInputLayouts. Adding a field without adding a line
        // here leaves its layout with no error shown.
        bindTextInputLayoutError(
            legalNameEnglishTextInputLayout,
            viewModel.legalNameEnglishError
        )

        bindTextInputLayoutError(
            legalNameChineseTextInputLayout,
            viewModel.legalNameChineseError
        )

        bindTextInputLayoutError(
            taxiDriverNameEnglishTextInputLayout,
            viewModel.taxiDriverNameEnglishError
        )

        bindTextInputLayoutError(
            taxiDriverNameChineseTextInputLayout,
            viewModel.taxiDriverNameChineseError
        )

        bindTextInputLayoutError(
            licenseeNameEnglishTextInputLayout,
            viewModel.licenseeNameEnglishError
        )

        bindTextInputLayoutError(
            licenseeNameChineseTextInputLayout,
            viewModel.licenseeNameChineseError
        )

        // The checkbox is not a text layout, so its error goes through bindCheckBoxError instead
        // of bindTextInputLayoutError.
        bindCheckBoxError(
            brNotApplicableCheckBox,
            viewModel.brNotApplicableError
        )
        bindTextInputLayoutError(
            brNumberTextInputLayout,
            viewModel.brNumberError
        )
        bindTextInputLayoutError(
            taxiDriverIdentityNumberTextInputLayout,
            viewModel.taxiDriverIdentityNumberError
        )
        bindTextInputLayoutError(
            hawkerLicenseNumberTextInputLayout,
            viewModel.hawkerLicenseNumberError
        )
        bindTextInputLayoutError(
            commencementDateTextInputLayout,
            viewModel.commencementDateError
        )
        bindTextInputLayoutError(
            brExpiryTextInputLayout,
            viewModel.brExpiryError
        )
        bindTextInputLayoutError(
            licenseExpiryTextInputLayout,
            viewModel.licenseExpiryError
        )

        // The business address lines and the district dropdown each have their own error source. A
        // fault in one line can therefore be shown under that line alone.
        bindTextInputLayoutError(
            businessAddress1TextInputLayout,
            viewModel.businessAddress1Error
        )
        bindTextInputLayoutError(
            businessAddress2TextInputLayout,
            viewModel.businessAddress2Error
        )
        bindTextInputLayoutError(
            businessAddress3TextInputLayout,
            viewModel.businessAddress3Error
        )
        bindTextInputLayoutError(
            businessAddressDistrictTextInputLayout,
            viewModel.businessAddressDistrictError
        )

        bindTextInputLayoutError(
            ciNumberTextInputLayout,
            viewModel.ciNumberError
        )
        bindTextInputLayoutError(
            ciIssuePlaceTextInputLayout,
            viewModel.ciIssuePlaceError
        )
        bindTextInputLayoutError(
            ciIssueDateTextInputLayout,
            viewModel.ciIssueDateError
        )

        // The registered address lines get errors even though their container can be hidden
        // through ciRegisteredAddressLinesVisible. What an error does on a hidden layout is left
        // to the binding helper.
        bindTextInputLayoutError(
            ciRegisteredAddress1TextInputLayout,
            viewModel.ciRegisteredAddress1Error
        )
        bindTextInputLayoutError(
            ciRegisteredAddress2TextInputLayout,
            viewModel.ciRegisteredAddress2Error
        )
        bindTextInputLayoutError(
            ciRegisteredAddress3TextInputLayout,
            viewModel.ciRegisteredAddress3Error
        )

        bindTextInputLayoutError(
            aatsTextInputLayout,
            viewModel.aatsError
        )
        bindTextInputLayoutError(
            aaotaTextInputLayout,
            viewModel.aaotaError
        )
        bindTextInputLayoutError(
            percentAotaTextInputLayout,
            viewModel.percentAotaError
        )
        bindTextInputLayoutError(
            stockMarketTextInputLayout,
            viewModel.stockMarketError
        )
        bindTextInputLayoutError(
            stockCodeTextInputLayout,
            viewModel.stockCodeError
        )

        bindTextInputLayoutError(
            correspondenceAddress1TextInputLayout,
            viewModel.correspondenceAddress1Error
        )
        bindTextInputLayoutError(
            correspondenceAddress2TextInputLayout,
            viewModel.correspondenceAddress2Error
        )
        bindTextInputLayoutError(
            correspondenceAddress3TextInputLayout,
            viewModel.correspondenceAddress3Error
        )
        bindTextInputLayoutError(
            correspondenceAddressDistrictTextInputLayout,
            viewModel.correspondenceAddressDistrictError
        )
    }

    override fun setupViews() {
        super.setupViews()
        // Writing filters += builds a new array holding the existing filters plus AllCaps and
        // assigns it back. Any filter already on these edit texts, such as a length limit, stays
        // in force. AllCaps rewrites text as it is entered or pasted; for example, typing "flat
        // 3a" leaves "FLAT 3A" in the field.
        legalNameEnglishTextInputLayout.requireEditText().apply {
            filters += InputFilter.AllCaps()
        }
        taxiDriverNameEnglishTextInputLayout.requireEditText().apply {
            filters += InputFilter.AllCaps()
        }
        licenseeNameEnglishTextInputLayout.requireEditText().apply {
            filters += InputFilter.AllCaps()
        }
        brNumberTextInputLayout.requireEditText().apply {
            filters += InputFilter.AllCaps()
        }
        licenseExpiryTextInputLayout.requireEditText().apply {
            filters += InputFilter.AllCaps()
        }
        businessAddress1TextInputLayout.requireEditText().apply {
            filters += InputFilter.AllCaps()
        }
        businessAddress2TextInputLayout.requireEditText().apply {
            filters += InputFilter.AllCaps()
        }
        businessAddress3TextInputLayout.requireEditText().apply {
            filters += InputFilter.AllCaps()
        }
        // The Chinese name fields, taxiDriverIdentityNumber, hawkerLicenseNumber and stockCode get
        // no AllCaps filter. Their text is kept exactly as typed.
        ciNumberTextInputLayout.requireEditText().apply {
            filters += InputFilter.AllCaps()
        }
        ciRegisteredAddress1TextInputLayout.requireEditText().apply {
            filters += InputFilter.AllCaps()
        }
        ciRegisteredAddress2TextInputLayout.requireEditText().apply {
            filters += InputFilter.AllCaps()
        }
        ciRegisteredAddress3TextInputLayout.requireEditText().apply {
            filters += InputFilter.AllCaps()
        }
        correspondenceAddress1TextInputLayout.requireEditText().apply {
            filters += InputFilter.AllCaps()
        }
        correspondenceAddress2TextInputLayout.requireEditText().apply {
            filters += InputFilter.AllCaps()
        }
        correspondenceAddress3TextInputLayout.requireEditText().apply {
            filters += InputFilter.AllCaps()
        }

        // Commencement date and CI issue date are given null first and today second. The expiry
        // fields below get the reverse shape: a date seven days ahead, then null. What each
        // argument limits is decided by setupDatePicker. LocalDate.now() is read once, when the
        // views are set up, so these values stay the same if the page is left open past midnight.
        setupDatePicker(
            commencementDateTextInputLayout,
            null, LocalDate.now()
        )
        // plusDays moves into the next month or year when needed. If today were the 10th of a
        // month, the 17th is passed; if today were the 28th of a 30-day month, the 5th of the next
        // month is passed.
        setupDatePicker(
            brExpiryTextInputLayout,
            LocalDate.now().plusDays(7), null
        )

        setupDatePicker(
            licenseExpiryTextInputLayout,
            LocalDate.now().plusDays(7), null
        )
        setupDatePicker(
            ciIssueDateTextInputLayout,
            null, LocalDate.now()
        )
        // Seven dropdown fields get an option adapter here. These are the same seven layouts whose
        // edit texts setupObservers casts to AutoCompleteTextView. A layout whose edit text is of
        // another type throws ClassCastException at that cast.
        businessAddressDistrictTextInputLayout.setupOptionEntryAdapter()
        ciIssuePlaceTextInputLayout.setupOptionEntryAdapter()
        aatsTextInputLayout.setupOptionEntryAdapter()
        aaotaTextInputLayout.setupOptionEntryAdapter()
        percentAotaTextInputLayout.setupOptionEntryAdapter()
        stockMarketTextInputLayout.setupOptionEntryAdapter()
        correspondenceAddressDistrictTextInputLayout.setupOptionEntryAdapter()
    }

    /**
     * Returns an empty list, so nothing the base class does with this list reaches
     * brNotApplicableCheckBox. That checkbox is wired directly in observeViewModel and
     * setupObservers.
     */
    override fun getCheckBoxViewGroups(): List<CheckBoxViewGroup> {
        return listOf()
    }

    /**
     * Builds a new list of twenty-four containers on each call, grouped by section. The four
     * switch and address-lines containers are not in it, although getValidationObservers includes
     * them.
     */
    override fun getViewGroups(): List<ViewGroup> {
        return listOf(
            legalNameEnglishViewGroup,
            legalNameChineseViewGroup,
            taxiDriverNameEnglishViewGroup,
            taxiDriverNameChineseViewGroup,
            licenseeNameEnglishViewGroup,
            licenseeNameChineseViewGroup,
            brNotApplicableViewGroup,
            brNumberViewGroup,
            taxiDriverIdentityNumberViewGroup,
            hawkerLicenseNumberViewGroup,
            commencementDateViewGroup,
            brExpiryViewGroup,
            licenseExpiryViewGroup,
            businessAddressViewGroup,

            ciNumberViewGroup,
            ciIssuePlaceViewGroup,
            ciIssueDateViewGroup,
            ciRegisteredAddressViewGroup,
            aatsViewGroup,
            aaotaViewGroup,
            percentAotaViewGroup,
            stockMarketViewGroup,
            stockCodeViewGroup,
            correspondenceAddressViewGroup
        )
    }

    /**
     * Builds a new list on each call that holds every one of the thirty-one input layout fields,
     * grouped by section. The section order matches the error bindings in observeViewModel.
     */
    override fun getTextInputLayouts(): List<TextInputLayout> {
        return listOf(
            legalNameEnglishTextInputLayout,
            legalNameChineseTextInputLayout,
            taxiDriverNameEnglishTextInputLayout,
            taxiDriverNameChineseTextInputLayout,
            licenseeNameEnglishTextInputLayout,
            licenseeNameChineseTextInputLayout,
            brNumberTextInputLayout,
            taxiDriverIdentityNumberTextInputLayout,
            hawkerLicenseNumberTextInputLayout,
            commencementDateTextInputLayout,
            brExpiryTextInputLayout,
            licenseExpiryTextInputLayout,

            businessAddress1TextInputLayout,
            businessAddress2TextInputLayout,
            businessAddress3TextInputLayout,
            businessAddressDistrictTextInputLayout,

            ciNumberTextInputLayout,
            ciIssuePlaceTextInputLayout,
            ciIssueDateTextInputLayout,

            ciRegisteredAddress1TextInputLayout,
            ciRegisteredAddress2TextInputLayout,
            ciRegisteredAddress3TextInputLayout,

            aatsTextInputLayout,
            aaotaTextInputLayout,
            percentAotaTextInputLayout,
            stockMarketTextInputLayout,
            stockCodeTextInputLayout,

            correspondenceAddress1TextInputLayout,
            correspondenceAddress2TextInputLayout,
            correspondenceAddress3TextInputLayout,
            correspondenceAddressDistrictTextInputLayout
        )
    }

    /**
     * Pairs twenty-eight containers with Boolean LiveData taken from the view model's properties
     * ending in Visible. The map covers the twenty-four containers from getViewGroups plus the
     * four switch and lines containers. mapOf keeps insertion order, and a repeated key would keep
     * only its last value, so each container must appear once.
     */
    override fun getValidationObservers(): Map<ViewGroup, LiveData<Boolean>> {
        return mapOf(
            legalNameEnglishViewGroup to viewModel.legalNameEnglishVisible,
            legalNameChineseViewGroup to viewModel.legalNameChineseVisible,
            taxiDriverNameEnglishViewGroup to viewModel.taxiDriverNameEnglishVisible,
            taxiDriverNameChineseViewGroup to viewModel.taxiDriverNameChineseVisible,
            licenseeNameEnglishViewGroup to viewModel.licenseeNameEnglishVisible,
            licenseeNameChineseViewGroup to viewModel.licenseeNameChineseVisible,
            brNotApplicableViewGroup to viewModel.brNotApplicableVisible,
            brNumberViewGroup to viewModel.brNumberVisible,

            commencementDateViewGroup to viewModel.commencementDateVisible,
            brExpiryViewGroup to viewModel.brExpiryVisible,

            taxiDriverIdentityNumberViewGroup to viewModel.taxiDriverIdentityNumberVisible,
            hawkerLicenseNumberViewGroup to viewModel.hawkerLicenseNumberVisible,
            licenseExpiryViewGroup to viewModel.licenseExpiryVisible,
            businessAddressViewGroup to viewModel.businessAddressVisible,

            ciNumberViewGroup to viewModel.ciNumberVisible,
            ciIssuePlaceViewGroup to viewModel.ciIssuePlaceVisible,
            ciIssueDateViewGroup to viewModel.ciIssueDateVisible,
            ciRegisteredAddressViewGroup to viewModel.ciRegisteredAddressVisible,
            ciRegisteredAddressSwitchViewGroup to viewModel.ciRegisteredAddressSwitchVisible,
            ciRegisteredAddressLinesViewGroup to viewModel.ciRegisteredAddressLinesVisible,
            aatsViewGroup to viewModel.aatsVisible,
            aaotaViewGroup to viewModel.aaotaVisible,
            percentAotaViewGroup to viewModel.percentAotaVisible,
            stockMarketViewGroup to viewModel.stockMarketVisible,
            stockCodeViewGroup to viewModel.stockCodeVisible,
            correspondenceAddressViewGroup to viewModel.correspondenceAddressVisible,
            correspondenceAddressSwitchViewGroup to viewModel.correspondenceAddressSwitchVisible,
            correspondenceAddressLinesViewGroup to viewModel.correspondenceAddressLinesVisible
        )
    }

    /**
     * Connects every input to its value on the view model, using one helper per input kind. Plain
     * text goes through bindTextInputLayout and dates through bindDateInput on the edit text.
     * Dropdowns go through bindDropdownSelection with both the option list and the chosen value,
     * the checkbox through bindCheckBoxState, and the two switches through bindSwitch.
     */
    override fun setupObservers() {
        bindTextInputLayout(
            legalNameEnglishTextInputLayout,
            viewModel.legalNameEnglish
        )
        bindTextInputLayout(
            legalNameChineseTextInputLayout,
            viewModel.legalNameChinese
        )
        bindTextInputLayout(
            taxiDriverNameEnglishTextInputLayout,
            viewModel.taxiDriverNameEnglish
        )
        bindTextInputLayout(
            taxiDriverNameChineseTextInputLayout,
            viewModel.taxiDriverNameChinese
        )
        bindTextInputLayout(
            licenseeNameEnglishTextInputLayout,
            viewModel.licenseeNameEnglish
        )
        bindTextInputLayout(
            licenseeNameChineseTextInputLayout,
            viewModel.licenseeNameChinese
        )
        bindCheckBoxState(
            brNotApplicableCheckBox,
            viewModel.brNotApplicable
        )
        bindTextInputLayout(
            brNumberTextInputLayout,
            viewModel.brNumber
        )
        bindTextInputLayout(
            taxiDriverIdentityNumberTextInputLayout,
            viewModel.taxiDriverIdentityNumber
        )
        bindTextInputLayout(
            hawkerLicenseNumberTextInputLayout,
            viewModel.hawkerLicenseNumber
        )

        // The date fields bind on the edit text rather than the layout. ciIssueDate below is bound
        // the same way, so all four date fields that got a picker in setupViews also get a date
        // binding here.
        commencementDateTextInputLayout.requireEditText()
            .bindDateInput(viewModel.commencementDate)

        brExpiryTextInputLayout.requireEditText()
            .bindDateInput(viewModel.brExpiry)

        licenseExpiryTextInputLayout.requireEditText()
            .bindDateInput(viewModel.licenseExpiry)

        bindTextInputLayout(
            businessAddress1TextInputLayout,
            viewModel.businessAddress1
        )
        bindTextInputLayout(
            businessAddress2TextInputLayout,
            viewModel.businessAddress2
        )
        bindTextInputLayout(
            businessAddress3TextInputLayout,
            viewModel.businessAddress3
        )
        // requireEditText() is cast to AutoCompleteTextView, and this holds only if the layout's
        // edit text really is one. Each dropdown gets two sources: the option list to choose from
        // and the chosen value.
        bindDropdownSelection(
            businessAddressDistrictTextInputLayout.requireEditText() as AutoCompleteTextView,
            viewModel.businessAddressDistrictOptions,
            viewModel.businessAddressDistrict
        )
        bindTextInputLayout(
            ciNumberTextInputLayout,
            viewModel.ciNumber
        )
        bindDropdownSelection(
            ciIssuePlaceTextInputLayout.requireEditText() as AutoCompleteTextView,
            viewModel.ciIssuePlaceOptions,
            viewModel.ciIssuePlace
        )

        ciIssueDateTextInputLayout.requireEditText()
            .bindDateInput(viewModel.ciIssueDate)

        // The switch's checked state is tied to its own value on the view model. Nothing in this
        // class links that state to the visibility of the address lines.
        ciRegisteredAddressSwitch.bindSwitch(
            viewModel.ciRegisteredAddressSwitchChecked
        )
        bindTextInputLayout(
            ciRegisteredAddress1TextInputLayout,
            viewModel.ciRegisteredAddress1
        )
        bindTextInputLayout(
            ciRegisteredAddress2TextInputLayout,
            viewModel.ciRegisteredAddress2
        )
        bindTextInputLayout(
            ciRegisteredAddress3TextInputLayout,
            viewModel.ciRegisteredAddress3
        )
        bindDropdownSelection(
            aatsTextInputLayout.requireEditText() as AutoCompleteTextView,
            viewModel.aatsOptions,
            viewModel.aats
        )
        bindDropdownSelection(
            aaotaTextInputLayout.requireEditText() as AutoCompleteTextView,
            viewModel.aaotaOptions,
            viewModel.aaota
        )
        bindDropdownSelection(
            percentAotaTextInputLayout.requireEditText() as AutoCompleteTextView,
            viewModel.percentAotaOptions,
            viewModel.percentAota
        )
        bindDropdownSelection(
            stockMarketTextInputLayout.requireEditText() as AutoCompleteTextView,
            viewModel.stockMarketOptions,
            viewModel.stockMarket
        )
        bindTextInputLayout(
            stockCodeTextInputLayout,
            viewModel.stockCode
        )
        // The correspondence address switch is bound the same way as the CI one, through its own
        // checked-state value.
        correspondenceAddressSwitch.bindSwitch(
            viewModel.correspondenceAddressSwitchChecked
        )
        bindTextInputLayout(
            correspondenceAddress1TextInputLayout,
            viewModel.correspondenceAddress1
        )
        bindTextInputLayout(
            correspondenceAddress2TextInputLayout,
            viewModel.correspondenceAddress2
        )
        bindTextInputLayout(
            correspondenceAddress3TextInputLayout,
            viewModel.correspondenceAddress3
        )
        bindDropdownSelection(
            correspondenceAddressDistrictTextInputLayout.requireEditText() as AutoCompleteTextView,
            viewModel.correspondenceAddressDistrictOptions,
            viewModel.correspondenceAddressDistrict
        )
    }

    /**
     * Each validation source is paired with a helper object built with this fragment. The helper's
     * class name does not match the field it is bound to; for example, legalNameEnglishValidation
     * gets ContactInfoRegistrar. The field a line serves is the view model property on that line.
     * All thirty-one input layouts have a validation source here, and the checkbox has none.
     */
    override fun setupInitialState() {
        bindValidation(viewModel.legalNameEnglishValidation, ContactInfoRegistrar(this))
        bindValidation(viewModel.legalNameChineseValidation, ProfileFieldsRuleRegistrar(this))
        bindValidation(viewModel.taxiDriverNameEnglishValidation, ProfileActionsRegistrar(this))
        bindValidation(
            viewModel.taxiDriverNameChineseValidation,
            AddressListenerRegistrar(this)
        )
        bindValidation(
            viewModel.licenseeNameEnglishValidation,
            BusinessListenerRegistrar(this)
        )
        bindValidation(viewModel.licenseeNameChineseValidation, PersonalListenerConfigurer(this))
        bindValidation(viewModel.brNumberValidation, ContactListenerConfigurer2(this))
        bindValidation(viewModel.taxiDriverIdentityNumberValidation, CountryListenerConfigurer(this))
        bindValidation(viewModel.hawkerLicenseNumberValidation, ProfileStateRegistrar(this))
        bindValidation(viewModel.commencementDateValidation, ProfileIdRegistrar(this))
        bindValidation(viewModel.brExpiryValidation, ProfileFieldRegistrar(this))
        bindValidation(
            viewModel.licenseExpiryValidation,
            ContactListenerRegistrar(this)
        )
        bindValidation(viewModel.businessAddress1Validation, ShopFieldRegistrar(this))
        bindValidation(viewModel.businessAddress2Validation, PersonalFormConfigurer(this))
        bindValidation(viewModel.businessAddress3Validation, ContactListenerConfigurer(this))
        bindValidation(viewModel.businessAddressDistrictValidation, DocumentListenerConfigurer(this))
        bindValidation(viewModel.ciNumberValidation, CiNumberRuleRegistrar(this))
        bindValidation(viewModel.ciIssuePlaceValidation, ProfileEntryRegistrar(this))
        // ciIssueDateValidation is paired with CoorAddr2Binder. As elsewhere here, only the view
        // model property shows which field the line serves.
        bindValidation(viewModel.ciIssueDateValidation, CoorAddr2Binder(this))
        bindValidation(viewModel.ciRegisteredAddress1Validation, DocumentSetupThree(this))
        bindValidation(viewModel.ciRegisteredAddress2Validation, TypeSelectionConfigurer(this))
        bindValidation(viewModel.ciRegisteredAddress3Validation, ProfileTypeConfigurer(this))
        bindValidation(viewModel.aatsValidation, AccountTypeConfigurer(this))
        bindValidation(viewModel.aaotaValidation, FieldListenerRegistrar(this))
        bindValidation(viewModel.percentAotaValidation, AddressListenerRegistrar2(this))
        bindValidation(viewModel.stockMarketValidation, MerchantProfileInitBlock(this))
        bindValidation(viewModel.stockCodeValidation, MerchantProfileSetupBlock(this))
        bindValidation(viewModel.correspondenceAddress1Validation, MerchantProfileUpdateBlock(this))
        // The correspondence address validations are paired with helpers whose names mention other
        // sections. Match each line by its view model property when changing it.
        bindValidation(viewModel.correspondenceAddress2Validation, CiSwitchBinder(this))
        bindValidation(viewModel.correspondenceAddress3Validation, CiNumberFormBinder(this))
        bindValidation(viewModel.correspondenceAddressDistrictValidation, ProfileSectionRegistrar(this))
    }

    /**
     * The base class's views are looked up first. Every lateinit field is then assigned from the
     * inflated view, which is why the other hooks can read them only after this has run.
     */
    override fun bindViews(view: View) {
        super.bindViews(view)
        // findViewById takes its return type from the field it is assigned to. An id missing from
        // the layout, or an id on a view of another type, fails at its own assignment here rather
        // than at later use.
        legalNameEnglishViewGroup = view.findViewById(R.id.vg_legal_name_english)
        legalNameChineseViewGroup = view.findViewById(R.id.vg_legal_name_chinese)
        taxiDriverNameEnglishViewGroup = view.findViewById(R.id.vg_taxi_driver_name_english)
        taxiDriverNameChineseViewGroup = view.findViewById(R.id.vg_taxi_driver_name_chinese)
        licenseeNameEnglishViewGroup = view.findViewById(R.id.vg_licensee_name_english)
        licenseeNameChineseViewGroup = view.findViewById(R.id.vg_licensee_name_chinese)
        brNotApplicableViewGroup = view.findViewById(R.id.vg_br_not_applicable)
        brNumberViewGroup = view.findViewById(R.id.vg_br_number)
        taxiDriverIdentityNumberViewGroup = view.findViewById(R.id.vg_taxi_driver_identity_number)
        hawkerLicenseNumberViewGroup = view.findViewById(R.id.vg_hawker_license_number)
        commencementDateViewGroup = view.findViewById(R.id.vg_commencement_date)
        brExpiryViewGroup = view.findViewById(R.id.vg_br_expiry)
        licenseExpiryViewGroup = view.findViewById(R.id.vg_license_expiry)
        businessAddressViewGroup = view.findViewById(R.id.vg_business_address)
        ciNumberViewGroup = view.findViewById(R.id.vg_ci_number)
        ciIssuePlaceViewGroup = view.findViewById(R.id.vg_ci_issue_place)
        ciIssueDateViewGroup = view.findViewById(R.id.vg_ci_issue_date)
        ciRegisteredAddressViewGroup = view.findViewById(R.id.vg_ci_address)
        // The switch row and the address lines have ids separate from vg_ci_address, which gives
        // each of the three containers its own visibility flag in getValidationObservers.
        ciRegisteredAddressSwitchViewGroup = view.findViewById(R.id.vg_ci_address_switch)
        ciRegisteredAddressLinesViewGroup = view.findViewById(R.id.vg_ci_address_lines)
        aatsViewGroup = view.findViewById(R.id.vg_aats)
        aaotaViewGroup = view.findViewById(R.id.vg_aaota)
        percentAotaViewGroup = view.findViewById(R.id.vg_percent_aota)
        stockMarketViewGroup = view.findViewById(R.id.vg_stock_market)
        stockCodeViewGroup = view.findViewById(R.id.vg_stock_code)
        correspondenceAddressViewGroup = view.findViewById(R.id.vg_correspondence_address)
        correspondenceAddressSwitchViewGroup =
            view.findViewById(R.id.vg_correspondence_address_switch)
        correspondenceAddressLinesViewGroup = view.findViewById(R.id.vg_correspondence_address_lines)
        legalNameEnglishTextInputLayout = view.findViewById(R.id.til_legal_name_english)
        legalNameChineseTextInputLayout = view.findViewById(R.id.til_legal_name_chinese)
        taxiDriverNameEnglishTextInputLayout = view.findViewById(R.id.til_taxi_driver_name_english)
        taxiDriverNameChineseTextInputLayout = view.findViewById(R.id.til_taxi_driver_name_chinese)
        licenseeNameEnglishTextInputLayout = view.findViewById(R.id.til_licensee_name_english)
        licenseeNameChineseTextInputLayout = view.findViewById(R.id.til_licensee_name_chinese)
        brDivider = view.findViewById(R.id.divider_br)
        brTitleTextView = view.findViewById(R.id.tv_title_br)
        brNotApplicableCheckBox = view.findViewById(R.id.cbvg_br_not_applicable)
        brNumberTextInputLayout = view.findViewById(R.id.til_br_number)
        taxiDriverIdentityNumberTextInputLayout =
            view.findViewById(R.id.til_taxi_driver_identity_number)
        hawkerLicenseNumberTextInputLayout = view.findViewById(R.id.til_hawker_license_number)
        commencementDateTextInputLayout = view.findViewById(R.id.til_commencement_date)
        brExpiryTextInputLayout = view.findViewById(R.id.til_br_expiry)
        licenseExpiryTextInputLayout = view.findViewById(R.id.til_license_expiry)
        businessAddress1TextInputLayout = view.findViewById(R.id.til_business_address_1)
        businessAddress2TextInputLayout = view.findViewById(R.id.til_business_address_2)
        businessAddress3TextInputLayout = view.findViewById(R.id.til_business_address_3)
        businessAddressDistrictTextInputLayout = view.findViewById(R.id.til_business_address_district)
        ciDivider = view.findViewById(R.id.divider_ci)
        ciTitleTextView = view.findViewById(R.id.tv_title_ci)
        ciNumberTextInputLayout = view.findViewById(R.id.til_ci_number)
        ciIssuePlaceTextInputLayout = view.findViewById(R.id.til_ci_issue_place)
        ciIssueDateTextInputLayout = view.findViewById(R.id.til_ci_issue_date)
        // The two switches are SwitchMaterial fields. The ids switch_ci_address and
        // switch_correspondence_address must belong to SwitchMaterial views in the layout, or the
        // assignment fails.
        ciRegisteredAddressSwitch = view.findViewById(R.id.switch_ci_address)
        ciRegisteredAddress1TextInputLayout = view.findViewById(R.id.til_ci_address_1)
        ciRegisteredAddress2TextInputLayout = view.findViewById(R.id.til_ci_address_2)
        ciRegisteredAddress3TextInputLayout = view.findViewById(R.id.til_ci_address_3)
        aatsDivider = view.findViewById(R.id.divider_aats)
        aatsTextInputLayout = view.findViewById(R.id.til_aats)
        aaotaTextInputLayout = view.findViewById(R.id.til_aaota)
        percentAotaTextInputLayout = view.findViewById(R.id.til_percent_aota)
        stockDivider = view.findViewById(R.id.divider_stock)
        stockMarketTextInputLayout = view.findViewById(R.id.til_stock_market)
        stockCodeTextInputLayout = view.findViewById(R.id.til_stock_code)
        correspondenceAddressDivider = view.findViewById(R.id.divider_correspondence_address)
        correspondenceAddressSwitch = view.findViewById(R.id.switch_correspondence_address)
        correspondenceAddress1TextInputLayout =
            view.findViewById(R.id.til_correspondence_address_1)
        correspondenceAddress2TextInputLayout =
            view.findViewById(R.id.til_correspondence_address_2)
        correspondenceAddress3TextInputLayout =
            view.findViewById(R.id.til_correspondence_address_3)
        correspondenceAddressDistrictTextInputLayout =
            view.findViewById(R.id.til_correspondence_address_district)
    }

    /**
     * This layout resource must contain every id looked up in bindViews, each of the matching view
     * type.
     */
    override val layoutId: Int get() = R.layout.fragment_registration_merchant_detail_v2
}
