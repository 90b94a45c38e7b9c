/*
 * Drives one form screen of yes/no question sections with date, text and amount inputs, backed by
 * an EddFormViewModel2 whose id comes from the fragment arguments. bindViews looks up every
 * container, check-box group and text layout by id, and the other hooks use those fields, so they
 * assume bindViews has already run. setupViews attaches date-click listeners, and setupObservers
 * pairs each widget with a view-model value. setupInitialState routes view-model error sources to
 * a container or field, while getValidationObservers maps each container to a boolean flag.
 * Companion.newInstance is the shown way to build the fragment with its "mode" argument.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.ui.CheckBoxViewGroup;
import com.brabeto.oepay.mportal.app.ui.BaseDateFragment;
import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.app.edd.data.EddMode;
import com.brabeto.oepay.mportal.app.edd.data.PageType;
import com.brabeto.oepay.mportal.extensions.TextInputLayoutExtensionsKt;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;

/**
 * Form fragment whose view model type is fixed to EddFormViewModel2 through the BaseEddFragment
 * type argument.
 */
public final class EddDonationFragment extends BaseEddFragment<EddFormViewModel2> {

    /**
     * Single holder of the factory method, built once when the class loads.
     */
    public static final Companion Companion = new Companion();

    /**
     * Constant label returned by getScreenName.
     */
    private final String screenName = "EddDonationFragment";

    private final PageType eddType = PageType.BothModesTypeD.INSTANCE;

    @Override
    public String getScreenName() {
        return screenName;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edd_donation;
    }

    @Override protected void initViewModel() {
        super.initViewModel();
        // The provider is scoped to this fragment and uses the base class factory, so the same
        // view model instance comes back for as long as this fragment's view model store lives.
        final EddFormViewModel2 viewModel = new ViewModelProvider(this, getViewModelFactory()).get(EddFormViewModel2.class);
        setFragmentViewModel(viewModel);
        // Copies the argument mode id into the view model; newInstance puts that id in the
        // arguments under "mode".
        getFragmentViewModel().setAnswerCode(getArgumentModeId());
    }

    @Override protected void setupViews() {
        super.setupViews();

        // Both requireEditText calls dereference the layouts, so bindViews must have assigned them
        // first. Tapping the start date opens the date flow through EddDateClickListener, and the
        // end date uses DateToClickListener.
        TextInputLayoutExtensionsKt.requireEditText(oneTimeEventStartDateLayout).setOnClickListener(new EddDateClickListener(this));
        TextInputLayoutExtensionsKt.requireEditText(oneTimeEventEndDateLayout).setOnClickListener(new DateToClickListener(this));
    }

    @Override public List<CheckBoxViewGroup> getCheckBoxViewGroups() {
        // A new list is built on every call; it holds the charitable, one-time-event and
        // donor-name choices.
        return kotlin.collections.CollectionsKt.listOf(charitableYesCheckBox, charitableNoCheckBox, oneTimeEventYesCheckBox, oneTimeEventNoCheckBox, donorNamesAllCheckBox, donorNamesSomeCheckBox, donorNamesNoneCheckBox);
    }

    @Override public List<ViewGroup> getViewGroups() {
        // The five section containers, in the order they appear on the form.
        return kotlin.collections.CollectionsKt.listOf(charitableViewGroup, oneTimeEventViewGroup, eventDetailViewGroup, donorNamesViewGroup, cashRefundViewGroup);
    }

    @Override public List<TextInputLayout> getTextInputLayouts() {
        // Every text field on the form: the two dates, the event name, the four event-detail
        // fields and the donor-name threshold amount.
        return kotlin.collections.CollectionsKt.listOf(oneTimeEventStartDateLayout, oneTimeEventEndDateLayout, oneTimeEventNameLayout, eventTitleLayout, eventVenueLayout, eventQrLayout, eventOthersLayout, donorNamesAboveAmountLayout);
    }

    /**
     * View fields start null and are set only in bindViews, and the other hooks read them
     * directly.
     */
    private ViewGroup charitableViewGroup;

    private CheckBoxViewGroup charitableYesCheckBox;

    private CheckBoxViewGroup charitableNoCheckBox;

    private ViewGroup oneTimeEventViewGroup;

    private CheckBoxViewGroup oneTimeEventYesCheckBox;

    /**
     * Start date of the one-time event; setupViews gives it a click listener and setupObservers
     * binds it to getDateFrom.
     */
    private TextInputLayout oneTimeEventStartDateLayout;

    private TextInputLayout oneTimeEventEndDateLayout;

    private TextInputLayout oneTimeEventNameLayout;

    private CheckBoxViewGroup oneTimeEventNoCheckBox;

    private ViewGroup eventDetailViewGroup;

    private TextInputLayout eventTitleLayout;

    private TextInputLayout eventVenueLayout;

    private TextInputLayout eventQrLayout;

    private TextInputLayout eventOthersLayout;

    private ViewGroup donorNamesViewGroup;

    private CheckBoxViewGroup donorNamesAllCheckBox;

    private CheckBoxViewGroup donorNamesSomeCheckBox;

    /**
     * Amount entry for the option that names donors above an amount; it is bound as a decimal, not
     * as plain text.
     */
    private TextInputLayout donorNamesAboveAmountLayout;

    private CheckBoxViewGroup donorNamesNoneCheckBox;

    private ViewGroup cashRefundViewGroup;

    private CheckBoxViewGroup cashRefundYesCheckBox;

    private CheckBoxViewGroup cashRefundNoCheckBox;

    @Override protected void bindViews(View view) {
        // Base bindings run first so that any views the base class needs are ready before these
        // lookups.
        super.bindViews(view);

        // Each cast assumes the layout id refers to a view of that type; a mismatch throws
        // ClassCastException here.
        charitableViewGroup = (ViewGroup)view.findViewById(R.id.viewgroup_charitable_institution);

        oneTimeEventViewGroup = (ViewGroup)view.findViewById(R.id.viewgroup_one_time_event);

        eventDetailViewGroup = (ViewGroup)view.findViewById(R.id.viewgroup_event_detail);

        donorNamesViewGroup = (ViewGroup)view.findViewById(R.id.viewgroup_donor_names);

        cashRefundViewGroup = (ViewGroup)view.findViewById(R.id.viewgroup_question_cash_refund);


        charitableYesCheckBox = (CheckBoxViewGroup)view.findViewById(R.id.cbvg_charitable_institution_yes);

        charitableNoCheckBox = (CheckBoxViewGroup)view.findViewById(R.id.cbvg_charitable_institution_no);

        oneTimeEventYesCheckBox = (CheckBoxViewGroup)view.findViewById(R.id.cbvg_one_time_event_yes);

        oneTimeEventNoCheckBox = (CheckBoxViewGroup)view.findViewById(R.id.cbvg_one_time_event_no);

        oneTimeEventStartDateLayout = (TextInputLayout)view.findViewById(R.id.til_event_date_from);
        oneTimeEventEndDateLayout = (TextInputLayout)view.findViewById(R.id.til_event_date_to);

        oneTimeEventNameLayout = (TextInputLayout)view.findViewById(R.id.til_event_name);

        eventTitleLayout = (TextInputLayout)view.findViewById(R.id.til_event_title);

        eventVenueLayout = (TextInputLayout)view.findViewById(R.id.til_event_venue);

        eventQrLayout = (TextInputLayout)view.findViewById(R.id.til_event_qr_code);

        eventOthersLayout = (TextInputLayout)view.findViewById(R.id.til_event_other_details);


        donorNamesAllCheckBox = (CheckBoxViewGroup)view.findViewById(R.id.cbvg_donor_names_yes_all);

        donorNamesSomeCheckBox = (CheckBoxViewGroup)view.findViewById(R.id.cbvg_donor_names_yes_over_amount);

        donorNamesAboveAmountLayout = (TextInputLayout)view.findViewById(R.id.til_donor_names_yes_over_amount);

        donorNamesNoneCheckBox = (CheckBoxViewGroup)view.findViewById(R.id.cbvg_donor_names_no);


        cashRefundYesCheckBox = (CheckBoxViewGroup)view.findViewById(R.id.cbvg_cash_refund_yes);

        cashRefundNoCheckBox = (CheckBoxViewGroup)view.findViewById(R.id.cbvg_cash_refund_no);
    }

    @Override public Map<ViewGroup, LiveData<Boolean>> getValidationObservers() {
        // mapOf keeps insertion order, so consumers iterating the map see the sections top to
        // bottom. Duplicate keys would collapse to the last entry, so each container appears once.
        return kotlin.collections.MapsKt.mapOf(
            TuplesKt.to(charitableViewGroup, getFragmentViewModel().getEnabledFlag()),
            TuplesKt.to(oneTimeEventViewGroup, getFragmentViewModel().getFlagK()),
            TuplesKt.to(eventDetailViewGroup, getFragmentViewModel().getInitialFlag()),
            TuplesKt.to(donorNamesViewGroup, getFragmentViewModel().getFlagJ()),
            TuplesKt.to(cashRefundViewGroup, getFragmentViewModel().getFlagG())
        );
    }

    @Override public void setupObservers() {

        // Each check-box group is tied to its own view-model flag, so the yes and no options of
        // one question are stored as separate values.
        bindCheckBoxState(charitableYesCheckBox, getFragmentViewModel().getFlagM());
        bindCheckBoxState(charitableNoCheckBox, getFragmentViewModel().getFlagL());

        bindCheckBoxState(oneTimeEventYesCheckBox, getFragmentViewModel().getFlagO());

        // Date fields go through bindDateInput and free text through bindStringInput, so each
        // view-model value receives the matching type.
        bindDateInput(TextInputLayoutExtensionsKt.requireEditText(oneTimeEventStartDateLayout), getFragmentViewModel().getDateFrom());
        bindDateInput(TextInputLayoutExtensionsKt.requireEditText(oneTimeEventEndDateLayout), getFragmentViewModel().getDateTo());
        bindStringInput(TextInputLayoutExtensionsKt.requireEditText(oneTimeEventNameLayout), getFragmentViewModel().getSummaryText());

        bindCheckBoxState(oneTimeEventNoCheckBox, getFragmentViewModel().getFlagN());

        bindStringInput(TextInputLayoutExtensionsKt.requireEditText(eventTitleLayout), getFragmentViewModel().getTitleText());
        bindStringInput(TextInputLayoutExtensionsKt.requireEditText(eventVenueLayout), getFragmentViewModel().getNoteText());
        bindStringInput(TextInputLayoutExtensionsKt.requireEditText(eventQrLayout), getFragmentViewModel().getRemarkText());
        bindStringInput(TextInputLayoutExtensionsKt.requireEditText(eventOthersLayout), getFragmentViewModel().getErrorText());

        bindCheckBoxState(donorNamesAllCheckBox, getFragmentViewModel().getFlagW());
        bindCheckBoxState(donorNamesSomeCheckBox, getFragmentViewModel().getFlagX());

        // The threshold amount is parsed by bindDecimalInput rather than kept as a string.
        bindDecimalInput(TextInputLayoutExtensionsKt.requireEditText(donorNamesAboveAmountLayout), getFragmentViewModel().getAmount());

        bindCheckBoxState(donorNamesNoneCheckBox, getFragmentViewModel().getFlagZ());

        // The cash-refund options are bound to getSkipEnabled and getSkipVisible, as these lines
        // show.
        bindCheckBoxState(cashRefundYesCheckBox, getFragmentViewModel().getSkipEnabled());
        bindCheckBoxState(cashRefundNoCheckBox, getFragmentViewModel().getSkipVisible());
    }

    /**
     * Sections with only a container use EddModeType.OtherMode and mask 120. Per-field calls add
     * a text layout, use TmMode and mask 112, which is 120 with bit 8 cleared for that extra
     * argument. The one-time-event and donor-names containers are bound both ways.
     */
    @Override public void setupInitialState() {
        // The last two arguments are the default-parameter mask and marker.
        BaseDateFragment.observeValidationError$default(this, EddModeType.OtherMode.INSTANCE, getFragmentViewModel().getModeC(), charitableViewGroup, null, null, null, null, 120, null);
        // The mask 120 is 8 + 16 + 32 + 64, which sets bits 3 to 6. So the four trailing nulls
        // after the container take their defaults, and only mode, source and container are used.
        BaseDateFragment.observeValidationError$default(this, EddModeType.OtherMode.INSTANCE, getFragmentViewModel().getModeD(), oneTimeEventViewGroup, null, null, null, null, 120, null);
        // With mask 112 (16 + 32 + 64), bit 3 is clear, so the start-date layout is passed through
        // as a real argument and the last three positions keep their defaults.
        BaseDateFragment.observeValidationError$default(this, EddModeType.TmMode.INSTANCE, getFragmentViewModel().getModeE(), oneTimeEventViewGroup, oneTimeEventStartDateLayout, null, null, null, 112, null);
        BaseDateFragment.observeValidationError$default(this, EddModeType.TmMode.INSTANCE, getFragmentViewModel().getModeF(), oneTimeEventViewGroup, oneTimeEventEndDateLayout, null, null, null, 112, null);
        BaseDateFragment.observeValidationError$default(this, EddModeType.TmMode.INSTANCE, getFragmentViewModel().getModeG(), oneTimeEventViewGroup, oneTimeEventNameLayout, null, null, null, 112, null);

        // The four event-detail fields each get their own error source but share
        // eventDetailViewGroup as the container.
        BaseDateFragment.observeValidationError$default(this, EddModeType.TmMode.INSTANCE, getFragmentViewModel().getModeH(), eventDetailViewGroup, eventTitleLayout, null, null, null, 112, null);
        BaseDateFragment.observeValidationError$default(this, EddModeType.TmMode.INSTANCE, getFragmentViewModel().getModeI(), eventDetailViewGroup, eventVenueLayout, null, null, null, 112, null);
        BaseDateFragment.observeValidationError$default(this, EddModeType.TmMode.INSTANCE, getFragmentViewModel().getModeJ(), eventDetailViewGroup, eventQrLayout, null, null, null, 112, null);
        BaseDateFragment.observeValidationError$default(this, EddModeType.TmMode.INSTANCE, getFragmentViewModel().getModeK(), eventDetailViewGroup, eventOthersLayout, null, null, null, 112, null);
        BaseDateFragment.observeValidationError$default(this, EddModeType.OtherMode.INSTANCE, getFragmentViewModel().getModeL(), donorNamesViewGroup, null, null, null, null, 120, null);
        // The threshold amount field reports errors separately from the donor-names question
        // itself, which uses getModeL above.
        BaseDateFragment.observeValidationError$default(this, EddModeType.TmMode.INSTANCE, getFragmentViewModel().getModeM(), donorNamesViewGroup, donorNamesAboveAmountLayout, null, null, null, 112, null);

        BaseDateFragment.observeValidationError$default(this, EddModeType.OtherMode.INSTANCE, getFragmentViewModel().getModeN(), cashRefundViewGroup, null, null, null, null, 120, null);

    }

    /**
     * Created lazily or not at all, so it may still be null when the cache is cleared.
     */
    private HashMap viewCache8;

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache8;
        // The null check covers a fragment whose cache was never created; clear keeps the map for
        // later reuse.
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Holds the factory; the private constructor means only the static Companion field exists.
     */
    public static final class Companion {

        private Companion() {
        }

        public final EddDonationFragment newInstance(EddMode eddMode) {
            final EddDonationFragment eddDonationFragment = new EddDonationFragment();
            // Only the id of eddMode is stored, under the "mode" key. A null eddMode throws
            // NullPointerException at getId before any arguments are set.
            eddDonationFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("mode", eddMode.getId())));
            return eddDonationFragment;
        }
    }

    @Override
    public void onDestroyView() {
        // The base view teardown runs first, and only then is the cache emptied, so cached views
        // do not outlive the destroyed view.
        super.onDestroyView();
        clearViewCache();
    }
}
