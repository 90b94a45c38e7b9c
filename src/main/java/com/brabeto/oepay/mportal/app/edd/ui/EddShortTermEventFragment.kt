/*
 * Builds a short-term event page from four sections and five text fields and wires them to
 * EddViewModel3. bindViews assigns the lateinit views, and initViewModel fetches the
 * fragment-scoped view model and passes it the mode id. setupViews installs click listeners that
 * open date pickers on the two date fields. setupObservers binds each field to a holder, and
 * setupInitialState links each validation holder to a section and a field. The date section holds
 * two fields, so it appears once in the visibility map but twice in the validation links.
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
 * Short-term event page of the questionnaire: the event's name, its dates (picked), its location
 * and the products sold, each section shown as the mode asks and checked by EddViewModel3.
 */
class EddShortTermEventFragment : BaseEddFragment<EddViewModel3>() {
    /**
     * Nine lateinit views; the getters and setup methods that read them need bindViews to have
     * assigned them first.
     */
    private lateinit var nameViewGroup: ViewGroup
    private lateinit var dateViewGroup: ViewGroup
    private lateinit var locationViewGroup: ViewGroup
    private lateinit var productTypeViewGroup: ViewGroup
    private lateinit var nameTextInputLayout: TextInputLayout
    private lateinit var dateFromTextInputLayout: TextInputLayout
    private lateinit var dateToTextInputLayout: TextInputLayout
    private lateinit var locationTextInputLayout: TextInputLayout
    private lateinit var productTypeTextInputLayout: TextInputLayout

    override val screenName: String
        get() = "EddShortTermEventFragment"

    override val layoutId: Int
        get() = R.layout.fragment_edd_short_term_event

    override fun getCheckBoxViewGroups(): List<CheckBoxViewGroup> = listOf()

    /**
     * Four sections, in the same order as the four visibility flags in getValidationObservers.
     */
    override fun getViewGroups(): List<ViewGroup> = listOf(nameViewGroup, dateViewGroup, locationViewGroup, productTypeViewGroup)

    /**
     * Both date fields sit in dateViewGroup, so this list has five layouts for four groups.
     */
    override fun getTextInputLayouts(): List<TextInputLayout> = listOf(nameTextInputLayout, dateFromTextInputLayout,
        dateToTextInputLayout, locationTextInputLayout, productTypeTextInputLayout)

    /**
     * Each section's visibility flag is keyed by its group. A map keeps one entry per key, so the
     * date group has a single flag for both date fields.
     */
    override fun getValidationObservers(): Map<ViewGroup, LiveData<Boolean>> = mapOf(
        nameViewGroup to fragmentViewModel.sectionOneVisible,
        dateViewGroup to fragmentViewModel.sectionTwoVisible,
        locationViewGroup to fragmentViewModel.sectionThreeVisible,
        productTypeViewGroup to fragmentViewModel.sectionFourVisible
    )

    override fun initViewModel() {
        super.initViewModel()
        // The model comes from a provider scoped to this fragment, so it survives configuration
        // changes, and setAnswerCode is applied to that same instance.
        fragmentViewModel = ViewModelProvider(this, viewModelFactory)[EddViewModel3::class.java].apply {
            setAnswerCode(argumentModeId)
        }
    }

    override fun setupViews() {
        super.setupViews()
        // The listeners hold this fragment so they can reach its dialog manager and child fragment
        // manager when the picker opens.
        dateFromTextInputLayout.requireEditText().setOnClickListener(StartDateClickListener(this))
        dateToTextInputLayout.requireEditText().setOnClickListener(EndDateClickListener(this))
    }

    override fun bindViews(view: View) {
        super.bindViews(view)
        nameViewGroup = view.findViewById(R.id.viewgroup_event_name)
        dateViewGroup = view.findViewById(R.id.viewgroup_event_date)
        locationViewGroup = view.findViewById(R.id.viewgroup_event_location)
        productTypeViewGroup = view.findViewById(R.id.viewgroup_product_type)
        nameTextInputLayout = view.findViewById(R.id.til_event_name)
        dateFromTextInputLayout = view.findViewById(R.id.til_event_date_from)
        dateToTextInputLayout = view.findViewById(R.id.til_event_date_to)
        locationTextInputLayout = view.findViewById(R.id.til_event_location)
        productTypeTextInputLayout = view.findViewById(R.id.til_product_type)
    }

    override fun setupObservers() {
        bindStringInput(nameTextInputLayout.requireEditText(), fragmentViewModel.headerText)
        // The two date fields use bindDateInput; the other three fields are plain strings. The
        // location and product-type fields write into startDateText and endDateText.
        bindDateInput(dateFromTextInputLayout.requireEditText(), fragmentViewModel.startDate)
        bindDateInput(dateToTextInputLayout.requireEditText(), fragmentViewModel.endDate)
        bindStringInput(locationTextInputLayout.requireEditText(), fragmentViewModel.startDateText)
        bindStringInput(productTypeTextInputLayout.requireEditText(), fragmentViewModel.endDateText)
    }

    override fun setupInitialState() {
        // All five are text-field checks under TmMode; the three trailing arguments are null.
        observeValidationError(EddModeType.TmMode.INSTANCE, fragmentViewModel.primaryItem, nameViewGroup, nameTextInputLayout, null, null, null)
        // Both date checks name dateViewGroup, each with its own field, so an error on either date
        // belongs to the same section.
        observeValidationError(EddModeType.TmMode.INSTANCE, fragmentViewModel.secondaryItem, dateViewGroup, dateFromTextInputLayout, null, null, null)
        observeValidationError(EddModeType.TmMode.INSTANCE, fragmentViewModel.cardItem, dateViewGroup, dateToTextInputLayout, null, null, null)
        observeValidationError(EddModeType.TmMode.INSTANCE, fragmentViewModel.tertiaryItem, locationViewGroup, locationTextInputLayout, null, null, null)
        observeValidationError(EddModeType.TmMode.INSTANCE, fragmentViewModel.extraItem, productTypeViewGroup, productTypeTextInputLayout, null, null, null)
    }

    /** EddResultObserver asks for the page through EddShortTermEventFragment.factory. */
    companion object factory {
        /**
         * Stores eddMode.id under the "mode" key of the fragment's arguments.
         */
        fun newInstance(eddMode: EddMode) = EddShortTermEventFragment().apply {
            arguments = bundleOf("mode" to eddMode.id)
        }
    }
}
