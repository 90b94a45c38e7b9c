/*
 * Binds an insurance page's two sections, each a ViewGroup with one TextInputLayout, to
 * EddInsuranceFragmentViewModel. bindViews fills the lateinit view fields, and initViewModel
 * fetches the fragment-scoped view model and gives it the mode id. setupObservers links each
 * EditText to a string holder, and setupInitialState links each validation holder to its section
 * and layout. The getters hand these views to BaseEddFragment, and getValidationObservers pairs
 * each section with its visibility flag.
 */
package com.brabeto.oepay.mportal.app.edd.ui

import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.app.edd.EddModeType
import com.brabeto.oepay.mportal.app.edd.data.EddMode
import com.brabeto.oepay.mportal.app.ui.CheckBoxViewGroup
import com.brabeto.oepay.mportal.extensions.requireEditText

/** Insurance page of the questionnaire: the licence number and the insurance types sold. */
class EddInsuranceFragment : BaseEddFragment<EddInsuranceFragmentViewModel>() {
    /**
     * Reading any of these lateinit fields before bindViews assigns them throws
     * UninitializedPropertyAccessException, so the getters below depend on bindViews having run.
     */
    private lateinit var licenseNumberViewGroup: ViewGroup
    private lateinit var insuranceTypeViewGroup: ViewGroup
    private lateinit var licenseNumberTextInputLayout: TextInputLayout
    private lateinit var insuranceTypeTextInputLayout: TextInputLayout

    override val screenName: String
        get() = "EddInsuranceFragment"

    override val layoutId: Int
        get() = R.layout.fragment_edd_insurance

    /**
     * This page has no check-box groups, so an empty list is returned.
     */
    override fun getCheckBoxViewGroups(): List<CheckBoxViewGroup> = listOf()

    override fun getViewGroups(): List<ViewGroup> = listOf(licenseNumberViewGroup, insuranceTypeViewGroup)

    override fun getTextInputLayouts(): List<TextInputLayout> = listOf(licenseNumberTextInputLayout, insuranceTypeTextInputLayout)

    override fun getValidationObservers(): Map<ViewGroup, LiveData<Boolean>> = mapOf(
        licenseNumberViewGroup to fragmentViewModel.licenseNumberVisible,
        insuranceTypeViewGroup to fragmentViewModel.insuranceTypeVisible
    )

    override fun initViewModel() {
        super.initViewModel()
        // A ViewModelProvider scoped to this fragment returns the same instance across
        // configuration changes, so setAnswerCode runs again on the existing model whenever
        // initViewModel runs.
        fragmentViewModel = ViewModelProvider(this, viewModelFactory)[EddInsuranceFragmentViewModel::class.java].apply {
            setAnswerCode(argumentModeId)
        }
    }

    override fun bindViews(view: View) {
        super.bindViews(view)
        licenseNumberViewGroup = view.findViewById(R.id.viewgroup_license_number)
        insuranceTypeViewGroup = view.findViewById(R.id.viewgroup_insurance_type)
        licenseNumberTextInputLayout = view.findViewById(R.id.til_license_number)
        insuranceTypeTextInputLayout = view.findViewById(R.id.til_insurance_type)
    }

    override fun setupObservers() {
        // The String holders named ...Error receive the typed text; the EddModeType ...Validation
        // holders go to observeValidationError in setupInitialState.
        bindStringInput(licenseNumberTextInputLayout.requireEditText(), fragmentViewModel.licenseNumberError)
        bindStringInput(insuranceTypeTextInputLayout.requireEditText(), fragmentViewModel.insuranceTypeError)
    }

    override fun setupInitialState() {
        // TmMode marks both as text-field checks; the three trailing arguments are left null.
        observeValidationError(EddModeType.TmMode.INSTANCE, fragmentViewModel.licenseNumberValidation, licenseNumberViewGroup, licenseNumberTextInputLayout, null, null, null)
        observeValidationError(EddModeType.TmMode.INSTANCE, fragmentViewModel.insuranceTypeValidation, insuranceTypeViewGroup, insuranceTypeTextInputLayout, null, null, null)
    }

    companion object {
        fun newInstance(eddMode: EddMode) = EddInsuranceFragment().apply {
            // The mode's id is stored under the "mode" key; a fragment created without newInstance
            // has no such argument.
            arguments = bundleOf("mode" to eddMode.id)
        }
    }
}
