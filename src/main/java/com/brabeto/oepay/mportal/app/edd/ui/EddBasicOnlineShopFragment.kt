/*
 * Binds the page's views through fixed id arrays and ties them to EddFormViewModel by position, so
 * the order of each array and of each LiveData list must stay matched. bindViews fills the
 * lateinit lists, and setupObservers, setupInitialState and getValidationObservers index into
 * them, so they work only after bindViews. initViewModel creates the fragment-scoped view model
 * and gives it the answer code from argumentModeId.
 */
package com.brabeto.oepay.mportal.app.edd.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
 * Online shop page of the questionnaire, as EddFormViewModel and its answers name the questions:
 * where the shop sells (website, app, social pages, others), physical outlets, products,
 * intangible goods, age-restricted goods with their prevention, and cash refunds.
 */
class EddBasicOnlineShopFragment : BaseEddFragment<EddFormViewModel>() {
    /**
     * Six groups; getValidationObservers pairs them with six validity LiveData in order, and
     * setupInitialState reaches them as indices 0 to 5.
     */
    private val viewGroupIds = intArrayOf(R.id.viewgroup_shop_channels, R.id.viewgroup_shop_outlet, R.id.viewgroup_product_type,
        R.id.viewgroup_shop_intangible, R.id.viewgroup_shop_age_restricted, R.id.viewgroup_question_cash_refund)
    /**
     * Yes and no pairs for four questions; setupObservers binds checkBoxes[i] to the i-th of eight
     * LiveData.
     */
    private val checkBoxIds = intArrayOf(R.id.cbvg_shop_outlet_yes, R.id.cbvg_shop_outlet_no, R.id.cbvg_shop_intangible_yes,
        R.id.cbvg_shop_intangible_no, R.id.cbvg_shop_age_restricted_yes, R.id.cbvg_shop_age_restricted_no,
        R.id.cbvg_cash_refund_yes, R.id.cbvg_cash_refund_no)
    /**
     * Eleven inputs: 0 to 5 are the web link fields named below, 6 is the outlet count bound as a
     * number, and 7 to 10 take text.
     */
    private val inputIds = intArrayOf(R.id.til_shop_website, R.id.til_shop_app, R.id.til_shop_facebook, R.id.til_shop_instagram,
        R.id.til_shop_twitter, R.id.til_shop_others, R.id.til_shop_outlet_count, R.id.til_product_type,
        R.id.til_shop_intangible_types, R.id.til_shop_age_restricted_types, R.id.til_shop_age_restricted_prevention)
    private lateinit var viewGroups: List<ViewGroup>
    private lateinit var checkBoxes: List<CheckBoxViewGroup>
    private lateinit var inputs: List<TextInputLayout>
    /**
     * Valid only after bindViews; before it, reading inputs throws
     * UninitializedPropertyAccessException.
     */
    val webLinksWebsiteTextInputLayout get() = inputs[0]
    val webLinksAppTextInputLayout get() = inputs[1]
    val webLinksFacebookTextInputLayout get() = inputs[2]
    val webLinksInstagramTextInputLayout get() = inputs[3]
    val webLinksTwitterTextInputLayout get() = inputs[4]
    val webLinksOthersTextInputLayout get() = inputs[5]
    lateinit var webLinksErrorTextView: TextView

    override val screenName: String
        get() = "EddBasicOnlineShopFragment"

    override val layoutId: Int
        get() = R.layout.fragment_edd_basic_online_shop

    override fun getCheckBoxViewGroups(): List<CheckBoxViewGroup> = checkBoxes

    override fun getViewGroups(): List<ViewGroup> = viewGroups

    override fun getTextInputLayouts(): List<TextInputLayout> = inputs

    override fun getValidationObservers(): Map<ViewGroup, LiveData<Boolean>> = with(fragmentViewModel) {
        // zip stops at the shorter list, so a group added without its own LiveData would get no
        // validity observer.
        viewGroups.zip(listOf(inputValid, inputChecked, inputAllowed, detailValid, detailChecked, detailAllowed)).toMap()
    }

    override fun initViewModel() {
        super.initViewModel()
        // Scoped to this fragment as owner; apply sets the answer code each time initViewModel
        // runs.
        fragmentViewModel = ViewModelProvider(this, viewModelFactory)[EddFormViewModel::class.java].apply {
            setAnswerCode(argumentModeId)
        }
    }

    override fun bindViews(view: View) {
        super.bindViews(view)
        // map keeps array order, so each list index equals the index in its id array.
        viewGroups = viewGroupIds.map { view.findViewById<ViewGroup>(it) }
        checkBoxes = checkBoxIds.map { view.findViewById<CheckBoxViewGroup>(it) }
        inputs = inputIds.map { view.findViewById<TextInputLayout>(it) }
        webLinksErrorTextView = view.findViewById(R.id.textview_web_links_error)
    }

    override fun setupObservers() = with(fragmentViewModel) {
        // The first six inputs take the six string LiveData in order. Example: inputs[2], the
        // Facebook field, is bound to remarkText.
        listOf(titleText, dateFromText, dateToText, remarkText, amountText, noteText)
            .forEachIndexed { i, liveData -> bindStringInput(inputs[i].requireEditText(), liveData) }
        bindIntInput(inputs[6].requireEditText(), selectedIndex)
        bindStringInput(inputs[7].requireEditText(), summaryText)
        bindStringInput(inputs[8].requireEditText(), errorText)
        bindStringInput(inputs[9].requireEditText(), labelText)
        bindStringInput(inputs[10].requireEditText(), hintText)
        // Example: checkBoxes[0], outlet yes, follows showWarning, and checkBoxes[7], cash refund
        // no, follows skipVisible.
        listOf(showWarning, showNotice, confirmEnabled, cancelEnabled, submitVisible, submitEnabled, skipEnabled, skipVisible)
            .forEachIndexed { i, liveData -> bindCheckBoxState(checkBoxes[i], liveData) }
    }

    override fun setupInitialState() = with(fragmentViewModel) {
        val other = EddModeType.OtherMode.INSTANCE
        val field = EddModeType.TmMode.INSTANCE
        // Only this first item, the shop channels group, gets the section toggle callback: a new
        // EddSectionToggle for this fragment, cast to a Boolean callback.
        observeValidationError(EddModeType.NaMode.INSTANCE, firstItem, viewGroups[0], null, null, null, EddSectionToggle(this@EddBasicOnlineShopFragment) as (Boolean) -> Unit)
        // OtherMode items mark a whole group, while TmMode items also name the input inside it.
        // Example: viewGroups[4] gets seventhItem for its choice, and eighthItem and ninthItem for
        // inputs 9 and 10.
        observeValidationError(other, secondItem, viewGroups[1], null, null, null, null)
        observeValidationError(field, thirdItem, viewGroups[1], inputs[6], null, null, null)
        observeValidationError(field, fourthItem, viewGroups[2], inputs[7], null, null, null)
        observeValidationError(other, fifthItem, viewGroups[3], null, null, null, null)
        observeValidationError(field, sixthItem, viewGroups[3], inputs[8], null, null, null)
        observeValidationError(other, seventhItem, viewGroups[4], null, null, null, null)
        observeValidationError(field, eighthItem, viewGroups[4], inputs[9], null, null, null)
        observeValidationError(field, ninthItem, viewGroups[4], inputs[10], null, null, null)
        observeValidationError(other, tenthItem, viewGroups[5], null, null, null, null)
    }

    companion object {
        fun newInstance(eddMode: EddMode) = EddBasicOnlineShopFragment().apply {
            // Only the mode's id is stored, under the "mode" key.
            arguments = bundleOf("mode" to eddMode.id)
        }
    }
}
