/*
 * Collects one entry of the shared registrationData.businessInfoList on a form, fills it from that
 * list, validates it and saves it through the registration API. The factory stores a list index
 * and a Mode in the arguments; onArguments reads them back, and onCreate, setupViews and
 * onViewReady then use them to choose the title, the options menu, which fields show for
 * taxi-driver, hawker and SME registrations, and which list entry fills the form. onBundleReady
 * checks the fields in screen order and stops at the first failure. It then builds a
 * RegistrationBusinessInfo and either adds it, when it has no id yet, or updates the entry at the
 * index. The shared list changes only after the server call succeeds.
 */
package com.brabeto.oepay.mportal.app.registration.businessinfo.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.brabeto.mpcore.base.helper.ValidationHelper
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.ServiceLocator
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationValidatedFragment
import com.brabeto.oepay.mportal.app.registration.ui.view.RegistrationSpinnerAdapter
import com.brabeto.oepay.mportal.classification.HawkerRole
import com.brabeto.oepay.mportal.registration2.RegistrationBusinessInfo
import com.brabeto.oepay.mportal.registration2.SelectOption
import com.brabeto.oepay.mportal.ui.general.view.OctopusTextInputLayout
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar

/**
 * Form page for the shareholder at shareholderIndex. Its views are bound in bindViews before
 * setupViews, and its adapters must be filled in setupViews before onViewReady looks up positions
 * in them.
 */
class RegistrationShareholderFragment : RegistrationValidatedFragment() {

    /**
     * FIRST_CREATE hides the options menu and skips removal. EDIT and REVIEW_ADD show the remove
     * menu, except for index 0 of a hawker-assistant registration.
     */
    enum class Mode { FIRST_CREATE, EDIT, REVIEW_ADD }

    companion object {
        /**
         * Argument key for the list index. Both keys can be read from outside but set only inside
         * the companion.
         */
        var indexArgKey = "shareholderIndex"
            private set
        var editModeKey = "editMode"
            private set

        /**
         * Builds the fragment with its index and mode stored in the arguments bundle. onArguments
         * reads the same two keys back, so the keys written here and read there must match.
         */
        fun newInstance(shareholderIndex: Int, editMode: Mode): RegistrationShareholderFragment {
            val args = Bundle()
            args.putInt(indexArgKey, shareholderIndex)
            args.putSerializable(editModeKey, editMode)
            val pageFragment = RegistrationShareholderFragment()
            pageFragment.arguments = args
            return pageFragment
        }
    }

    // region Fields

    private lateinit var nestedScrollView: NestedScrollView
    private lateinit var titleTextView: TextView
    private lateinit var uboDescriptionTextView: TextView

    private lateinit var hawkerPermitNumberLayout: OctopusTextInputLayout
    private lateinit var hawkerRegistrationDateLayout: OctopusTextInputLayout
    private lateinit var givenNameEnglishLayout: OctopusTextInputLayout
    private lateinit var surnameEnglishLayout: OctopusTextInputLayout
    private lateinit var fullNameChineseLayout: OctopusTextInputLayout

    private lateinit var genderRadioGroup: RadioGroup
    private lateinit var maleRadioButton: RadioButton
    private lateinit var femaleRadioButton: RadioButton

    private lateinit var documentTypeSpinner: AppCompatSpinner
    private lateinit var documentNumberLayout: OctopusTextInputLayout

    private lateinit var hkidViewGroup: ViewGroup
    private lateinit var hkidPrefixEditText: EditText
    private lateinit var hkidNumberEditText: EditText
    private lateinit var hkidCheckDigitEditText: EditText
    private lateinit var hkidErrorTextView: TextView

    private lateinit var nationalitySpinner: AppCompatSpinner
    private lateinit var dateOfBirthLayout: OctopusTextInputLayout
    private lateinit var residentialSwitchViewGroup: ViewGroup
    private lateinit var residentialAddressSwitch: SwitchCompat
    private lateinit var residentialAddressViewGroup: ViewGroup
    private lateinit var residentialHintTextView: TextView
    private lateinit var residentialAddressLine1Layout: OctopusTextInputLayout
    private lateinit var residentialAddressLine2Layout: OctopusTextInputLayout
    private lateinit var residentialAddressLine3Layout: OctopusTextInputLayout
    private lateinit var residentialCountrySpinner: AppCompatSpinner

    /**
     * Position in registrationData.businessInfoList and in titleResIds. Index 0 is the UBO entry
     * and index 1 carries the hawker-assistant permit fields.
     */
    private var shareholderIndex: Int = 0
    /**
     * Set from the existing list entry in onViewReady. It stays null for a new entry, which makes
     * onBundleReady add rather than update.
     */
    private var shareholderId: Long? = null
    /**
     * lateinit, so onArguments must run before onCreate reads it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var editMode: Mode

    /**
     * Titles by shareholderIndex. Index 0 is the starred UBO title and indexes 1 to 9 are the
     * numbered shareholder titles 2 to 10, so only indexes 0 to 9 can be shown.
     */
    private val titleResIds = listOf(
            R.string.registration_shareholder_information_ubo_title_with_star,
            R.string.registration_shareholder_information_shareholder_title_2,
            R.string.registration_shareholder_information_shareholder_title_3,
            R.string.registration_shareholder_information_shareholder_title_4,
            R.string.registration_shareholder_information_shareholder_title_5,
            R.string.registration_shareholder_information_shareholder_title_6,
            R.string.registration_shareholder_information_shareholder_title_7,
            R.string.registration_shareholder_information_shareholder_title_8,
            R.string.registration_shareholder_information_shareholder_title_9,
            R.string.registration_shareholder_information_shareholder_title_10
    )

    /**
     * These three adapters live as long as the fragment. They get their items in setupViews, and
     * onViewReady maps stored ids to spinner positions through them.
     */
    private val residentialCountryAdapter = RegistrationSpinnerAdapter()
    private val nationalityAdapter = RegistrationSpinnerAdapter()
    private val documentTypeAdapter = RegistrationSpinnerAdapter()

    // endregion

    // region Overrides

    override val layoutId: Int get() = R.layout.fragment_registration_shareholder

    override val screenName: String get() = "RegistrationShareholderFragment"

    override fun onArguments(arguments: Bundle) {
        super.onArguments(arguments)
        shareholderIndex = arguments.getInt(indexArgKey)
        // The cast throws if the key is missing or holds something other than a Mode.
        editMode = arguments.getSerializable(editModeKey) as Mode
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Decides once, at creation, whether the remove menu appears. It reads editMode and
        // registrationData, so both must already be available.
        setHasOptionsMenu(when (editMode) {
            Mode.FIRST_CREATE -> false
            Mode.EDIT, Mode.REVIEW_ADD -> {
                // Index 0 of a hawker-assistant registration keeps no menu, so that entry cannot
                // be removed from here.
                if (shareholderIndex == 0 && registrationData.isHawkerAssistant) false else true
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_registration_shareholder_edit, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.button_remove_shareholder -> {
                // The confirmation callback runs fetchShareholder, which deletes the entry on the
                // server. Returning true marks the menu item as handled.
                onRemoveListener {
                    fetchShareholder()
                }
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun bindViews(view: View) {
        super.bindViews(view)
        with(view) {
            nestedScrollView = findViewById(R.id.nestedscrollview)
            titleTextView = findViewById(R.id.textview_title)
            uboDescriptionTextView = findViewById(R.id.textview_ubo_description)
            hawkerPermitNumberLayout = findViewById(R.id.textinputlayout_hawker_assistant_permit_number)
            hawkerRegistrationDateLayout = findViewById(R.id.textinputlayout_hawker_assistant_date_of_registry)
            givenNameEnglishLayout = findViewById(R.id.textinputlayout_english_given_name)
            surnameEnglishLayout = findViewById(R.id.textinputlayout_english_surname)
            fullNameChineseLayout = findViewById(R.id.textinputlayout_chinese_full_name)
            genderRadioGroup = findViewById(R.id.radiogroup_gender)
            maleRadioButton = findViewById(R.id.radio_button_male)
            femaleRadioButton = findViewById(R.id.radio_button_female)
            documentTypeSpinner = findViewById(R.id.spinner_document_type)
            documentNumberLayout = findViewById(R.id.textinputlayout_document_number)
            hkidViewGroup = findViewById(R.id.viewgroup_hkid)
            hkidPrefixEditText = findViewById(R.id.edittext_hkid_prefix)
            hkidNumberEditText = findViewById(R.id.edittext_hkid_number)
            hkidCheckDigitEditText = findViewById(R.id.edittext_hkid_checkdigit)
            hkidErrorTextView = findViewById(R.id.textview_hkid_error)
            nationalitySpinner = findViewById(R.id.spinner_nationality)
            dateOfBirthLayout = findViewById(R.id.textinputlayout_date_of_birth)
            residentialSwitchViewGroup = findViewById(R.id.viewgroup_switch_residential_address)
            residentialAddressSwitch = findViewById(R.id.switch_residential_address)
            residentialAddressViewGroup = findViewById(R.id.viewgroup_residential_address)
            residentialHintTextView = findViewById(R.id.textview_residential_address_hint)
            residentialAddressLine1Layout = findViewById(R.id.textinputlayout_residential_address_1)
            residentialAddressLine2Layout = findViewById(R.id.textinputlayout_residential_address_2)
            residentialAddressLine3Layout = findViewById(R.id.textinputlayout_residential_address_3)
            residentialCountrySpinner = findViewById(R.id.spinner_residential_country)
        }
    }

    /**
     * The order matters in two places. hideHkidGroup runs after the document-type listener is
     * attached, so the HKID group starts hidden until a selection is reported.
     * updateResidentialAddressVisibility runs after the switch is set to checked, so its
     * taxi-driver rule decides the final visibility rather than the switch listener.
     */
    override fun setupViews() {
        super.setupViews()
        updateTitle()
        updateUboDescription()
        updateHawkerPermitVisibility()
        updateHawkerDateVisibility()
        applyGivenNameEnglishRule()
        applySurnameEnglishRule()
        applyFullNameChineseRule()
        setupStubB()
        setupDocumentTypeSpinner()
        setupStubA()
        hideHkidGroup()
        setupNationalitySpinner()
        bindDateOfBirthPicker()
        setupResidentialSwitch()
        updateResidentialHintVisibility()
        updateResidentialAddressVisibility()
        setupResidentialCountrySpinner()
    }

    override fun onViewReady() {
        super.onViewReady()

        // Fills the form only when the list already has an entry at this index. Otherwise the
        // fields stay empty for a new shareholder.
        if (registrationData.businessInfoList.size > shareholderIndex) {
            val boData = registrationData.businessInfoList[shareholderIndex]
            shareholderId = boData.boId
            hawkerPermitNumberLayout.setText(boData.otherDocumentNumber)
            hawkerRegistrationDateLayout.setText(boData.otherDocumentDate)
            givenNameEnglishLayout.setText(boData.givenNameEnglish)
            surnameEnglishLayout.setText(boData.surnameEnglish)
            fullNameChineseLayout.setText(boData.personNameChinese)
            // Selects the spinner position whose item id matches the stored document type. This is
            // why the adapter must already hold its items.
            documentTypeSpinner.setSelection(documentTypeAdapter.indexOfItemId(boData.documentTypeId).toInt())
            // Type 1 is shown as three HKID boxes, so the stored number is split back into prefix,
            // digits and check digit. Other types go into the single number field.
            if (boData.documentTypeId == 1L) {
                // Matches one or two letters, six digits, and a check digit of 0 to 9 or A, with
                // optional parentheses around it. For example, "AB123456(7)" gives the groups
                // "AB", "123456" and "7".
                val hkidRegex = Regex("^([a-zA-Z]{1,2})([0-9]{6})\\(?([0-9Aa])\\)?\$")
                val result = hkidRegex.matchEntire(boData.documentNumber ?: "")

                // If the stored number does not match, the three HKID boxes stay empty rather than
                // failing.
                if (result != null) {
                    hkidPrefixEditText.setText(result.groupValues[1])
                    hkidNumberEditText.setText(result.groupValues[2])
                    hkidCheckDigitEditText.setText(result.groupValues[3])
                }
            } else {
                documentNumberLayout.setText(boData.documentNumber)
            }

            // Only "M" and "F" select a radio button. Any other value leaves both unchecked.
            when (boData.gender) {
                "M" -> genderRadioGroup.check(R.id.radio_button_male)
                "F" -> genderRadioGroup.check(R.id.radio_button_female)
            }
            nationalitySpinner.setSelection(nationalityAdapter.indexOfItemId(boData.nationalityId).toInt())
            dateOfBirthLayout.setText(boData.dateOfBirth)
            residentialAddressLine1Layout.setText(boData.residentialAddress1)
            residentialAddressLine2Layout.setText(boData.residentialAddress2)
            residentialAddressLine3Layout.setText(boData.residentialAddress3)
            residentialCountrySpinner.setSelection(residentialCountryAdapter.indexOfItemId(boData.residentialCountryId).toInt())
        }

        // For a new taxi-driver entry, the names come from the registration's legal names. This
        // runs after the list fill, so it overrides those values.
        if (registrationData.isTaxiDriver) {
            if (editMode == Mode.FIRST_CREATE) {
                // Splits at the first space into at most two parts. For example, "CHAN TAI MAN"
                // gives the surname "CHAN" and the given name "TAI MAN". A name with no space
                // leaves the given name null.
                val englishName = registrationData.legalNameEnglish?.split(" ".toRegex(), 2)
                surnameEnglishLayout.setText(englishName?.getOrNull(0))
                givenNameEnglishLayout.setText(englishName?.getOrNull(1))
                fullNameChineseLayout.setText(registrationData.legalNameChinese)
            }
        }
    }

    // region Methods
    private fun updateTitle() {
        // Throws IndexOutOfBoundsException for an index outside 0 to 9.
        titleTextView.text = getString(titleResIds[shareholderIndex])
        titleTextView.visibility = if (registrationData.isTaxiDriver || registrationData.isHawker) View.GONE else View.VISIBLE
    }

    private fun updateUboDescription() {
        uboDescriptionTextView.visibility = when {
            // The UBO explanation shows only on the first entry of a registration that is neither
            // taxi driver nor hawker.
            !registrationData.isTaxiDriver && !registrationData.isHawker && shareholderIndex == 0 -> View.VISIBLE
            else -> View.GONE
        }
    }

    private fun updateHawkerPermitVisibility() {
        hawkerPermitNumberLayout.visibility = when {
            // Only the second entry of a hawker registration whose role is ASSISTANT shows the
            // permit number.
            registrationData.isHawker && registrationData.hawkerType == HawkerRole.ASSISTANT && shareholderIndex == 1 -> View.VISIBLE
            else -> View.GONE
        }
    }

    private fun updateHawkerDateVisibility() {
        hawkerRegistrationDateLayout.visibility = when {
            // Uses the same condition as the permit field. The date picker listener is attached
            // whatever the visibility.
            registrationData.isHawker && registrationData.hawkerType == HawkerRole.ASSISTANT && shareholderIndex == 1 -> View.VISIBLE
            else -> View.GONE
        }

        hawkerRegistrationDateLayout.editText?.setOnClickListener(DatePickerClickListener())
    }

    private fun applyGivenNameEnglishRule() {
        givenNameEnglishLayout.validationRule = ValidationHelper.getNameEnRule()
    }

    private fun applySurnameEnglishRule() {
        surnameEnglishLayout.validationRule = ValidationHelper.getNameEnRule()
    }

    private fun applyFullNameChineseRule() {
        fullNameChineseLayout.validationRule = ValidationHelper.getNameZhRule()
    }

    private fun setupStubB() {

    }

    /**
     * The list starts with a "please select" entry. For taxi drivers and hawkers, it offers only
     * document type 1, or no types at all if that type is missing from registrationResources.
     * Other registrations get every type.
     */
    private fun setupDocumentTypeSpinner() {
        documentTypeAdapter.setUnselectedItem(true, getString(R.string.general_please_select))
        val items = arrayListOf<SelectOption>()
        if (registrationData.isTaxiDriver || registrationData.isHawker) {
            registrationResources.documentTypes.firstOrNull { it.id == 1L }?.let { items += it }
        } else {
            items += registrationResources.documentTypes
        }
        documentTypeAdapter.setItems(items)
        documentTypeSpinner.adapter = documentTypeAdapter

        // Switches between the HKID boxes and the free-text number field as the selection changes.
        documentTypeSpinner.onItemSelectedListener = ToggleOnItemSelectedListener()
    }

    private fun setupStubA() {

    }

    private fun hideHkidGroup() {
        hkidViewGroup.visibility = View.GONE
    }

    private fun setupNationalitySpinner() {
        nationalityAdapter.setUnselectedItem(true, getString(R.string.general_please_select))
        nationalityAdapter.setItems(registrationResources.nationalities)
        nationalitySpinner.adapter = nationalityAdapter
    }

    private fun bindDateOfBirthPicker() {
        dateOfBirthLayout.editText?.setOnClickListener(DateOfBirthClickListener())
    }

    private fun updateResidentialHintVisibility() {
        // The hint shows only on the first entry of an SME registration.
        residentialHintTextView.visibility = if (registrationData.isSme && shareholderIndex == 0) View.VISIBLE else View.GONE
    }

    /**
     * The switch row is visible only for taxi drivers. Setting checked to true can call
     * CheckedChangeListener, which hides the address fields.
     */
    private fun setupResidentialSwitch() {
        residentialSwitchViewGroup.visibility = if (registrationData.isTaxiDriver) View.VISIBLE else View.GONE
        residentialAddressSwitch.setOnCheckedChangeListener(CheckedChangeListener())
        residentialAddressSwitch.isChecked = true
    }

    private fun updateResidentialAddressVisibility() {
        // Taxi drivers start with the address fields hidden, matching the switch's checked state.
        // Everyone else always sees them, since the switch row is hidden.
        residentialAddressViewGroup.visibility = if (registrationData.isTaxiDriver) View.GONE else View.VISIBLE
    }

    private fun setupResidentialCountrySpinner() {
        residentialCountryAdapter.setUnselectedItem(true, getString(R.string.general_please_select))
        residentialCountryAdapter.setItems(registrationResources.countries)
        residentialCountrySpinner.adapter = residentialCountryAdapter
    }

    private fun onRemoveListener(onConfirm: () -> Unit) {}

    /**
     * Opens on the given date only when year, month and day all parsed. If any is null, the dialog
     * is created without a preset date.
     */
    private fun createDatePickerFor(title: String, year: Int?, month: Int?, day: Int?, listener: ((DatePickerDialog, Int, Int, Int) -> Unit)?): DatePickerDialog {
        val dialog = if (year != null && month != null && day != null) {
            DatePickerDialog.newInstance(listener, year, month, day)
        } else {
            DatePickerDialog.newInstance(listener)
        }

        dialog.c(title)
        dialog.f(true)
        // Passes a Calendar moved back 18 years from the current date.
        dialog.a(Calendar.getInstance().apply { add(Calendar.YEAR, -18) })
        // Resolves the colour only while the fragment has a context, so a detached fragment skips
        // this call.
        context?.let { dialog.c(ContextCompat.getColor(it, R.color.colorPrimary)) }
        return dialog
    }

    /**
     * Each validation that returns null ends the method with the `?: return`, so nothing is saved
     * and onPageFinished is not called until every required field passes.
     */
    override fun onBundleReady(onPageFinished: (Bundle) -> Unit) {
        hideKeyboard()

        // For the second entry of a hawker-assistant registration, the permit number is required
        // and stored as otherDocumentNumber. For any other entry, the value is null.
        val getName: String? = if (registrationData.isHawkerAssistant && shareholderIndex == 1) {
            validateOctopusTextInputLayout(hawkerPermitNumberLayout, rules = mapOf(
                    ValidationRules.required() to getString(R.string.general_please_fill_in)
            ), scrollView = nestedScrollView) ?: return
        } else null

        // Uses the same rule as the permit number. The value is stored as otherDocumentDate.
        val dateOfRegistry: String? = if (registrationData.isHawkerAssistant && shareholderIndex == 1) {
            validateOctopusTextInputLayout(hawkerRegistrationDateLayout, rules = mapOf(
                    ValidationRules.required() to getString(R.string.general_please_fill_in)
            ), scrollView = nestedScrollView) ?: return
        } else null

        val englishGivenName = validateOctopusTextInputLayout(givenNameEnglishLayout, rules = mapOf(
                ValidationRules.required() to getString(R.string.general_please_fill_in)
        ), scrollView = nestedScrollView) ?: return

        val englishSurname = validateOctopusTextInputLayout(surnameEnglishLayout, rules = mapOf(
                ValidationRules.required() to getString(R.string.general_please_fill_in)
        ), scrollView = nestedScrollView) ?: return

        // Taxi drivers and hawkers must enter the Chinese name in the correct format. Others get
        // an empty rule map, so the name is not checked.
        val chineseFullName = validateOctopusTextInputLayout(fullNameChineseLayout, rules = when {
            registrationData.isTaxiDriver || registrationData.isHawker -> mapOf(
                    ValidationRules.format() to getString(R.string.general_please_fill_in_correct_format),
                    ValidationRules.required() to getString(R.string.general_please_fill_in)
            )
            else -> emptyMap()
        }, scrollView = nestedScrollView)

        // An unchecked group gives null, which shows a short toast and returns. Because the return
        // value is show()'s Unit, the method still returns Unit.
        val gender = when (genderRadioGroup.checkedRadioButtonId) {
            R.id.radio_button_male -> "M"
            R.id.radio_button_female -> "F"
            else -> null
        } ?: return Toast.makeText(requireContext(), "Gender", Toast.LENGTH_SHORT).show()

        // Both spinners must hold an item with a positive id, so the "please select" entry fails
        // here.
        val nationalityId = validateSpinner(nationalitySpinner, rule = ValidationRules.positiveId(), message = null, scrollView = nestedScrollView) ?: return

        val documentType = validateSpinner(documentTypeSpinner, rule = ValidationRules.positiveId(), message = null, scrollView = nestedScrollView) ?: return

        // A null from either branch stops the save through the trailing return.
        val documentNumber = when (documentType) {
            1L -> {
                // The boxes are joined without parentheses. For example, "AB", "123456" and "7"
                // give "AB1234567", which is checked and also stored as the document number.
                val fullHkid = "${hkidPrefixEditText.text}${hkidNumberEditText.text}${hkidCheckDigitEditText.text}"
                val isValidHkid = ValidationHelper.validateHKID(fullHkid)

                if (!isValidHkid) {
                    hkidErrorTextView.visibility = View.VISIBLE
                    hkidPrefixEditText.requestFocus()
                } else {
                    // INVISIBLE hides the error but keeps its space, so the layout does not shift.
                    hkidErrorTextView.visibility = View.INVISIBLE
                }
                if (isValidHkid) fullHkid else null
            }
            else -> {
                validateTextInputLayout(documentNumberLayout, rule = ValidationRules.required(), message = getString(R.string.general_please_fill_in_correct_format), hintEnabled = true, scrollView = nestedScrollView)
            }
        } ?: return

        // Dates are kept as text in the day/month/year form written by the picker listeners.
        val dateOfBirth = validateTextInputLayout(dateOfBirthLayout, rule = ValidationRules.dateOfBirth(), message = null, hintEnabled = true, scrollView = nestedScrollView) ?: return

        val residentialHomeCountryId: Long
        val residentialHomeCountryLine1: String
        val residentialHomeCountryLine2: String
        val residentialHomeCountryLine3: String

        // A checked switch on a taxi-driver registration copies the correspondence address with
        // country id 1. If any of its three lines is null, the method returns without saving or
        // showing an error.
        if (residentialAddressSwitch.isChecked && registrationData.isTaxiDriver) {
            residentialHomeCountryLine1 = registrationData.correspondenceAddressLine1 ?: return
            residentialHomeCountryLine2 = registrationData.correspondenceAddressLine2 ?: return
            residentialHomeCountryLine3 = registrationData.correspondenceAddressLine3 ?: return
            residentialHomeCountryId = 1
        } else {
            residentialHomeCountryLine1 = validateTextInputLayout(residentialAddressLine1Layout, rule = ValidationRules.required(), message = null, hintEnabled = true, scrollView = nestedScrollView) ?: return
            residentialHomeCountryLine2 = validateTextInputLayout(residentialAddressLine2Layout, rule = ValidationRules.optional(), message = null, hintEnabled = true, scrollView = nestedScrollView) ?: return
            residentialHomeCountryLine3 = validateTextInputLayout(residentialAddressLine3Layout, rule = ValidationRules.optional(), message = null, hintEnabled = true, scrollView = nestedScrollView) ?: return
            residentialHomeCountryId = validateSpinner(residentialCountrySpinner, rule = ValidationRules.positiveId(), message = null, scrollView = nestedScrollView) ?: return
        }

        // isUbo is true only for index 0.
        val businessInfo = RegistrationBusinessInfo(
                boId = shareholderId,
                otherDocumentNumber = getName,
                otherDocumentDate = dateOfRegistry,
                surnameEnglish = englishSurname,
                givenNameEnglish = englishGivenName,
                personNameChinese = chineseFullName,
                documentTypeId = documentType,
                documentNumber = documentNumber,
                gender = gender,
                nationalityId = nationalityId,
                dateOfBirth = dateOfBirth,
                residentialAddress1 = residentialHomeCountryLine1,
                residentialAddress2 = residentialHomeCountryLine2,
                residentialAddress3 = residentialHomeCountryLine3,
                residentialCountryId = residentialHomeCountryId,
                isUbo = shareholderIndex == 0
        )

        // A null id means the entry has not been created on the server. A known id updates the
        // stored entry instead.
        when (businessInfo.boId) {
            null -> {
                showProgressDialog(false)
                ServiceLocator.getInstance().registrationApiManager.addShareholderEntry(businessInfo.toPojo(), {
                    hideProgressDialog()
                    // The new entry is appended only on success. Its boId stays null in the local
                    // list, because nothing from the response is copied into it.
                    registrationData.businessInfoList += businessInfo
                    onPageFinished(Bundle())
                }, {
                    hideProgressDialog()
                    onUnhandledError(it)
                })
            }
            else -> {
                showProgressDialog(false)
                // Takes the id from the list entry at this index, which is the same entry
                // onViewReady read shareholderId from.
                businessInfo.boId = registrationData.businessInfoList[shareholderIndex].boId
                ServiceLocator.getInstance().registrationApiManager.updateShareholderInfo(businessInfo.toPojo(), {
                    hideProgressDialog()
                    // Builds a new list with only the element at shareholderIndex replaced, then
                    // assigns it back to registrationData.
                    registrationData.businessInfoList = registrationData.businessInfoList.mapIndexed { index, info ->
                        if (index == shareholderIndex) businessInfo else info
                    }
                    onPageFinished(Bundle())
                }, {
                    hideProgressDialog()
                    onUnhandledError(it)
                })
            }
        }
    }

    /**
     * Deletes the entry at shareholderIndex on the server and closes the activity. It does nothing
     * for a first-time entry.
     */
    private fun fetchShareholder() {
        if (editMode == Mode.FIRST_CREATE) return
        val shareholder = try {
            registrationData.businessInfoList[shareholderIndex]
        } catch (e: IndexOutOfBoundsException) {
            // If the index no longer exists in the list, there is nothing to delete, so the
            // activity simply closes.
            activity?.finish()
            return
        }

        ServiceLocator.getInstance().registrationApiManager.removeShareholder(
                shareholder.boId!!,
                {
                    hideProgressDialog()
                    // Removes the entry from the shared list by equality, then closes the
                    // activity.
                    registrationData.businessInfoList -= shareholder
                    activity?.finish()
                },
                {
                    hideProgressDialog()
                    onUnhandledError(it)
                }
        )
    }

    // endregion

    // region Listeners
    private inner class CheckedChangeListener : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            // The checked state means the correspondence address is reused, so the manual address
            // fields are hidden.
            residentialAddressViewGroup.visibility = when {
                isChecked -> View.GONE
                else -> View.VISIBLE
            }
        }
    }

    private inner class ToggleOnItemSelectedListener : AdapterView.OnItemSelectedListener {
        /**
         * With no selection, the free-text document number shows and the HKID boxes hide.
         */
        override fun onNothingSelected(parent: AdapterView<*>?) {
            hkidViewGroup.visibility = View.GONE
            documentNumberLayout.visibility = View.VISIBLE
        }

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Document type 1 is entered as HKID prefix, number and check digit
            val isHkid = (parent?.getItemAtPosition(position) as? SelectOption)?.id == 1L
            hkidViewGroup.visibility = if (isHkid) View.VISIBLE else View.GONE
            documentNumberLayout.visibility = if (isHkid) View.GONE else View.VISIBLE
        }
    }

    private inner class DateOfBirthClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // Reads the current text as day/month/year. For example, "5/3/1990" gives day 5, month
            // 2 (zero-based) and year 1990. Empty or malformed text leaves the parts null, so the
            // picker opens without a preset date.
            val date = dateOfBirthLayout.text.toString().split("/")
            val year = date.getOrNull(2)?.toIntOrNull()
            val month: Int? = date.getOrNull(1)?.toIntOrNull()?.minus(1)
            val day = date.getOrNull(0)?.toIntOrNull()

            createDatePickerFor(getString(R.string.registration_shareholder_information_date_of_birth_title), year, month, day) { _, year, monthOfYear, dayOfMonth ->
                dateOfBirthLayout.setText("$dayOfMonth/${monthOfYear + 1}/$year")
            }.show(requireFragmentManager(), "DatePicker")
        }
    }

    private inner class DatePickerClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // Parses the registry date in the same day/month/year form as the date-of-birth
            // listener. The picker's zero-based month is written back with 1 added.
            val date = hawkerRegistrationDateLayout.text.toString().split("/")
            val year = date.getOrNull(2)?.toIntOrNull()
            val month: Int? = date.getOrNull(1)?.toIntOrNull()?.minus(1)
            val day = date.getOrNull(0)?.toIntOrNull()

            createDatePickerFor(getString(R.string.registration_shareholder_information_date_of_registry), year, month, day) { _, y, m, d ->
                hawkerRegistrationDateLayout.setText("$d/${m + 1}/$y")
            }.show(requireFragmentManager(), "DatePicker")
        }
    }

    // endregion
}
