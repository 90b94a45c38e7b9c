/*
 * Builds the registration screen where one shareholder's personal details are entered: hawker
 * assistant permit, English and Chinese names, identity document or HKID, gender, nationality,
 * date of birth and residential address. bindViews fills the private lateinit view fields from the
 * inflated layout, and every other method reads them, so it has to run first. setupViews adds
 * upper-case input filters, date pickers and dropdown adapters. observeViewModel, setupObservers
 * and setupInitialState tie each view to its visibility, value and validation LiveData in
 * RegistrationShareholderFragmentViewModel. loadData passes the shareholder key from the arguments
 * to the view model, and isEnabled hands the final check to the view model.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui

import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputLayout
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationViewModelFragment
import com.brabeto.oepay.mportal.app.ui.CheckBoxViewGroup
import com.brabeto.oepay.mportal.extensions.requireEditText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDate

/**
 * The generic argument fixes the view model type; getViewModelClass has to return that same class
 * so the base fragment can create the right instance.
 */
class RegistrationShareholderFragment : RegistrationViewModelFragment<RegistrationShareholderFragmentViewModel>() {

    /**
     * Used only as the value of screenName.
     */
    private val tag = "RegistrationShareholderFragment"

    /**
     * Input fields are lateinit because they exist only once bindViews has run; reading one before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var hawkerAssistantPermitNumberTextInputLayout: TextInputLayout
    private lateinit var hawkerAssistantRegistryDateTextInputLayout: TextInputLayout
    private lateinit var surnameEnglishTextInputLayout: TextInputLayout
    private lateinit var givenNameEnglishTextInputLayout: TextInputLayout
    private lateinit var fullNameChineseTextInputLayout: TextInputLayout
    private lateinit var documentTypeTextInputLayout: TextInputLayout
    private lateinit var documentNumberTextInputLayout: TextInputLayout
    private lateinit var hkidPrefixTextInputLayout: TextInputLayout
    private lateinit var hkidNumberTextInputLayout: TextInputLayout
    private lateinit var hkidCheckDigitTextInputLayout: TextInputLayout
    private lateinit var genderMaleCheckBoxViewGroup: CheckBoxViewGroup
    private lateinit var genderFemaleCheckBoxViewGroup: CheckBoxViewGroup
    private lateinit var nationalityTextInputLayout: TextInputLayout
    private lateinit var dateOfBirthTextInputLayout: TextInputLayout
    private lateinit var residentialAddressSwitch: SwitchMaterial
    private lateinit var residentialAddress1TextInputLayout: TextInputLayout
    private lateinit var residentialAddress2TextInputLayout: TextInputLayout
    private lateinit var residentialAddress3TextInputLayout: TextInputLayout
    private lateinit var residentialCountryTextInputLayout: TextInputLayout

    /**
     * Labels and error texts; the two HKID error views are never changed here and are exposed only
     * through the companion getters.
     */
    private lateinit var titleTextView: TextView
    private lateinit var uboDescriptionTextView: TextView
    private lateinit var genderTitleTextView: TextView
    private lateinit var genderErrorTextView: TextView
    private lateinit var hkidErrorHasValueTextView: TextView
    private lateinit var hkidErrorCustomTextView: TextView

    /**
     * Wrappers around each field or group of fields; they are the keys in getValidationObservers
     * and the entries in getViewGroups.
     */
    private lateinit var hawkerAssistantPermitNumberViewGroup: ViewGroup
    private lateinit var hawkerAssistantRegistryDateViewGroup: ViewGroup
    private lateinit var surnameEnglishViewGroup: ViewGroup
    private lateinit var givenNameEnglishViewGroup: ViewGroup
    private lateinit var fullNameChineseViewGroup: ViewGroup
    private lateinit var documentTypeViewGroup: ViewGroup
    private lateinit var documentNumberViewGroup: ViewGroup
    private lateinit var hkidViewGroup: ViewGroup
    private lateinit var genderViewGroup: ViewGroup
    private lateinit var nationalityViewGroup: ViewGroup
    private lateinit var dateOfBirthViewGroup: ViewGroup
    private lateinit var residentialAddressViewGroup: ViewGroup
    private lateinit var residentialAddressSwitchViewGroup: ViewGroup
    private lateinit var residentialAddressLinesViewGroup: ViewGroup

    companion object {

        /**
         * The key is stored under "key", and loadData reads it back with the same string, so both
         * must change together.
         */
        fun newInstance(key: Int): RegistrationShareholderFragment {
            val fragment = RegistrationShareholderFragment()
            fragment.arguments = bundleOf("key" to key)
            return fragment
        }

        /**
         * Static accessors that hand out the private views to code that holds only a fragment
         * reference, such as the observer and binder objects built with this fragment in
         * observeViewModel and setupInitialState. They read lateinit fields, so calling them
         * before bindViews throws.
         */
        @JvmStatic fun getHawkerAssistantPermitNumberViewGroup(fragment: RegistrationShareholderFragment) = fragment.hawkerAssistantPermitNumberViewGroup
        @JvmStatic fun getHawkerAssistantPermitNumberTextInputLayout(fragment: RegistrationShareholderFragment) = fragment.hawkerAssistantPermitNumberTextInputLayout
        @JvmStatic fun getHawkerAssistantRegistryDateViewGroup(fragment: RegistrationShareholderFragment) = fragment.hawkerAssistantRegistryDateViewGroup
        @JvmStatic fun getHawkerAssistantRegistryDateTextInputLayout(fragment: RegistrationShareholderFragment) = fragment.hawkerAssistantRegistryDateTextInputLayout
        @JvmStatic fun getSurnameEnglishViewGroup(fragment: RegistrationShareholderFragment) = fragment.surnameEnglishViewGroup
        @JvmStatic fun getSurnameEnglishTextInputLayout(fragment: RegistrationShareholderFragment) = fragment.surnameEnglishTextInputLayout
        @JvmStatic fun getGivenNameEnglishViewGroup(fragment: RegistrationShareholderFragment) = fragment.givenNameEnglishViewGroup
        @JvmStatic fun getGivenNameEnglishTextInputLayout(fragment: RegistrationShareholderFragment) = fragment.givenNameEnglishTextInputLayout
        @JvmStatic fun getFullNameChineseViewGroup(fragment: RegistrationShareholderFragment) = fragment.fullNameChineseViewGroup
        @JvmStatic fun getFullNameChineseTextInputLayout(fragment: RegistrationShareholderFragment) = fragment.fullNameChineseTextInputLayout
        @JvmStatic fun getDocumentTypeViewGroup(fragment: RegistrationShareholderFragment) = fragment.documentTypeViewGroup
        @JvmStatic fun getDocumentTypeTextInputLayout(fragment: RegistrationShareholderFragment) = fragment.documentTypeTextInputLayout
        @JvmStatic fun getDocumentNumberViewGroup(fragment: RegistrationShareholderFragment) = fragment.documentNumberViewGroup
        @JvmStatic fun getDocumentNumberTextInputLayout(fragment: RegistrationShareholderFragment) = fragment.documentNumberTextInputLayout
        @JvmStatic fun getHkidViewGroup(fragment: RegistrationShareholderFragment) = fragment.hkidViewGroup
        @JvmStatic fun getHkidErrorHasValueTextView(fragment: RegistrationShareholderFragment) = fragment.hkidErrorHasValueTextView
        @JvmStatic fun getHkidErrorCustomTextView(fragment: RegistrationShareholderFragment) = fragment.hkidErrorCustomTextView
        @JvmStatic fun getGenderViewGroup(fragment: RegistrationShareholderFragment) = fragment.genderViewGroup
        @JvmStatic fun getGenderErrorTextView(fragment: RegistrationShareholderFragment) = fragment.genderErrorTextView
        @JvmStatic fun getNationalityViewGroup(fragment: RegistrationShareholderFragment) = fragment.nationalityViewGroup
        @JvmStatic fun getNationalityTextInputLayout(fragment: RegistrationShareholderFragment) = fragment.nationalityTextInputLayout
        @JvmStatic fun getDateOfBirthViewGroup(fragment: RegistrationShareholderFragment) = fragment.dateOfBirthViewGroup
        @JvmStatic fun getDateOfBirthTextInputLayout(fragment: RegistrationShareholderFragment) = fragment.dateOfBirthTextInputLayout
        @JvmStatic fun getResidentialAddressViewGroup(fragment: RegistrationShareholderFragment) = fragment.residentialAddressViewGroup
        @JvmStatic fun getResidentialAddress1TextInputLayout(fragment: RegistrationShareholderFragment) = fragment.residentialAddress1TextInputLayout
        @JvmStatic fun getResidentialAddress2TextInputLayout(fragment: RegistrationShareholderFragment) = fragment.residentialAddress2TextInputLayout
        @JvmStatic fun getResidentialAddress3TextInputLayout(fragment: RegistrationShareholderFragment) = fragment.residentialAddress3TextInputLayout
        @JvmStatic fun getResidentialCountryTextInputLayout(fragment: RegistrationShareholderFragment) = fragment.residentialCountryTextInputLayout
        @JvmStatic fun getTitleTextView(fragment: RegistrationShareholderFragment) = fragment.titleTextView
        @JvmStatic fun getUboDescriptionTextView(fragment: RegistrationShareholderFragment) = fragment.uboDescriptionTextView

        /** Turns the "same as correspondence address" switch on or off. */
        @JvmStatic fun setAddressSwitchState(fragment: RegistrationShareholderFragment, checked: Boolean) {
            // Setting isChecked on a compound button fires any checked-change listener on it, but
            // only when the state really changes; setting the same value again does nothing.
            fragment.residentialAddressSwitch.isChecked = checked
        }

        /** Shows the switch as the view model holds it. */
        @JvmStatic fun refresh(fragment: RegistrationShareholderFragment) =
            setAddressSwitchState(fragment, fragment.viewModel.residentialAddressSwitchChecked.value == true)
    }

    /**
     * Must match the generic argument on the class declaration, or the base class would create a
     * view model of the wrong type.
     */
    override fun getViewModelClass(): Class<RegistrationShareholderFragmentViewModel> {
        return RegistrationShareholderFragmentViewModel::class.java
    }

    /**
     * Every findViewById id in bindViews must exist in this layout; a missing id gives null, which
     * then fails when it is assigned to a non-null lateinit field.
     */
    override val layoutId: Int = R.layout.fragment_registration_shareholder_v2

    /**
     * The base setup runs first, and then this adds input filters to seven text fields and sets up
     * two date pickers and three dropdowns.
     */
    override fun setupViews() {
        super.setupViews()
        // The existing filter array is copied to a list, AllCaps is added at the end, and the
        // array is put back, so filters already set in the layout, such as a length limit, are
        // kept. Assigning only arrayOf(AllCaps()) would remove them. For example, a field with one
        // length filter ends up with two: the length filter, then AllCaps.
        surnameEnglishTextInputLayout.requireEditText().apply {
            filters = filters.toMutableList().apply {
                add(InputFilter.AllCaps())
            }.toTypedArray()
        }
        givenNameEnglishTextInputLayout.requireEditText().apply {
            filters = filters.toMutableList().apply {
                add(InputFilter.AllCaps())
            }.toTypedArray()
        }
        hkidPrefixTextInputLayout.requireEditText().apply {
            filters = filters.toMutableList().apply {
                add(InputFilter.AllCaps())
            }.toTypedArray()
        }
        hkidCheckDigitTextInputLayout.requireEditText().apply {
            filters = filters.toMutableList().apply {
                add(InputFilter.AllCaps())
            }.toTypedArray()
        }
        residentialAddress1TextInputLayout.requireEditText().apply {
            filters = filters.toMutableList().apply {
                add(InputFilter.AllCaps())
            }.toTypedArray()
        }
        residentialAddress2TextInputLayout.requireEditText().apply {
            filters = filters.toMutableList().apply {
                add(InputFilter.AllCaps())
            }.toTypedArray()
        }
        residentialAddress3TextInputLayout.requireEditText().apply {
            filters = filters.toMutableList().apply {
                add(InputFilter.AllCaps())
            }.toTypedArray()
        }
        // The registry date picker gets null and today's date, while the date of birth picker gets
        // the day 18 years before today, so the two pickers differ only in that date argument.
        setupDatePicker(hawkerAssistantRegistryDateTextInputLayout, null, LocalDate.now())
        // The three dropdown fields need their option adapter in place before setupObservers binds
        // their options and selections.
        documentTypeTextInputLayout.setupOptionEntryAdapter()
        nationalityTextInputLayout.setupOptionEntryAdapter()
        residentialCountryTextInputLayout.setupOptionEntryAdapter()
        // LocalDate.now() uses the device clock and default time zone, so the date 18 years back
        // moves with the device date.
        setupDatePicker(dateOfBirthTextInputLayout, null, LocalDate.now().minusYears(18L))
    }

    /**
     * Each observer class gets the fragment itself, so it can reach the private views through the
     * companion getters. The plain fields then get their visibility from one boolean LiveData
     * each.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        // The fragment is passed as the lifecycle owner, so these observers stay active for as
        // long as the fragment is started, not just while its view exists.
        this.viewModel.shareholderVisibilityEvent.observe(this, ShareholderVisibilityObserver<Any>(this))

        this.viewModel.visibilityEvent.observe(this, VisibilityObserver<Any>(this))

        this.viewModel.shareholderTitle.observe(this, ShareholderTitleObserver<Any>(this))
        this.viewModel.progressVisibility.observe(this, ProgressVisibilityObserver<Any>(this))
        // The address lines and the hawker fields are each switched on their own; the residential
        // country field has no visibility source here.
        this.observeVisibility(hawkerAssistantPermitNumberTextInputLayout, this.viewModel.hawkerAssistantPermitNumberVisible)
        this.observeVisibility(hawkerAssistantRegistryDateTextInputLayout, this.viewModel.hawkerAssistantRegistryDateVisible)
        this.observeVisibility(surnameEnglishTextInputLayout, this.viewModel.surnameEnglishVisible)
        this.observeVisibility(givenNameEnglishTextInputLayout, this.viewModel.givenNameEnglishVisible)
        this.observeVisibility(fullNameChineseTextInputLayout, this.viewModel.fullNameChineseVisible)
        this.observeVisibility(documentTypeTextInputLayout, this.viewModel.documentTypeVisible)
        this.observeVisibility(documentNumberTextInputLayout, this.viewModel.documentNumberVisible)
        this.observeVisibility(hkidPrefixTextInputLayout, this.viewModel.hkidPrefixVisible)
        this.observeVisibility(hkidNumberTextInputLayout, this.viewModel.hkidNumberVisible)
        this.observeVisibility(hkidCheckDigitTextInputLayout, this.viewModel.hkidCheckDigitVisible)
        // The gender title follows genderMaleVisible, the same source as the male check box, so it
        // shows and hides with that option and not with the female one.
        this.observeVisibility(genderTitleTextView, this.viewModel.genderMaleVisible)
        this.observeVisibility(genderMaleCheckBoxViewGroup, this.viewModel.genderMaleVisible)
        this.observeVisibility(genderFemaleCheckBoxViewGroup, this.viewModel.genderFemaleVisible)
        this.observeVisibility(nationalityTextInputLayout, this.viewModel.nationalityVisible)
        this.observeVisibility(dateOfBirthTextInputLayout, this.viewModel.dateOfBirthVisible)
        this.observeVisibility(residentialAddress1TextInputLayout, this.viewModel.residentialAddress1Visible)
        this.observeVisibility(residentialAddress2TextInputLayout, this.viewModel.residentialAddress2Visible)
        this.observeVisibility(residentialAddress3TextInputLayout, this.viewModel.residentialAddress3Visible)
    }

    /**
     * This must run before any other method that reads the lateinit fields. findViewById is cast
     * to each field's declared type, so an id that points to a view of another type throws
     * ClassCastException here.
     */
    override fun bindViews(view: View) {
        super.bindViews(view)

        // Container groups are bound first. Their ids share the vg_ prefix; the fields below use
        // til_, cbvg_ and tv_.
        this.hawkerAssistantPermitNumberViewGroup = view.findViewById(R.id.vg_hawker_assistant_permit_number)
        this.hawkerAssistantRegistryDateViewGroup = view.findViewById(R.id.vg_hawker_assistant_registry_date)
        this.surnameEnglishViewGroup = view.findViewById(R.id.vg_surname_english)
        this.givenNameEnglishViewGroup = view.findViewById(R.id.vg_given_name_english)
        this.fullNameChineseViewGroup = view.findViewById(R.id.vg_full_name_chinese)
        this.documentTypeViewGroup = view.findViewById(R.id.vg_document_type)
        this.documentNumberViewGroup = view.findViewById(R.id.vg_document_number)
        this.hkidViewGroup = view.findViewById(R.id.vg_hkid)
        this.genderViewGroup = view.findViewById(R.id.vg_gender)
        this.nationalityViewGroup = view.findViewById(R.id.vg_nationality)
        this.dateOfBirthViewGroup = view.findViewById(R.id.vg_date_of_birth)
        this.residentialAddressViewGroup = view.findViewById(R.id.vg_residential_address)
        this.residentialAddressSwitchViewGroup = view.findViewById(R.id.vg_residential_address_switch)
        this.residentialAddressLinesViewGroup = view.findViewById(R.id.vg_residential_address_lines)

        // The HKID entry uses three separate layouts for prefix, number and check digit, which all
        // sit under the single hkidViewGroup.
        this.hawkerAssistantPermitNumberTextInputLayout = view.findViewById(R.id.til_hawker_assistant_permit_number)
        this.hawkerAssistantRegistryDateTextInputLayout = view.findViewById(R.id.til_hawker_assistant_registry_date)
        this.surnameEnglishTextInputLayout = view.findViewById(R.id.til_surname_english)
        this.givenNameEnglishTextInputLayout = view.findViewById(R.id.til_given_name_english)
        this.fullNameChineseTextInputLayout = view.findViewById(R.id.til_full_name_chinese)
        this.documentTypeTextInputLayout = view.findViewById(R.id.til_document_type)
        this.documentNumberTextInputLayout = view.findViewById(R.id.til_document_number)
        this.hkidPrefixTextInputLayout = view.findViewById(R.id.til_hkid_prefix)
        this.hkidNumberTextInputLayout = view.findViewById(R.id.til_hkid_number)
        this.hkidCheckDigitTextInputLayout = view.findViewById(R.id.til_hkid_check_digit)

        // Gender is two independent check boxes, each bound to its own view model flag in
        // setupObservers; nothing in this class makes them exclusive.
        this.genderMaleCheckBoxViewGroup = view.findViewById(R.id.cbvg_gender_male)
        this.genderFemaleCheckBoxViewGroup = view.findViewById(R.id.cbvg_gender_female)
        this.nationalityTextInputLayout = view.findViewById(R.id.til_nationality)
        this.dateOfBirthTextInputLayout = view.findViewById(R.id.til_date_of_birth)
        this.residentialAddressSwitch = view.findViewById(R.id.switch_residential_address)
        this.residentialAddress1TextInputLayout = view.findViewById(R.id.til_residential_address_1)
        this.residentialAddress2TextInputLayout = view.findViewById(R.id.til_residential_address_2)
        this.residentialAddress3TextInputLayout = view.findViewById(R.id.til_residential_address_3)
        this.residentialCountryTextInputLayout = view.findViewById(R.id.til_residential_address_district)
        this.titleTextView = view.findViewById(R.id.tv_title_shareholder)
        this.uboDescriptionTextView = view.findViewById(R.id.tv_ubo_description)
        this.genderTitleTextView = view.findViewById(R.id.tv_gender_title)
        this.genderErrorTextView = view.findViewById(R.id.tv_error_gender)
        this.hkidErrorHasValueTextView = view.findViewById(R.id.tv_error_hkid_has_value)
        this.hkidErrorCustomTextView = view.findViewById(R.id.tv_error_hkid_custom)
    }

    /**
     * Returns the constant in tag, so it gives the same name on every call.
     */
    override val screenName: String
        get() = tag

    /**
     * Gives all 16 text input layouts, including the three HKID parts and the residential country
     * dropdown, to the base class in one list.
     */
    override fun getTextInputLayouts(): List<TextInputLayout> {
        return listOf(
                hawkerAssistantPermitNumberTextInputLayout,
                hawkerAssistantRegistryDateTextInputLayout,
                surnameEnglishTextInputLayout,
                givenNameEnglishTextInputLayout,
                fullNameChineseTextInputLayout,
                documentTypeTextInputLayout,
                documentNumberTextInputLayout,
                hkidPrefixTextInputLayout,
                hkidNumberTextInputLayout,
                hkidCheckDigitTextInputLayout,
                nationalityTextInputLayout,
                dateOfBirthTextInputLayout,
                residentialAddress1TextInputLayout,
                residentialAddress2TextInputLayout,
                residentialAddress3TextInputLayout,
                residentialCountryTextInputLayout
        )
    }

    /**
     * Holds only the two gender check boxes; the residential address switch is not a
     * CheckBoxViewGroup and is not in this list.
     */
    override fun getCheckBoxViewGroups(): List<CheckBoxViewGroup> {
        return listOf(
                genderMaleCheckBoxViewGroup,
                genderFemaleCheckBoxViewGroup
        )
    }

    /**
     * Holds 11 groups. The three residential address groups are left out, although
     * getValidationObservers still maps them to validation LiveData.
     */
    override fun getViewGroups(): List<ViewGroup> {
        return listOf(
                hawkerAssistantPermitNumberViewGroup,
                hawkerAssistantRegistryDateViewGroup,
                surnameEnglishViewGroup,
                givenNameEnglishViewGroup,
                fullNameChineseViewGroup,
                documentTypeViewGroup,
                documentNumberViewGroup,
                hkidViewGroup,
                genderViewGroup,
                nationalityViewGroup,
                dateOfBirthViewGroup
        )
    }

    /**
     * Maps 14 groups to their validity LiveData. The three HKID fields share one entry,
     * hkidViewGroup to hkidValid, so a fault in any part is reported on the whole HKID group.
     * Duplicate keys in mapOf would keep only the last value, so each group appears once.
     */
    override fun getValidationObservers(): Map<ViewGroup, LiveData<Boolean>> {
        return mapOf(
                hawkerAssistantPermitNumberViewGroup to viewModel.hawkerAssistantPermitNumberValid,
                hawkerAssistantRegistryDateViewGroup to viewModel.hawkerAssistantRegistryDateValid,
                surnameEnglishViewGroup to viewModel.surnameEnglishValid,
                givenNameEnglishViewGroup to viewModel.givenNameEnglishValid,
                fullNameChineseViewGroup to viewModel.fullNameChineseValid,
                documentTypeViewGroup to viewModel.documentTypeValid,
                documentNumberViewGroup to viewModel.documentNumberValid,
                hkidViewGroup to viewModel.hkidValid,
                genderViewGroup to viewModel.genderValid,
                nationalityViewGroup to viewModel.nationalityValid,
                dateOfBirthViewGroup to viewModel.dateOfBirthValid,
                residentialAddressViewGroup to viewModel.residentialAddressValid,
                residentialAddressSwitchViewGroup to viewModel.residentialAddressSwitchValid,
                residentialAddressLinesViewGroup to viewModel.residentialAddressLinesValid
        )
    }

    /**
     * Links each view to its two-way value in the view model. Plain text uses bindTextInputLayout,
     * the two dates use bindDateInput on the inner EditText, the three dropdowns use
     * bindDropdownSelection with an options source and a selection, the check boxes use
     * bindCheckBoxState, and the switch uses bindSwitch.
     */
    override fun setupObservers() {
        this.bindTextInputLayout(hawkerAssistantPermitNumberTextInputLayout, viewModel.hawkerAssistantPermitNumber)
        this.bindDateInput(hawkerAssistantRegistryDateTextInputLayout.requireEditText(), viewModel.hawkerAssistantRegistryDate)
        this.bindTextInputLayout(surnameEnglishTextInputLayout, viewModel.surnameEnglish)
        this.bindTextInputLayout(givenNameEnglishTextInputLayout, viewModel.givenNameEnglish)
        this.bindTextInputLayout(fullNameChineseTextInputLayout, viewModel.fullNameChinese)
        // The cast needs the inner edit text to be an AutoCompleteTextView in the layout; any
        // other EditText throws ClassCastException here. The same applies to nationality and
        // residential country below.
        this.bindDropdownSelection(documentTypeTextInputLayout.requireEditText() as AutoCompleteTextView, viewModel.documentTypeOptions, viewModel.documentTypeSelection)
        this.bindTextInputLayout(documentNumberTextInputLayout, viewModel.documentNumber)
        this.bindTextInputLayout(hkidPrefixTextInputLayout, viewModel.hkidPrefix)
        this.bindTextInputLayout(hkidNumberTextInputLayout, viewModel.hkidNumber)
        this.bindTextInputLayout(hkidCheckDigitTextInputLayout, viewModel.hkidCheckDigit)
        this.bindCheckBoxState(genderMaleCheckBoxViewGroup, viewModel.genderMale)
        this.bindCheckBoxState(genderFemaleCheckBoxViewGroup, viewModel.genderFemale)
        this.bindDropdownSelection(nationalityTextInputLayout.requireEditText() as AutoCompleteTextView, viewModel.nationalityOptions, viewModel.nationalitySelection)
        this.bindDateInput(dateOfBirthTextInputLayout.requireEditText(), viewModel.dateOfBirth)
        // The switch state held here is the same value that the companion refresh reads to set the
        // switch again.
        this.bindSwitch(residentialAddressSwitch, viewModel.residentialAddressSwitchChecked)
        this.bindTextInputLayout(residentialAddress1TextInputLayout, viewModel.residentialAddress1)
        this.bindTextInputLayout(residentialAddress2TextInputLayout, viewModel.residentialAddress2)
        this.bindTextInputLayout(residentialAddress3TextInputLayout, viewModel.residentialAddress3)
        this.bindDropdownSelection(residentialCountryTextInputLayout.requireEditText() as AutoCompleteTextView, viewModel.residentialCountryOptions, viewModel.residentialCountrySelection)
    }

    /**
     * Registers 15 validation sources, each paired with a helper object that holds this fragment.
     * bindValidation is called in the order written, so if a helper relies on state set by an
     * earlier one, keep that order.
     */
    override fun setupInitialState() {
        bindValidation(viewModel.shareholderBlockEValidation, ShareholderBlockE(this))
        bindValidation(viewModel.addrLine7Validation, AddrLine7Block(this))
        bindValidation(viewModel.shareholderBlockTwoValidation, ShareholderBlockTwo(this))
        bindValidation(viewModel.shareholderEventValidation, ShareholderEventBinder(this))
        bindValidation(viewModel.shareholderPageValidation, ShareholderPageBinder(this))
        bindValidation(viewModel.shareholderSubmitValidation, ShareholderSubmitBinder(this))
        bindValidation(viewModel.shareholderDetailValidation, ShareholderDetailBinder(this))
        bindValidation(viewModel.shareholderRemoveValidation, ShareholderRemoveBinder(this))
        bindValidation(viewModel.shareholderLoadValidation, ShareholderLoadBinder(this))
        bindValidation(viewModel.observedFieldsValidation, ObservedFieldsBlock(this))
        bindValidation(viewModel.addrLine1Validation, AddrLine1Block(this))
        bindValidation(viewModel.addrLine3Validation, AddrLine3Block(this))
        bindValidation(viewModel.addrLine4Validation, AddrLine4Block(this))
        bindValidation(viewModel.addrLine5Validation, AddrLine5Block(this))
        bindValidation(viewModel.addrLine6Validation, AddrLine6Block(this))
    }

    /**
     * The base loadData runs first. Then the key from newInstance is given to the view model.
     */
    override suspend fun loadData() {
        super.loadData()
        // The safe call gives null when the fragment has no arguments. With a Bundle present but
        // no "key" entry, getInt returns 0, so a missing key and a key of 0 look the same.
        var key = this.arguments?.getInt("key")
        // loadData is a suspend function and may be resumed on any dispatcher, so the view model
        // field is written on the main thread to keep it in step with the LiveData observers that
        // run there.
        withContext(Dispatchers.Main) {
            viewModel.shareholderKey = key
        }
    }

    /** Next checks and sends the person. */
    override suspend fun isEnabled(): Boolean = viewModel.collectAnswers()

    /**
     * Only calls the base implementation; the view fields still point at the old views until
     * bindViews runs again on a new view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
