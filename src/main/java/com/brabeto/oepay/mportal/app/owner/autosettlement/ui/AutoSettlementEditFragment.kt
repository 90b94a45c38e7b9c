/*
 * Lets the user edit an auto-settlement schedule through a frequency-mode spinner, parameter
 * spinners for daily amount, weekday and day of month, a disclaimer checkbox and a submit button.
 * The screen is tied to an activity-scoped AutoSettlementViewModel whose LiveData streams drive
 * observer objects built with this fragment. bindViews assigns the lateinit view fields and
 * setupViews reads them, so bindViews must run first. Each parameter spinner's list starts with a
 * "please select" entry at position 0, so real choices start at position 1.
 */
package com.brabeto.oepay.mportal.app.owner.autosettlement.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.Spinner
import androidx.lifecycle.ViewModelProvider
import com.brabeto.mpcore.base.helper.FormatHelper
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.core.locale.Language2
import com.brabeto.oepay.mportal.core.locale.LanguageResolver
import com.brabeto.oepay.mportal.extensions.OrdinalSuffixKt
import com.brabeto.oepay.mportal.ui.base.BaseFragment
import java.math.BigDecimal
import javax.inject.Inject

class AutoSettlementEditFragment : BaseFragment() {

    companion object {
        fun createInstance() = AutoSettlementEditFragment()
    }

    lateinit var viewModel: AutoSettlementViewModel

    override val layoutId: Int get() = R.layout.fragment_auto_settlement_edit

    override val screenName: String get() = "AutoSettlementEditFragment"

    override fun initViewModel() {
        super.initViewModel()
        // requireActivity() scopes the ViewModel to the host activity, so any fragment of that
        // activity asking for AutoSettlementViewModel gets this same instance. It throws
        // IllegalStateException if the fragment is not attached.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(AutoSettlementViewModel::class.java)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.summary.observe(viewLifecycleOwner, NoOpSettingsObserver.INSTANCE)
        viewModel.targetMode.observe(viewLifecycleOwner, FrequencyObserver<Any>(this))
        viewModel.amountOptions.observe(viewLifecycleOwner, AmountObserver<Any>(this))
        viewModel.weekDay.observe(viewLifecycleOwner, WeekdaySpinnerObserver<Any>(this))
        viewModel.monthDay.observe(viewLifecycleOwner, MonthDaySpinnerObserver<Any>(this))
        viewModel.progressShown.observe(viewLifecycleOwner, ToggleCheckedObserver<Any>(this))
        viewModel.retryEvent.observe(viewLifecycleOwner, MissingSelectionErrorObserver<Any>(this))
        viewModel.editable.observe(viewLifecycleOwner, SettingsStateObserver<Any>(this))
        viewModel.refreshEvent.observe(viewLifecycleOwner, SubmitSuccessObserver<Any>(this))
    }

    @Inject
    lateinit var languageManager: LanguageResolver

    lateinit var frequencyModeViewGroup: ViewGroup

    lateinit var frequencyModeSpinner: Spinner

    lateinit var dailyParamViewGroup: ViewGroup

    lateinit var dailyParamSpinner: Spinner

    lateinit var weeklyParamViewGroup: ViewGroup

    lateinit var weeklyParamSpinner: Spinner

    lateinit var monthlyParamViewGroup: ViewGroup

    lateinit var monthlyParamSpinner: Spinner

    lateinit var disclaimerCheckBox: CheckBox

    private lateinit var submitButton: Button

    /**
     * The three option arrays below are filled in setupViews and read nowhere else in this class.
     * Each one holds the placeholder at index 0, so a spinner position is one more than the index
     * of the real option.
     */
    lateinit var dailyOptions: Array<String>

    lateinit var weeklyOptions: Array<String>

    lateinit var monthlyOptions: Array<String>

    override fun bindViews(view: View) {
        super.bindViews(view)

        frequencyModeViewGroup = view.findViewById(R.id.viewgroup_frequency_mode)
        frequencyModeSpinner = view.findViewById(R.id.spinner_select_frequency_mode)
        dailyParamViewGroup = view.findViewById(R.id.viewgroup_daily_param)
        dailyParamSpinner = view.findViewById(R.id.spinner_select_daily_param)
        weeklyParamViewGroup = view.findViewById(R.id.viewgroup_weekly_param)
        weeklyParamSpinner = view.findViewById(R.id.spinner_select_weekly_param)
        monthlyParamViewGroup = view.findViewById(R.id.viewgroup_monthly_param)
        monthlyParamSpinner = view.findViewById(R.id.spinner_select_monthly_param)
        disclaimerCheckBox = view.findViewById(R.id.checkbox_disclaimer)
        submitButton = view.findViewById(R.id.button_submit)
    }

    private lateinit var frequencyModeAdapter: ArrayAdapter<String>

    override fun setupViews() {
        super.setupViews()

        // Each amount becomes a BigDecimal through its string form, is formatted by
        // FormatHelper.formatDecimal and is put into the daily option template. The result has
        // four entries: position 0 is the placeholder, position 1 is 100, position 2 is 400 and
        // position 3 is 1000.
        dailyOptions = arrayOf(100, 400, 1000)
            .map { amount -> getString(R.string.settings_auto_settlement_daily_amount_option,
                FormatHelper.formatDecimal(BigDecimal(amount.toString()))) }
            .toMutableList()
            .apply { add(0, getString(R.string.auto_settlement_please_select)) }
            .toTypedArray()

        // The weekday names come from a resource array and the placeholder is put in front, so a
        // seven-name array gives eight spinner entries.
        weeklyOptions = resources.getStringArray(R.array.auto_settlement_day_of_week)
            .toMutableList()
            .apply { add(0, getString(R.string.auto_settlement_please_select)) }
            .toTypedArray()

        // Days 1 to 28, followed by a "last day of month" choice
        monthlyOptions = (1..28).map { day ->
            when (languageManager.resolveLanguage()) {
                is Language2.Chinese -> getString(
                    R.string.settings_auto_settlement_monthly_option_chinese,
                    day.toString()
                )
                else -> OrdinalSuffixKt.ordinal(day)
            }
        }.toMutableList().apply {
            // Inserting the placeholder at index 0 makes positions 1 to 28 match the day numbers
            // themselves, for example position 5 is day 5.
            add(0, getString(R.string.auto_settlement_please_select))
            // Appended after day 28, so the "last day of month" choice sits at position 29 of 30
            // entries.
            add(getString(R.string.auto_settlement_last_day_of_month))
        }.toTypedArray()

        // Unlike the parameter spinners, the frequency-mode list gets no placeholder, so its
        // positions start directly at the first mode.
        frequencyModeAdapter =
                ArrayAdapter<String>(
                    requireContext(),
                    android.R.layout.simple_spinner_dropdown_item,
                    resources.getStringArray(
                        R.array.auto_settlement_frequency_mode
                    )
                )

        frequencyModeSpinner.adapter = frequencyModeAdapter

        // The adapter is set before the listener, so every selection the listener sees refers to
        // an entry of the frequency-mode array.
        frequencyModeSpinner.onItemSelectedListener = FrequencySelectedListener(this)

        // All three parameter spinners use the placeholder-first arrays built above, so their
        // listeners receive positions offset by one.
        dailyParamSpinner.adapter =
                ArrayAdapter<String>(
                    requireContext(),
                    android.R.layout.simple_spinner_dropdown_item,
                    dailyOptions
                )

        dailyParamSpinner.onItemSelectedListener =
                AmountSelectedListener(this)

        weeklyParamSpinner.adapter =
                ArrayAdapter<String>(
                    requireContext(),
                    android.R.layout.simple_spinner_dropdown_item,
                    weeklyOptions
                )

        weeklyParamSpinner.onItemSelectedListener =
                DayOfWeekSelectedListener(this)

        monthlyParamSpinner.adapter = ArrayAdapter<String>(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            monthlyOptions
        )
        monthlyParamSpinner.onItemSelectedListener =
                DayItemSelectedListener(this)

        // An OnClickListener fires only when the user taps the box; programmatic setChecked calls
        // do not trigger it.
        disclaimerCheckBox.setOnClickListener(ToggleClickListener(this))

        submitButton.setOnClickListener(SubmitClickListener(this))
    }

}
