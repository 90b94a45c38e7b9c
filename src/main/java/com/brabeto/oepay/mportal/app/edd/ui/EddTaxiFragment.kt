/*
 * Builds a taxi page from id arrays: bindViews looks up each id in order into lists of eight
 * sections, ten check-box groups and seven text fields. The other methods reach those views by
 * index. EddViewModel supplies the visibility flags, the answer holders and eleven validation
 * holders, and setupObservers and setupInitialState pair them with views by position. The arrays,
 * the lists and the index numbers must therefore change together.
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

/**
 * Taxi driver page of the questionnaire, as EddViewModel and its answers name the questions:
 * average transaction amount, expected tickets (count and size), owner or self-employed driver,
 * full or part time (working days), working hours, shift, fare and rental payments, daily income.
 */
class EddTaxiFragment : BaseEddFragment<EddViewModel>() {
    /**
     * Order matters: index i here becomes viewGroups[i] after bindViews, and
     * getValidationObservers pairs index i with the i-th flag.
     */
    private val viewGroupIds = intArrayOf(R.id.viewgroup_taxi_aaota, R.id.viewgroup_taxi_ticket, R.id.viewgroup_taxi_driver_type,
        R.id.viewgroup_taxi_work_time, R.id.viewgroup_taxi_working_hours, R.id.viewgroup_taxi_shift, R.id.viewgroup_taxi_payment,
        R.id.viewgroup_taxi_daily_income)
    /**
     * Ten ids, matched by index to the ten check-box holders in setupObservers; forEachIndexed
     * would go out of range if that list grew past this array.
     */
    private val checkBoxIds = intArrayOf(R.id.cbvg_taxi_owner, R.id.cbvg_taxi_self_employed, R.id.cbvg_taxi_full_time,
        R.id.cbvg_taxi_part_time, R.id.cbvg_taxi_shift_day, R.id.cbvg_taxi_shift_night, R.id.cbvg_taxi_shift_both,
        R.id.cbvg_taxi_fare, R.id.cbvg_taxi_rental_fee, R.id.cbvg_taxi_other_payment)
    /**
     * Seven ids. inputs[0] to inputs[6] in setupObservers and setupInitialState refer to them in
     * this order; for example, inputs[3] is the working-days field.
     */
    private val inputIds = intArrayOf(R.id.til_taxi_aaota, R.id.til_taxi_ticket_count, R.id.til_taxi_ticket_size,
        R.id.til_taxi_working_days, R.id.til_taxi_working_hours, R.id.til_taxi_other_payment, R.id.til_taxi_daily_income)
    /**
     * lateinit lists filled by bindViews; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewGroups: List<ViewGroup>
    private lateinit var checkBoxes: List<CheckBoxViewGroup>
    private lateinit var inputs: List<TextInputLayout>

    override val screenName: String
        get() = "EddTaxiFragment"

    override val layoutId: Int
        get() = R.layout.fragment_edd_taxi

    override fun getCheckBoxViewGroups(): List<CheckBoxViewGroup> = checkBoxes

    override fun getViewGroups(): List<ViewGroup> = viewGroups

    override fun getTextInputLayouts(): List<TextInputLayout> = inputs

    /**
     * zip pairs by position and stops at the shorter list. Both lists have eight entries, so each
     * section gets one flag; for example, viewGroups[3] (work time) maps to submitEnabled.
     */
    override fun getValidationObservers(): Map<ViewGroup, LiveData<Boolean>> = with(fragmentViewModel) {
        viewGroups.zip(listOf(addressVisible, occupationVisible, purposeVisible, submitEnabled, nextEnabled, incomeVisible,
            employerVisible, sourceVisible)).toMap()
    }

    override fun initViewModel() {
        super.initViewModel()
        // Fetched from a provider scoped to this fragment, then given the mode id through
        // setAnswerCode.
        fragmentViewModel = ViewModelProvider(this, viewModelFactory)[EddViewModel::class.java].apply {
            setAnswerCode(argumentModeId)
        }
    }

    override fun bindViews(view: View) {
        super.bindViews(view)
        // findViewById<T> returns the view typed as T, and map keeps id order, so list positions
        // equal array positions.
        viewGroups = viewGroupIds.map { view.findViewById<ViewGroup>(it) }
        checkBoxes = checkBoxIds.map { view.findViewById<CheckBoxViewGroup>(it) }
        inputs = inputIds.map { view.findViewById<TextInputLayout>(it) }
    }

    override fun setupObservers() = with(fragmentViewModel) {
        // The ticket fields are inputs[1] (count, as Int) and inputs[2] (size, as decimal);
        // amountMin, selectedOption and amountMax receive the first three inputs.
        bindDecimalInput(inputs[0].requireEditText(), amountMin)
        bindIntInput(inputs[1].requireEditText(), selectedOption)
        bindDecimalInput(inputs[2].requireEditText(), amountMax)
        // Check-box i is bound to the i-th holder; for example, checkBoxes[0], the owner box, is
        // bound to commentVisible.
        listOf(commentVisible, completeAnswer, primaryValid, secondaryValid, question1Answered, question2Answered,
            question3Answered, confirmChecked, declarationChecked, termsAccepted)
            .forEachIndexed { i, liveData -> bindCheckBoxState(checkBoxes[i], liveData) }
        // Inputs 3 to 6 resume after the check boxes: working days, working hours, other payment
        // (a string) and daily income (a decimal).
        bindIntInput(inputs[3].requireEditText(), stepIndex)
        bindIntInput(inputs[4].requireEditText(), questionCount)
        bindStringInput(inputs[5].requireEditText(), dateText)
        bindDecimalInput(inputs[6].requireEditText(), totalAmount)
    }

    override fun setupInitialState() = with(fragmentViewModel) {
        // Check-box sections get SpecialMode or OtherMode with no input layout; text fields get
        // TmMode with their layout.
        val other = EddModeType.OtherMode.INSTANCE
        val field = EddModeType.TmMode.INSTANCE
        observeValidationError(field, eddItemOne, viewGroups[0], inputs[0], null, null, null)
        // Sections 1, 3 and 6 each take two checks, so eleven holders cover eight sections.
        // Section 3, for example, pairs an OtherMode check with the working-days field.
        observeValidationError(field, eddItemTwo, viewGroups[1], inputs[1], null, null, null)
        observeValidationError(field, eddItemThree, viewGroups[1], inputs[2], null, null, null)
        observeValidationError(EddModeType.SpecialMode.INSTANCE, eddItemFour, viewGroups[2], null, null, null, null)
        observeValidationError(other, eddItemFive, viewGroups[3], null, null, null, null)
        observeValidationError(field, eddItemSix, viewGroups[3], inputs[3], null, null, null)
        observeValidationError(field, eddItemSeven, viewGroups[4], inputs[4], null, null, null)
        observeValidationError(other, eddItemEight, viewGroups[5], null, null, null, null)
        observeValidationError(EddModeType.SpecialMode.INSTANCE, eddItemNine, viewGroups[6], null, null, null, null)
        observeValidationError(field, eddItemTen, viewGroups[6], inputs[5], null, null, null)
        observeValidationError(field, eddItemEleven, viewGroups[7], inputs[6], null, null, null)
    }

    /** EddResultObserver asks for the page through EddTaxiFragment.FACTORY. */
    companion object FACTORY {
        /**
         * Puts eddMode.id under "mode" in the new fragment's arguments.
         */
        fun newInstance(eddMode: EddMode) = EddTaxiFragment().apply {
            arguments = bundleOf("mode" to eddMode.id)
        }
    }
}
