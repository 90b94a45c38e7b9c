/*
 * Shows a form for service properties (product type, price range, operating hours, AOTA, and
 * ticket count and size) and links each input to an EddEventViewModel scoped to this fragment. The
 * overridden hooks split the work: bindViews finds the views, setupViews fills the hour dropdowns,
 * setupObservers ties each edit text to a typed view-model value, and setupInitialState attaches
 * an error observer to every input. The getters give those same views back to the base class as
 * lists and as a map from section to visibility. newInstance passes the chosen mode as its id.
 */
package com.brabeto.oepay.mportal.app.edd.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.app.ui.CheckBoxViewGroup
import com.brabeto.oepay.mportal.app.edd.EddModeType as EddFieldMode
import com.brabeto.oepay.mportal.app.edd.data.EddMode
import com.brabeto.oepay.mportal.app.edd.data.PageType
import com.brabeto.oepay.mportal.extensions.requireEditText

class EddServicePropertiesFragment : BaseEddFragment<EddEventViewModel>() {
    /**
     * Section containers and input layouts are assigned by bindViews. Because they are lateinit,
     * reading any of them before bindViews runs throws UninitializedPropertyAccessException.
     */
    private lateinit var productTypeViewGroup: ViewGroup
    private lateinit var priceRangeViewGroup: ViewGroup
    private lateinit var operatingHourViewGroup: ViewGroup
    private lateinit var aotaViewGroup: ViewGroup
    private lateinit var ticketViewGroup: ViewGroup
    private lateinit var productTypeTextInputLayout: TextInputLayout
    private lateinit var priceRangeFromTextInputLayout: TextInputLayout
    private lateinit var priceRangeToTextInputLayout: TextInputLayout
    private lateinit var operatingHourFromTextInputLayout: TextInputLayout
    private lateinit var operatingHourToTextInputLayout: TextInputLayout
    private lateinit var aotaTextInputLayout: TextInputLayout
    private lateinit var ticketCountTextInputLayout: TextInputLayout
    private lateinit var ticketSizeTextInputLayout: TextInputLayout

    /**
     * Backs screenName; it is a fixed string and is not derived from the class name.
     */
    private val fragmentTag = "EddTxnMonServicePropertiesFragment"

    override val screenName: String
        get() = fragmentTag

    override val layoutId: Int
        get() = R.layout.fragment_edd_service_properties

    /**
     * This screen has no checkbox groups, so the list is empty.
     */
    override fun getCheckBoxViewGroups(): List<CheckBoxViewGroup> = listOf()

    /**
     * Five section groups, one per field section; each one is also a key in
     * getValidationObservers.
     */
    override fun getViewGroups(): List<ViewGroup> = listOf(
        productTypeViewGroup,
        priceRangeViewGroup,
        operatingHourViewGroup,
        aotaViewGroup,
        ticketViewGroup
    )

    /**
     * Eight layouts: price range, operating hours and the ticket section each contribute two
     * inputs, while product type and AOTA contribute one each.
     */
    override fun getTextInputLayouts(): List<TextInputLayout> = listOf(
        productTypeTextInputLayout,
        priceRangeFromTextInputLayout,
        priceRangeToTextInputLayout,
        operatingHourFromTextInputLayout,
        operatingHourToTextInputLayout,
        aotaTextInputLayout,
        ticketCountTextInputLayout,
        ticketSizeTextInputLayout
    )

    /**
     * Pairs each section group with a Boolean LiveData from the view model. Like the view lists,
     * it reads lateinit fields and fragmentViewModel, so it works only after bindViews and
     * initViewModel have run.
     */
    override fun getValidationObservers(): Map<ViewGroup, LiveData<Boolean>> = mapOf(
        productTypeViewGroup to fragmentViewModel.nameVisible,
        priceRangeViewGroup to fragmentViewModel.startDateVisible,
        operatingHourViewGroup to fragmentViewModel.endDateVisible,
        aotaViewGroup to fragmentViewModel.locationVisible,
        ticketViewGroup to fragmentViewModel.productTypeVisible
    )

    /**
     * Calls super first, then gets the view model from ViewModelProvider with this fragment as
     * owner. The apply block runs on every call, so setAnswerCode(argumentModeId) is repeated even
     * when the provider returns an existing instance.
     */
    override fun initViewModel() {
        super.initViewModel()
        fragmentViewModel = ViewModelProvider(this, viewModelFactory)
            .get(EddEventViewModel::class.java).apply {
                setAnswerCode(argumentModeId)
            }
    }

    /**
     * Both hour dropdowns share one adapter of 25 entries because 0..24 is inclusive: 0 gives
     * "00:00", 9 gives "09:00" and 24 gives "24:00". The casts require the edit text inside each
     * hours layout to be an AutoCompleteTextView, otherwise a ClassCastException is thrown.
     */
    override fun setupViews() {
        super.setupViews()
        // Hour choices 00:00 to 24:00 for both operating hour dropdowns
        (0..24).map { "%02d:00".format(it) }
            .let { it ->
                ArrayAdapter(
                    requireContext(),
                    R.layout.layout_material_dropdown_menu_item,
                    it,
                )
            }.also {
                (operatingHourFromTextInputLayout.requireEditText() as AutoCompleteTextView)
                    .setAdapter(it)
                (operatingHourToTextInputLayout.requireEditText() as AutoCompleteTextView)
                    .setAdapter(it)
            }
    }

    /**
     * Assigns every lateinit field from the inflated view after super.bindViews; each id must
     * resolve inside that view.
     */
    override fun bindViews(view: View) {
        super.bindViews(view)
        productTypeViewGroup = view.findViewById(R.id.viewgroup_product_type)
        priceRangeViewGroup = view.findViewById(R.id.viewgroup_price_range)
        operatingHourViewGroup = view.findViewById(R.id.viewgroup_operating_hours)
        aotaViewGroup = view.findViewById(R.id.viewgroup_aota)
        ticketViewGroup = view.findViewById(R.id.viewgroup_ticket)
        productTypeTextInputLayout = view.findViewById(R.id.til_product_type)
        priceRangeFromTextInputLayout = view.findViewById(R.id.til_price_range_from)
        priceRangeToTextInputLayout = view.findViewById(R.id.til_price_range_to)
        operatingHourFromTextInputLayout = view.findViewById(R.id.til_operating_hours_from)
        operatingHourToTextInputLayout = view.findViewById(R.id.til_operating_hours_to)
        aotaTextInputLayout = view.findViewById(R.id.til_aota)
        ticketCountTextInputLayout = view.findViewById(R.id.til_ticket_count)
        ticketSizeTextInputLayout = view.findViewById(R.id.til_ticket_size)
    }

    /**
     * Links each edit text to a view-model value and picks the binder by type. bindDecimalInput
     * handles both price bounds, AOTA and ticket size, bindIntInput handles ticket count, and
     * bindStringInput handles product type and both operating hours, so the hour fields are bound
     * as text rather than numbers.
     */
    override fun setupObservers() {
            bindStringInput(
                productTypeTextInputLayout.requireEditText(),
                fragmentViewModel.eventName
            )
            bindDecimalInput(
                priceRangeFromTextInputLayout.requireEditText(),
                fragmentViewModel.minAmount
            )
            bindDecimalInput(
                priceRangeToTextInputLayout.requireEditText(),
                fragmentViewModel.maxAmount
            )
            bindStringInput(
                operatingHourFromTextInputLayout.requireEditText(),
                fragmentViewModel.eventLocation
            )
            bindStringInput(
                operatingHourToTextInputLayout.requireEditText(),
                fragmentViewModel.productType
            )
            bindDecimalInput(
                aotaTextInputLayout.requireEditText(),
                fragmentViewModel.amount
            )
            bindIntInput(
                ticketCountTextInputLayout.requireEditText(),
                fragmentViewModel.count
            )
            bindDecimalInput(
                ticketSizeTextInputLayout.requireEditText(),
                fragmentViewModel.total
            )
    }

    /**
     * Registers one error observer per input, eight in all, each under
     * EddFieldMode.TmMode.INSTANCE with the last three arguments null. Sections with two inputs
     * are passed twice, once with each layout, so the from and to fields and the ticket count and
     * size each have their own error source.
     */
    override fun setupInitialState() {
        observeValidationError(
            EddFieldMode.TmMode.INSTANCE,
            fragmentViewModel.nameError,
            productTypeViewGroup,
            productTypeTextInputLayout,
            null, null, null
        )
        observeValidationError(
            EddFieldMode.TmMode.INSTANCE,
            fragmentViewModel.startDateError,
            priceRangeViewGroup,
            priceRangeFromTextInputLayout,
            null, null, null
        )
        observeValidationError(
            EddFieldMode.TmMode.INSTANCE,
            fragmentViewModel.endDateError,
            priceRangeViewGroup,
            priceRangeToTextInputLayout,
            null, null, null
        )
        observeValidationError(
            EddFieldMode.TmMode.INSTANCE,
            fragmentViewModel.locationError,
            operatingHourViewGroup,
            operatingHourFromTextInputLayout,
            null, null, null
        )
        observeValidationError(
            EddFieldMode.TmMode.INSTANCE,
            fragmentViewModel.productTypeError,
            operatingHourViewGroup,
            operatingHourToTextInputLayout,
            null, null, null
        )
        observeValidationError(
            EddFieldMode.TmMode.INSTANCE,
            fragmentViewModel.eventNameError,
            aotaViewGroup,
            aotaTextInputLayout,
            null, null, null
        )
        observeValidationError(
            EddFieldMode.TmMode.INSTANCE,
            fragmentViewModel.feeError,
            ticketViewGroup,
            ticketCountTextInputLayout,
            null, null, null
        )
        observeValidationError(
            EddFieldMode.TmMode.INSTANCE,
            fragmentViewModel.amountError,
            ticketViewGroup,
            ticketSizeTextInputLayout,
            null, null, null
        )
    }

    companion object {
        /**
         * The bundle stores only eddMode.id under the "mode" key, not the EddMode object, so
         * whatever reads the arguments must map the id back.
         */
        fun newInstance(eddMode: EddMode) = EddServicePropertiesFragment().apply {
            arguments = bundleOf(
                "mode" to eddMode.id,
            )
        }
    }

    /**
     * Holds the same fixed value for every instance; as a val it is never reassigned.
     */
    private val serviceType: PageType = PageType.NoDetailType.INSTANCE
}
