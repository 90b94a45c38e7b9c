/*
 * Drives the merchant-detail step of registration. It binds the form's views, then sets hints,
 * validation rules and visibility from the merchant category and the flags of the RegistrationData
 * returned by getRegistrationData, and refills the fields from that data. On onBundleReady it
 * validates the fields in a fixed order and returns at the first failure. When everything passes,
 * it writes the values back into RegistrationData and sends them through the registration API
 * manager. bindViews must run before setupViews, and setupViews before initFromUserInput, because
 * each stage reads fields or adapters that the earlier stage assigns.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.base.helper.StringRule;
import com.brabeto.mpcore.base.helper.ValidationHelper;
import com.brabeto.mpcore.pojo.authenticate.RegMerchantProfilePojo;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationValidatedFragment;
import com.brabeto.oepay.mportal.app.registration.ui.view.RegistrationSpinnerAdapter;
import com.brabeto.oepay.mportal.registration.data.MerchantCategory;
import com.brabeto.oepay.mportal.registration2.RegistrationData;
import com.brabeto.oepay.mportal.ui.general.view.OctopusTextInputLayout;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.IntRange;

/**
 * A RegistrationValidatedFragment whose validate helpers hand back a value, or null to stop
 * submission. Instances come from Factory.create, and the layout comes from getLayoutId.
 */
public final class MerchantDetailFragment2
        extends RegistrationValidatedFragment {

    /**
     * Built through the public Factory constructor that takes a DefaultConstructorMarker, passed
     * null here, which just delegates to the private no-argument constructor.
     */
    public static final Factory factory = new Factory(null);

    /**
     * View references assigned in bindViews. They stay null until it runs, and every setup, refill
     * and validation method dereferences them without a null check, so none of those methods may
     * run before bindViews.
     */
    private OctopusTextInputLayout chineseNameLayout;
    private TextView brGroupTitleView;
    private CheckBox brNotApplicableCheckBox;
    private OctopusTextInputLayout brNumberLayout;
    private OctopusTextInputLayout brExpiryLayout;
    private ViewGroup ciGroup;
    private OctopusTextInputLayout ciNumberLayout;
    private AppCompatSpinner ciIssuePlaceSpinner;
    private OctopusTextInputLayout ciIssueDateLayout;
    private SwitchCompat ciRegisteredAddressSwitch;
    private ViewGroup ciRegisteredAddressGroup;
    private OctopusTextInputLayout ciRegisteredAddress1Layout;
    private OctopusTextInputLayout ciRegisteredAddress2Layout;
    private OctopusTextInputLayout ciRegisteredAddress3Layout;
    private OctopusTextInputLayout commencementDateLayout;
    private AppCompatSpinner aatsSpinner;
    private ViewGroup aaotaGroup;
    private AppCompatSpinner aaotaSpinner;
    private AppCompatSpinner percentAotaSpinner;
    private ViewGroup stockGroup;
    private AppCompatSpinner stockMarketSpinner;
    private OctopusTextInputLayout stockCodeLayout;
    private ViewGroup businessAddressGroup;
    private OctopusTextInputLayout businessAddress1Layout;
    private OctopusTextInputLayout businessAddress2Layout;
    private OctopusTextInputLayout businessAddress3Layout;
    private AppCompatSpinner businessDistrictSpinner;
    private ViewGroup correspondingSwitchGroup;
    private SwitchCompat correspondingAddressSwitch;
    private ViewGroup correspondingAddressGroup;
    private OctopusTextInputLayout correspondingAddress1Layout;
    private OctopusTextInputLayout correspondingAddress2Layout;
    private OctopusTextInputLayout correspondingAddress3Layout;
    private AppCompatSpinner correspondingDistrictSpinner;

    /**
     * Adapters created in the setup methods. initFromUserInput turns stored ids into spinner
     * positions through them, so it throws a NullPointerException if setupViews has not created
     * them first.
     */
    private RegistrationSpinnerAdapter ciIssuePlaceAdapter;
    private RegistrationSpinnerAdapter businessDistrictAdapter;
    private RegistrationSpinnerAdapter correspondingDistrictAdapter;
    private RegistrationSpinnerAdapter aatsAdapter;
    private RegistrationSpinnerAdapter aaotaAdapter;
    private RegistrationSpinnerAdapter percentAotaAdapter;
    private RegistrationSpinnerAdapter stockMarketAdapter;

    /**
     * Obtained from a ViewModelProvider scoped to the host activity, so every fragment of that
     * activity asking for this class gets the same instance. subscribe observes its result and
     * error LiveData.
     */
    private RegistrationMerchantProfileActivityViewModel viewModel;
    /**
     * clearViewCache, called from onDestroyView, empties this map when it is non-null.
     */
    private HashMap viewCache;
    private NestedScrollView nestedScrollView;
    private OctopusTextInputLayout englishNameLayout;

    /**
     * Shows the commencement-date field only when RegistrationData requires it, and in that case
     * gives it a date-pattern rule. Clicks on its edit text go to a CommencementDateClickListener
     * that holds this fragment.
     */
    private final void bindCommencementDate() {
        // 0 and 8 are View.VISIBLE and View.GONE. Every setVisibility call in this class uses one
        // of these two values.
        commencementDateLayout.setVisibility(getRegistrationData().isCommencementDateRequired() ? 0 : 8);

        EditText editText = commencementDateLayout.getEditText();
        if (editText != null) {
            editText.setOnClickListener(new CommencementDateClickListener(this));
        }

        StringRule stringRule;
        // The rule follows the same flag as the visibility, so a hidden commencement field never
        // carries a pattern rule.
        boolean required = getRegistrationData().isCommencementDateRequired();
        if (required) {
            stringRule = new StringRule();
            // Requires a four-digit year, a month from 01 to 12 and a day from 01 to 31, all
            // zero-padded and joined by dashes. A single-digit month or day fails. Day 31 passes
            // for any month, because month lengths are not checked.
            stringRule.setRegexPattern("^\\d{4}\\-(0[1-9]|1[012])\\-(0[1-9]|[12][0-9]|3[01])$");
        } else if (!required) {
            stringRule = null;
        } else
            throw new NoWhenBranchMatchedException();
        commencementDateLayout.validationRule = stringRule;
    }

    /**
     * Fills the correspondence-district spinner with the district list from
     * getRegistrationResources and adds a "please select" unselected entry. The adapter is kept in
     * a field so that initFromUserInput can map a stored district id to a position.
     */
    private final void setupCorrespondingDistrict() {
        this.correspondingDistrictAdapter = new RegistrationSpinnerAdapter();
        correspondingDistrictAdapter.setItems(getRegistrationResources().getDistricts());
        correspondingDistrictAdapter.setUnselectedItem(true, getString(R.string.general_please_select));
        correspondingDistrictSpinner.setAdapter(correspondingDistrictAdapter);
    }

    /**
     * Hides the same-address switch row for taxi drivers and shows it for every other category,
     * including a null one. The switch starts on only for SME. The listener is attached after
     * setChecked, so this initial state does not fire it. A later toggle in initFromUserInput does
     * fire it.
     */
    private final void setupCorrespondingSwitch() {
        MerchantCategory category = getRegistrationData().getMerchantCategory();
        int visibility;
        if (category != null) {
            switch (category) {
                case TAXI_DRIVER:
                    visibility = 8;
                    break;
                default:
                    visibility = 0;
                    break;
            }
        } else {
            visibility = 0;
        }
        correspondingSwitchGroup.setVisibility(visibility);

        boolean checked = false;
        MerchantCategory category2 = getRegistrationData().getMerchantCategory();
        if (category2 != null) {
            switch (category2) {
                case SME:
                    checked = true;
                    break;
                default:
                    break;
            }
        }
        correspondingAddressSwitch.setChecked(checked);
        correspondingAddressSwitch.setOnCheckedChangeListener(new CorrespondingSwitchListener(this));
    }

    /**
     * Shows the correspondence-address fields for taxi drivers and hawkers, and hides them for SME
     * or a null category. For an SME, initFromUserInput reopens them when the stored business and
     * correspondence addresses differ.
     */
    private final void updateCorrespondingGroupVisibility() {
        MerchantCategory category = getRegistrationData().getMerchantCategory();
        int visibility;
        if (category != null) {
            switch (category) {
                case TAXI_DRIVER:
                case HAWKER:
                    visibility = 0;
                    break;
                default:
                    visibility = 8;
                    break;
            }
        } else {
            visibility = 8;
        }
        correspondingAddressGroup.setVisibility(visibility);
    }

    /**
     * Sets the English-name hint, helper text and rule from the category. The category must be
     * non-null here, or IllegalArgumentException is thrown. SME gets the "same as brc" helper text
     * and no rule. Taxi drivers and hawkers get their issue-date description strings and
     * ValidationHelper's English name rule.
     */
    private final void setupEnglishName() {
        MerchantCategory category = getRegistrationData().getMerchantCategory();
        if (category == null) {
            throw new IllegalArgumentException("Should not be null here");
        }
        String hint;
        switch (category) {
            case SME:
                hint = getString(R.string.registration_merchant_detail_sme_english_name_field_title);
                break;
            case TAXI_DRIVER:
                hint = getString(R.string.registration_merchant_detail_taxi_driver_english_name_field_title);
                break;
            case HAWKER:
                hint = getString(R.string.registration_merchant_detail_hawker_english_name_field_title);
                break;
            default:
                // A category other than SME, TAXI_DRIVER or HAWKER reaches this branch and throws
                // NoWhenBranchMatchedException. The same applies in setupChineseName and
                // setupBrNumber.
                throw new NoWhenBranchMatchedException();
        }
        englishNameLayout.setHint(hint);

        MerchantCategory category2 = getRegistrationData().getMerchantCategory();
        if (category2 == null) {
            throw new IllegalArgumentException("Should not be null here");
        }
        String helperText;
        switch (category2) {
            case SME:
                helperText = getString(R.string.registration_merchant_detail_same_as_brc);
                break;
            case TAXI_DRIVER:
                helperText = getString(R.string.registration_merchant_detail_taxi_driver_issue_date_description);
                break;
            case HAWKER:
                helperText = getString(R.string.registration_merchant_detail_hawker_issue_date_description);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        englishNameLayout.setHelperText(helperText);

        StringRule stringRule = null;
        MerchantCategory category3 = getRegistrationData().getMerchantCategory();
        if (category3 != null) {
            switch (category3) {
                case HAWKER:
                    stringRule = ValidationHelper.getNameEnRule();
                    break;
                case TAXI_DRIVER:
                    stringRule = ValidationHelper.getNameEnRule();
                    break;
                default:
                    break;
            }
        }
        englishNameLayout.validationRule = stringRule;
    }

    /**
     * Builds the percent-aota spinner from the resource list with a "please select" entry. Its
     * visibility is not set here, and onBundleReady validates it for every merchant.
     */
    private final void setupPercentAota() {
        this.percentAotaAdapter = new RegistrationSpinnerAdapter();
        percentAotaAdapter.setUnselectedItem(true, getString(R.string.general_please_select));
        percentAotaAdapter.setItems(getRegistrationResources().getPercentAotaTypes());
        percentAotaSpinner.setAdapter(percentAotaAdapter);
    }

    /**
     * The stock market spinner and stock code are shown only when isStockRequired. The same flag
     * controls whether onBundleReady validates and saves them, so a hidden stock group is never
     * checked.
     */
    private final void setupStockMarket() {
        this.stockMarketAdapter = new RegistrationSpinnerAdapter();
        stockMarketAdapter.setUnselectedItem(true, getString(R.string.general_please_select));
        stockMarketAdapter.setItems(getRegistrationResources().getStockMarkets());
        stockMarketSpinner.setAdapter(stockMarketAdapter);
        stockGroup.setVisibility(getRegistrationData().isStockRequired() ? 0 : 8);
    }

    /**
     * These static pass-throughs let code holding a fragment reference call its private methods
     * and read its private fields. Each one only forwards to, or returns, the member it names.
     */
    public static final DatePickerDialog accessCreateDatePicker(MerchantDetailFragment2 fragment,
            String datepickerTitle, Integer calendarYear, Integer calendarMonth, Integer calendarDay,
            Calendar minDate, Calendar maxDate, Function4 dateListener) {
        return fragment.createDatePicker(datepickerTitle, calendarYear, calendarMonth, calendarDay, minDate,
                maxDate, dateListener);
    }

    public static final RegistrationSpinnerAdapter accessAatsAdapter(MerchantDetailFragment2 fragment) {
        return fragment.aatsAdapter;
    }

    public static final AppCompatSpinner accessAatsSpinner(MerchantDetailFragment2 fragment) {
        return fragment.aatsSpinner;
    }

    public static final OctopusTextInputLayout accessBrExpiryLayout(MerchantDetailFragment2 fragment) {
        return fragment.brExpiryLayout;
    }

    public static final OctopusTextInputLayout accessBrNumberLayout(MerchantDetailFragment2 fragment) {
        return fragment.brNumberLayout;
    }

    public static final OctopusTextInputLayout accessChineseNameLayout(MerchantDetailFragment2 fragment) {
        return fragment.chineseNameLayout;
    }

    public static final OctopusTextInputLayout accessCiIssueDateLayout(MerchantDetailFragment2 fragment) {
        return fragment.ciIssueDateLayout;
    }

    public static final ViewGroup accessCiRegisteredAddressGroup(MerchantDetailFragment2 fragment) {
        return fragment.ciRegisteredAddressGroup;
    }

    public static final OctopusTextInputLayout accessCommencementDateLayout(MerchantDetailFragment2 fragment) {
        return fragment.commencementDateLayout;
    }

    public static final ViewGroup accessCorrespondingAddressGroup(MerchantDetailFragment2 fragment) {
        return fragment.correspondingAddressGroup;
    }

    public static final OctopusTextInputLayout accessEnglishNameLayout(MerchantDetailFragment2 fragment) {
        return fragment.englishNameLayout;
    }

    /**
     * The aaota group is shown only when isAaotaRequired. This is the same condition under which
     * onBundleReady validates and stores aaotaId.
     */
    private final void setupAaotaSpinner() {
        this.aaotaAdapter = new RegistrationSpinnerAdapter();
        aaotaAdapter.setUnselectedItem(true, getString(R.string.general_please_select));
        aaotaAdapter.setItems(getRegistrationResources().getAaotaTypes());
        aaotaSpinner.setAdapter(aaotaAdapter);
        aaotaGroup.setVisibility(getRegistrationData().isAaotaRequired() ? 0 : 8);
    }

    public static final NestedScrollView accessNestedScrollView(MerchantDetailFragment2 fragment) {
        return fragment.nestedScrollView;
    }

    /**
     * Unlike the other spinners, the aats adapter gets no items in this class, only the "please
     * select" entry. accessAatsAdapter and accessAatsSpinner expose it and its spinner to other
     * code.
     */
    private final void setupAatsSpinner() {
        this.aatsAdapter = new RegistrationSpinnerAdapter();
        aatsAdapter.setUnselectedItem(true, getString(R.string.general_please_select));
        aatsSpinner.setAdapter(aatsAdapter);
    }

    public static final RegistrationData accessRegistrationData(MerchantDetailFragment2 fragment) {
        return fragment.getRegistrationData();
    }

    /**
     * The checkbox shows only when both conditions hold: the data allows it, and the merchant type
     * id is in the set below.
     */
    private final void setupBrNotApplicable() {
        // merchant type ids for which the business registration may be marked as not applicable
        Long[] typeIds = new Long[2];
        typeIds[0] = 7L;
        typeIds[1] = 37L;
        // contains compares by equals against the two boxed Longs, so only type ids 7 and 37
        // match.
        boolean listedType = CollectionsKt.contains(SetsKt.setOf(typeIds), getRegistrationData().getMerchantTypeId());
        boolean allowed = getRegistrationData().isBrNotApplicableAllowed();
        // Examples: type 7 with the flag true shows the box. Type 7 with the flag false, or type 8
        // with the flag true, leaves it gone.
        brNotApplicableCheckBox.setVisibility(!allowed || !listedType ? 8 : 0);
    }

    public static final RegistrationMerchantProfileActivityViewModel accessViewModel(MerchantDetailFragment2 fragment) {
        return fragment.viewModel;
    }

    /**
     * The hint and the date picker's title share one string. SME uses the business registration
     * expiry title, hawkers use the hawker licence expiry title, and taxi drivers or a null
     * category use an empty string. The field is shown only when isBrExpiryRequired, the same flag
     * that makes onBundleReady validate and store it.
     */
    private final void setupBrExpiryDate() {
        MerchantCategory category = getRegistrationData().getMerchantCategory();
        String calendarTitle;
        if (category != null) {
            switch (category) {
                case SME:
                    calendarTitle = getString(R.string.registration_merchant_detail_business_registration_expiry_field_title);
                    break;
                case HAWKER:
                    calendarTitle = getString(R.string.registration_merchant_detail_hawker_license_expiry_field_title);
                    break;
                default:
                    calendarTitle = "";
                    break;
            }
        } else {
            calendarTitle = "";
        }
        brExpiryLayout.setHint(calendarTitle);
        brExpiryLayout.setVisibility(getRegistrationData().isBrExpiryRequired() ? 0 : 8);
        EditText editText = brExpiryLayout.getEditText();
        if (editText != null) {
            editText.setOnClickListener(new DatePickerClickListener(this, calendarTitle));
        }
    }

    /**
     * The section title follows isBrSectionRequired alone. The number and expiry fields under it
     * get their visibility and rules from other methods.
     */
    private final void updateBrGroupTitle() {
        brGroupTitleView.setVisibility(getRegistrationData().isBrSectionRequired() ? 0 : 8);
    }

    /**
     * Needs a non-null category for both the hint and the rule. SME gets ValidationHelper's
     * BR-number rule. Taxi drivers and hawkers get only the required rule, with their own id or
     * licence hints. onBundleReady validates this field only while the not-applicable box is
     * unchecked.
     */
    private final void setupBrNumber() {
        MerchantCategory category = getRegistrationData().getMerchantCategory();
        if (category == null) {
            throw new IllegalArgumentException("Should not be null here");
        }
        String hint;
        switch (category) {
            case SME:
                hint = getString(R.string.registration_merchant_detail_business_registration_number_field_title);
                break;
            case TAXI_DRIVER:
                hint = getString(R.string.registration_merchant_detail_taxi_driver_id_title);
                break;
            case HAWKER:
                hint = getString(R.string.registration_merchant_detail_hawker_license_number_title);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        brNumberLayout.setHint(hint);

        MerchantCategory category2 = getRegistrationData().getMerchantCategory();
        if (category2 == null) {
            throw new IllegalArgumentException("Should not be null here");
        }
        StringRule stringRule;
        switch (category2) {
            case TAXI_DRIVER:
            case HAWKER:
                stringRule = ValidationHelper.getRequiredRule();
                break;
            case SME:
                stringRule = ValidationHelper.getBRNumberRule();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        brNumberLayout.validationRule = stringRule;
    }

    /**
     * Attached without first setting the checkbox state, so the box keeps its layout default. Its
     * state at submit time decides whether the BR number and expiry are read at all.
     */
    private final void setupBrNotApplicableListener() {
        brNotApplicableCheckBox.setOnCheckedChangeListener(new CheckedVisibilityListener(this));
    }

    /**
     * Uses the same district list as the correspondence spinner but a separate adapter instance.
     * Each spinner therefore resolves its own stored id in initFromUserInput.
     */
    private final void setupBusinessDistrict() {
        this.businessDistrictAdapter = new RegistrationSpinnerAdapter();
        businessDistrictAdapter.setItems(getRegistrationResources().getDistricts());
        businessDistrictAdapter.setUnselectedItem(true, getString(R.string.general_please_select));
        businessDistrictSpinner.setAdapter(businessDistrictAdapter);
    }

    /**
     * Hides the business address for taxi drivers and shows it for SME, hawkers and a null
     * category. onBundleReady still runs the business address validators for a taxi driver. The
     * saved business address then comes from the correspondence values, because only hawkers and
     * some SMEs keep their own.
     */
    private final void updateBusinessAddressVisibility() {
        MerchantCategory category = getRegistrationData().getMerchantCategory();
        int visibility;
        if (category != null) {
            switch (category) {
                case TAXI_DRIVER:
                    visibility = 8;
                    break;
                default:
                    visibility = 0;
                    break;
            }
        } else {
            visibility = 0;
        }
        businessAddressGroup.setVisibility(visibility);
    }

    /**
     * Mirrors setupEnglishName with Chinese hints and the same helper texts. Hawkers and taxi
     * drivers get ValidationHelper's Chinese name rule, and SME gets none. A null category throws
     * before anything is set.
     */
    private final void setupChineseName() {
        MerchantCategory category = getRegistrationData().getMerchantCategory();
        if (category == null) {
            throw new IllegalArgumentException("Should not be null here");
        }
        String hint;
        switch (category) {
            case SME:
                hint = getString(R.string.registration_merchant_detail_sme_chinese_name_field_title);
                break;
            case TAXI_DRIVER:
                hint = getString(R.string.registration_merchant_detail_taxi_driver_chinese_name_field_title);
                break;
            case HAWKER:
                hint = getString(R.string.registration_merchant_detail_hawker_chinese_name_field_title);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        chineseNameLayout.setHint(hint);

        MerchantCategory category2 = getRegistrationData().getMerchantCategory();
        if (category2 == null) {
            throw new IllegalArgumentException("Should not be null here");
        }
        String helperText;
        switch (category2) {
            case SME:
                helperText = getString(R.string.registration_merchant_detail_same_as_brc);
                break;
            case TAXI_DRIVER:
                helperText = getString(R.string.registration_merchant_detail_taxi_driver_issue_date_description);
                break;
            case HAWKER:
                helperText = getString(R.string.registration_merchant_detail_hawker_issue_date_description);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        chineseNameLayout.setHelperText(helperText);

        StringRule stringRule = null;
        MerchantCategory category3 = getRegistrationData().getMerchantCategory();
        if (category3 != null) {
            switch (category3) {
                case HAWKER:
                    stringRule = ValidationHelper.getNameZhRule();
                    break;
                case TAXI_DRIVER:
                    stringRule = ValidationHelper.getNameZhRule();
                    break;
                default:
                    break;
            }
        }
        chineseNameLayout.validationRule = stringRule;
    }

    /**
     * CI visibility here, the CI rules in setupCiNumber, setupCiIssueDate and
     * setupCiRegisteredAddress1, and the CI block of onBundleReady all follow isCiRequired, so
     * they change together.
     */
    private final void updateCiGroupVisibility() {
        ciGroup.setVisibility(getRegistrationData().isCiRequired() ? 0 : 8);
    }

    /**
     * Uses the same date pattern as the commencement date, and only when CI is required. Clicks go
     * to a DatePickerClickListener2 built with this fragment.
     */
    private final void setupCiIssueDate() {
        EditText editText = ciIssueDateLayout.getEditText();
        if (editText != null) {
            editText.setOnClickListener(new DatePickerClickListener2(this));
        }

        StringRule stringRule;
        boolean required = getRegistrationData().isCiRequired();
        if (required) {
            stringRule = new StringRule();
            stringRule.setRegexPattern("^\\d{4}\\-(0[1-9]|1[012])\\-(0[1-9]|[12][0-9]|3[01])$");
        } else if (!required) {
            stringRule = null;
        } else
            throw new NoWhenBranchMatchedException();
        ciIssueDateLayout.validationRule = stringRule;
    }

    /**
     * Items are set before the unselected entry here, the same order as the two district adapters.
     * The spinners set up later use the reverse order.
     */
    private final void setupCiIssuePlace() {
        this.ciIssuePlaceAdapter = new RegistrationSpinnerAdapter();
        ciIssuePlaceAdapter.setItems(getRegistrationResources().getCiIssuePlaces());
        ciIssuePlaceAdapter.setUnselectedItem(true, getString(R.string.general_please_select));
        ciIssuePlaceSpinner.setAdapter(ciIssuePlaceAdapter);
    }

    /**
     * A required rule when CI is needed, otherwise null, which leaves the field without a rule.
     */
    private final void setupCiNumber() {
        ciNumberLayout.validationRule = getRegistrationData().isCiRequired()
                ? ValidationHelper.getRequiredRule()
                : null;
    }

    /**
     * The registered-address switch always starts off. Its listener is attached afterwards, so
     * this initial state fires nothing. If the switch is on at submit time, the CI registered
     * address is copied from the business address instead of being validated.
     */
    private final void setupCiRegisteredAddressSwitch() {
        ciRegisteredAddressSwitch.setChecked(false);
        ciRegisteredAddressSwitch.setOnCheckedChangeListener(new HideOnCheckedListener(this));
    }

    /**
     * Only the first registered address field gets a rule. The second and third keep whatever
     * their layouts already have.
     */
    private final void setupCiRegisteredAddress1() {
        StringRule stringRule;
        boolean required = getRegistrationData().isCiRequired();
        if (required) {
            stringRule = ValidationHelper.getRequiredRule();
        } else if (!required) {
            stringRule = null;
        } else
            throw new NoWhenBranchMatchedException();
        ciRegisteredAddress1Layout.validationRule = stringRule;
    }

    /**
     * Observers are bound to getViewLifecycleOwner, so they stop delivering when the view is
     * destroyed and each new view gets its own pair. viewModel must already be assigned by
     * initViewModel.
     */
    @Override
    protected void subscribe() {
        super.subscribe();
        viewModel.getResultLiveData().observe(getViewLifecycleOwner(), new ResultObserver(this));
        viewModel.getErrorLiveData().observe(getViewLifecycleOwner(), new ErrorObserver(this));
    }

    /**
     * Because the ViewModel is scoped to the activity, the instance can outlive this fragment.
     * resetState runs each time this method runs, even when an existing instance is reused.
     */
    @Override
    protected void initViewModel() {
        super.initViewModel();
        this.viewModel = new ViewModelProvider(requireActivity(), getViewModelFactory())
                .get(RegistrationMerchantProfileActivityViewModel.class);
        viewModel.resetState();
    }

    /**
     * Every step reads getRegistrationData, so the category and flags must be set before this
     * runs. setupEnglishName runs first and throws at once on a null category. The adapters built
     * here are the ones initFromUserInput needs next.
     */
    @Override
    protected void setupViews() {
        super.setupViews();
        setupEnglishName();
        setupChineseName();
        setupBrNotApplicable();
        setupBrNotApplicableListener();
        updateBrGroupTitle();
        setupBrNumber();
        setupBrExpiryDate();
        updateCiGroupVisibility();
        setupCiNumber();
        bindCommencementDate();
        updateBusinessAddressVisibility();
        setupBusinessDistrict();
        updateCorrespondingGroupVisibility();
        setupCorrespondingDistrict();
        setupCorrespondingSwitch();
        setupCiIssuePlace();
        setupCiIssueDate();
        setupCiRegisteredAddress1();
        setupCiRegisteredAddressSwitch();
        setupAatsSpinner();
        setupAaotaSpinner();
        setupPercentAota();
        setupStockMarket();
    }

    /**
     * Copies stored values back into the form. Spinner ids go through each adapter's
     * getItemPosition, and the result is cast to int before setSelection.
     */
    @Override
    protected void initFromUserInput() {
        super.initFromUserInput();
        RegistrationData registrationData = getRegistrationData();
        englishNameLayout.setText(registrationData.getLegalNameEnglish());
        chineseNameLayout.setText(registrationData.getLegalNameChinese());
        brNumberLayout.setText(registrationData.getBrNumber());
        brExpiryLayout.setText(registrationData.getBrExpiryDate());
        ciNumberLayout.setText(registrationData.getCiNumber());
        ciIssuePlaceSpinner.setSelection((int) ciIssuePlaceAdapter.getItemPosition(registrationData.getCiIssuePlaceId()));
        ciIssueDateLayout.setText(registrationData.getCiIssueDate());
        ciRegisteredAddress1Layout.setText(registrationData.getCiRegisteredAddressLine1());
        ciRegisteredAddress2Layout.setText(registrationData.getCiRegisteredAddressLine2());
        ciRegisteredAddress3Layout.setText(registrationData.getCiRegisteredAddressLine3());
        commencementDateLayout.setText(registrationData.getCommencementDate());
        aatsSpinner.setSelection((int) aatsAdapter.getItemPosition(registrationData.getAatsTypeId()));
        aaotaSpinner.setSelection((int) aaotaAdapter.getItemPosition(registrationData.getAaotaTypeId()));
        percentAotaSpinner.setSelection((int) percentAotaAdapter.getItemPosition(registrationData.getPercentAotaTypeId()));
        businessAddress1Layout.setText(registrationData.getBusinessAddressLine1());
        businessAddress2Layout.setText(registrationData.getBusinessAddressLine2());
        businessAddress3Layout.setText(registrationData.getBusinessAddressLine3());
        businessDistrictSpinner.setSelection((int) businessDistrictAdapter.getItemPosition(registrationData.getBusinessAddressDistrictId()));
        correspondingAddress1Layout.setText(registrationData.getCorrespondenceAddressLine1());
        correspondingAddress2Layout.setText(registrationData.getCorrespondenceAddressLine2());
        correspondingAddress3Layout.setText(registrationData.getCorrespondenceAddressLine3());
        correspondingDistrictSpinner.setSelection((int) correspondingDistrictAdapter.getItemPosition(registrationData.getCorrespondenceAddressDistrictId()));
        stockMarketSpinner.setSelection((int) stockMarketAdapter.getItemPosition(registrationData.getStockMarketId()));
        stockCodeLayout.setText(registrationData.getStockCode());
        // an SME with a correspondence address different from its business address gets the switch turned off
        if (registrationData.getMerchantCategory() == MerchantCategory.SME
                && (!Objects.equals(registrationData.getBusinessAddressLine1(), registrationData.getCorrespondenceAddressLine1())
                || !Objects.equals(registrationData.getBusinessAddressLine2(), registrationData.getCorrespondenceAddressLine2())
                || !Objects.equals(registrationData.getBusinessAddressLine3(), registrationData.getCorrespondenceAddressLine3())
                || !Objects.equals(registrationData.getBusinessAddressDistrictId(), registrationData.getCorrespondenceAddressDistrictId()))) {
            // toggle flips the SME default of on, from setupCorrespondingSwitch, to off and fires
            // the switch listener. The group is then made visible explicitly. Objects.equals
            // treats two nulls as equal, so an SME with nothing stored keeps the switch on. Equal
            // address fields but business district 3 and correspondence district 5 still count as
            // different.
            correspondingAddressSwitch.toggle();
            correspondingAddressGroup.setVisibility(0);
        }
    }

    /**
     * Pass-throughs to private loading, error and district methods, for code that holds only the
     * fragment.
     */
    public static final void accessHideLoading(MerchantDetailFragment2 fragment) {
        fragment.hideLoading();
    }

    public static final void accessHandleApplicationError(MerchantDetailFragment2 fragment, ApplicationError error) {
        fragment.handleApplicationError(error);
    }

    public static final void accessRequestDistricts(MerchantDetailFragment2 fragment, String language, long id,
            Function0<Unit> onSuccess) {
        fragment.requestDistricts(language, id, onSuccess);
    }

    public static final void accessShowLoading(MerchantDetailFragment2 fragment, boolean show) {
        fragment.showLoading(show);
    }

    /**
     * Looks up every view by id after the base class binds its own. The casts are unchecked, so an
     * id missing from the layout leaves a null field that fails only when a setup method uses it.
     */
    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        nestedScrollView = (NestedScrollView) view.findViewById(R.id.nestedscrollview);
        englishNameLayout = (OctopusTextInputLayout) view.findViewById(R.id.textinputlayout_english_name);
        chineseNameLayout = (OctopusTextInputLayout) view.findViewById(R.id.textinputlayout_chinese_name);
        brNotApplicableCheckBox = (CheckBox) view.findViewById(R.id.checkbox_br_not_applicable);
        brGroupTitleView = (TextView) view.findViewById(R.id.textview_section_title_business_registration);
        brNumberLayout = (OctopusTextInputLayout) view.findViewById(R.id.textinputlayout_br_number);
        brExpiryLayout = (OctopusTextInputLayout) view.findViewById(R.id.textinputlayout_br_expiry);
        ciGroup = (ViewGroup) view.findViewById(R.id.viewgroup_ci);
        ciNumberLayout = (OctopusTextInputLayout) view.findViewById(R.id.textinputlayout_ci_number);
        ciIssuePlaceSpinner = (AppCompatSpinner) view.findViewById(R.id.spinner_ci_issue_place);
        ciIssueDateLayout = (OctopusTextInputLayout) view.findViewById(R.id.textinputlayout_ci_issue_date);
        ciRegisteredAddressSwitch = (SwitchCompat) view.findViewById(R.id.switch_registered_address);
        ciRegisteredAddressGroup = (ViewGroup) view.findViewById(R.id.view_group_registered_address);
        ciRegisteredAddress1Layout = (OctopusTextInputLayout) view.findViewById(R.id.textinputlayout_ci_registered_address_1);
        ciRegisteredAddress2Layout = (OctopusTextInputLayout) view.findViewById(R.id.textinputlayout_ci_registered_address_2);
        ciRegisteredAddress3Layout = (OctopusTextInputLayout) view.findViewById(R.id.textinputlayout_ci_registered_address_3);
        commencementDateLayout = (OctopusTextInputLayout) view.findViewById(R.id.textinputlayout_commencement_date);
        aatsSpinner = (AppCompatSpinner) view.findViewById(R.id.spinner_aats);
        aaotaGroup = (ViewGroup) view.findViewById(R.id.viewgroup_aaota);
        aaotaSpinner = (AppCompatSpinner) view.findViewById(R.id.spinner_aaota);
        percentAotaSpinner = (AppCompatSpinner) view.findViewById(R.id.spinner_percent_aota);
        stockGroup = (ViewGroup) view.findViewById(R.id.viewgroup_stock);
        stockMarketSpinner = (AppCompatSpinner) view.findViewById(R.id.spinner_stock_market);
        stockCodeLayout = (OctopusTextInputLayout) view.findViewById(R.id.textinputlayout_stock_code);
        businessAddressGroup = (ViewGroup) view.findViewById(R.id.viewgroup_business_address);
        businessAddress1Layout = (OctopusTextInputLayout) view.findViewById(R.id.textinputlayout_business_address_1);
        businessAddress2Layout = (OctopusTextInputLayout) view.findViewById(R.id.textinputlayout_business_address_2);
        businessAddress3Layout = (OctopusTextInputLayout) view.findViewById(R.id.textinputlayout_business_address_3);
        businessDistrictSpinner = (AppCompatSpinner) view.findViewById(R.id.spinner_business_district);
        correspondingSwitchGroup = (ViewGroup) view.findViewById(R.id.viewgroup_switch_corresponding_address);
        correspondingAddressSwitch = (SwitchCompat) view.findViewById(R.id.switch_corresponding_address);
        correspondingAddressGroup = (ViewGroup) view.findViewById(R.id.viewgroup_corresponding_address);
        correspondingAddress1Layout = (OctopusTextInputLayout) view.findViewById(R.id.textinputlayout_corresponding_address_1);
        correspondingAddress2Layout = (OctopusTextInputLayout) view.findViewById(R.id.textinputlayout_corresponding_address_2);
        correspondingAddress3Layout = (OctopusTextInputLayout) view.findViewById(R.id.textinputlayout_corresponding_address_3);
        correspondingDistrictSpinner = (AppCompatSpinner) view.findViewById(R.id.spinner_corresponding_district);
    }

    /**
     * Validates the form from top to bottom and returns at the first field that fails. On that
     * path RegistrationData is left untouched and onPageFinished is not called here. Only after
     * every check passes are the values written and registerMerchant called, with onPageFinished
     * passed on to RegistrationFlowCallback2.
     */
    @Override
    public void onBundleReady(Function1<? super Bundle, Unit> onPageFinished) {
        hideKeyboard();
        // One NameValidator instance is the validator key of the English message map and, in one
        // branch, of the Chinese map too.
        NameValidator nameValidator = new NameValidator(this);

        Map legalNameEnglishMessages = MapsKt.mapOf(TuplesKt.to(nameValidator, getString(R.string.general_please_fill_in)));
        String legalNameEnglish = RegistrationValidatedFragment.validateOctopusTextInputLayout(this, englishNameLayout,
                false, legalNameEnglishMessages, null, nestedScrollView, 10, null);
        if (legalNameEnglish == null) {
            return;
        }

        // When the business address is neither optional nor switchable, the Chinese name uses the
        // same NameValidator message as the English name. Otherwise it is checked by the format
        // validator and the required validator, each with its own message.
        Map legalNameChineseMessages = !getRegistrationData().isBusinessAddressOptional()
                && !getRegistrationData().isBusinessAddressSwitchable()
                ? MapsKt.mapOf(TuplesKt.to(nameValidator, getString(R.string.general_please_fill_in)))
                : MapsKt.mapOf(
                        TuplesKt.to(RegistrationValidatedFragment.Companion.getFormatValidator(),
                                getString(R.string.general_please_fill_in_correct_format)),
                        TuplesKt.to(RegistrationValidatedFragment.Companion.getRequiredValidator(),
                                getString(R.string.general_please_fill_in)));
        // an invalid Chinese name does not stop the submission
        String legalNameChinese = RegistrationValidatedFragment.validateOctopusTextInputLayout(this, chineseNameLayout,
                false, legalNameChineseMessages, null, nestedScrollView, 10, null);

        // With the not-applicable box checked, the BR number and expiry are skipped entirely and
        // saved as null. Otherwise the number is always validated, and the expiry only when
        // isBrExpiryRequired.
        boolean brNotApplicable = brNotApplicableCheckBox.isChecked();
        String brNumber;
        String brExpiryDate;
        if (!brNotApplicable) {
            brNumber = RegistrationValidatedFragment.validateOctopusTextInputLayout(this, brNumberLayout, false, null,
                    null, nestedScrollView, 14, null);
            if (brNumber == null) {
                return;
            }
            if (getRegistrationData().isBrExpiryRequired()) {
                brExpiryDate = RegistrationValidatedFragment.validateOctopusTextInputLayout(this, brExpiryLayout, false,
                        MapsKt.mapOf(TuplesKt.to(RegistrationValidatedFragment.Companion.getRequiredValidator(),
                                getString(R.string.general_please_fill_in))),
                        null, nestedScrollView, 10, null);
                if (brExpiryDate == null) {
                    return;
                }
            } else {
                brExpiryDate = null;
            }
        } else {
            brExpiryDate = null;
            brNumber = null;
        }

        // Both address validators take the same upper bounds, 30 and 15. The required one starts
        // both ranges at 1, and the optional one at 0.
        Function1<String, Boolean> requiredAddressValidator = RegistrationValidatedFragment.Companion.getAddressValidator(
                new IntRange(1, 30), new IntRange(1, 15));
        Function1<String, Boolean> optionalAddressValidator = RegistrationValidatedFragment.Companion.getAddressValidator(
                new IntRange(0, 30), new IntRange(0, 15));

        Function1<String, Boolean> businessAddress1Validator = getRegistrationData().isBusinessAddressOptional()
                || getRegistrationData().isBusinessAddressSwitchable() && !correspondingAddressSwitch.isChecked()
                ? optionalAddressValidator
                : requiredAddressValidator;
        String businessAddress1 = RegistrationValidatedFragment.validateTextInputLayout(this, businessAddress1Layout,
                businessAddress1Validator, null, false, nestedScrollView, 12, null);
        if (businessAddress1 == null) {
            return;
        }
        // The second and third business address fields always use the optional validator, whatever
        // the flags.
        String businessAddress2 = RegistrationValidatedFragment.validateTextInputLayout(this, businessAddress2Layout,
                optionalAddressValidator, null, false, nestedScrollView, 12, null);
        if (businessAddress2 == null) {
            return;
        }
        String businessAddress3 = RegistrationValidatedFragment.validateTextInputLayout(this, businessAddress3Layout,
                optionalAddressValidator, null, false, nestedScrollView, 12, null);
        if (businessAddress3 == null) {
            return;
        }

        // Same conditions as businessAddress1Validator, written as nested ternaries. The district
        // validator is used when the address is optional, or switchable with the switch off.
        // Otherwise the stricter spinner validator is used.
        Function1<Long, Boolean> businessDistrictValidator = getRegistrationData().isBusinessAddressOptional()
                ? RegistrationValidatedFragment.Companion.getDistrictValidator()
                : (getRegistrationData().isBusinessAddressSwitchable() && !correspondingAddressSwitch.isChecked()
                ? RegistrationValidatedFragment.Companion.getDistrictValidator()
                : RegistrationValidatedFragment.Companion.getSpinnerValidator());
        Long businessDistrictIdOrNull = RegistrationValidatedFragment.validateSpinner(this, businessDistrictSpinner,
                businessDistrictValidator, null, nestedScrollView, 4, null);
        if (businessDistrictIdOrNull == null) {
            return;
        }
        // Unboxed once here. The same value is reused as the correspondence district when the
        // same-address switch is on.
        long businessDistrictId = businessDistrictIdOrNull;

        String ciNumber;
        Long ciIssuePlaceId;
        String ciIssueDate;
        String ciRegisteredAddress1;
        String ciRegisteredAddress2;
        String ciRegisteredAddress3;
        // With CI required, the number, issue place and issue date are validated in that order.
        // Otherwise all six CI values stay null, and none of them is written back later.
        if (getRegistrationData().isCiRequired()) {
            ciNumber = RegistrationValidatedFragment.validateOctopusTextInputLayout(this, ciNumberLayout, false,
                    MapsKt.mapOf(TuplesKt.to(RegistrationValidatedFragment.Companion.getCiNumberValidator(),
                            getString(R.string.general_please_fill_in_correct_format))),
                    null, nestedScrollView, 10, null);
            if (ciNumber == null) {
                return;
            }

            Long ciIssuePlaceIdOrNull = RegistrationValidatedFragment.validateSpinner(this, ciIssuePlaceSpinner,
                    RegistrationValidatedFragment.Companion.getSpinnerValidator(), null, nestedScrollView, 4, null);
            if (ciIssuePlaceIdOrNull == null) {
                return;
            }
            ciIssuePlaceId = ciIssuePlaceIdOrNull.longValue();

            ciIssueDate = RegistrationValidatedFragment.validateOctopusTextInputLayout(this, ciIssueDateLayout, false,
                    null, null, nestedScrollView, 14, null);
            if (ciIssueDate == null) {
                return;
            }

            // The switch is read once, and that value is used for all three fields. When it is on,
            // the registered fields reuse the business address values validated above, and their
            // own layouts are not checked.
            boolean registeredIsChecked = ciRegisteredAddressSwitch.isChecked();
            if (registeredIsChecked) {
                ciRegisteredAddress1 = businessAddress1;
            } else if (!registeredIsChecked) {
                ciRegisteredAddress1 = RegistrationValidatedFragment.validateOctopusTextInputLayout(this,
                        ciRegisteredAddress1Layout, false, null, null, nestedScrollView, 14, null);
                if (ciRegisteredAddress1 == null) {
                    return;
                }
            } else {
                throw new NoWhenBranchMatchedException();
            }
            if (registeredIsChecked) {
                ciRegisteredAddress2 = businessAddress2;
            } else if (!registeredIsChecked) {
                ciRegisteredAddress2 = RegistrationValidatedFragment.validateOctopusTextInputLayout(this,
                        ciRegisteredAddress2Layout, false, null, null, nestedScrollView, 14, null);
                if (ciRegisteredAddress2 == null) {
                    return;
                }
            } else {
                throw new NoWhenBranchMatchedException();
            }
            if (registeredIsChecked) {
                ciRegisteredAddress3 = businessAddress3;
            } else if (!registeredIsChecked) {
                ciRegisteredAddress3 = RegistrationValidatedFragment.validateOctopusTextInputLayout(this,
                        ciRegisteredAddress3Layout, false, null, null, nestedScrollView, 14, null);
                if (ciRegisteredAddress3 == null) {
                    return;
                }
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            ciRegisteredAddress3 = null;
            ciRegisteredAddress2 = null;
            ciRegisteredAddress1 = null;
            ciIssueDate = null;
            ciIssuePlaceId = null;
            ciNumber = null;
        }

        // Validated only when the commencement date is required. Otherwise it stays null and is
        // not written back.
        String commencementDate;
        if (getRegistrationData().isCommencementDateRequired()) {
            commencementDate = RegistrationValidatedFragment.validateOctopusTextInputLayout(this,
                    commencementDateLayout, false, null, null, nestedScrollView, 14, null);
            if (commencementDate == null) {
                return;
            }
        } else {
            commencementDate = null;
        }

        // Market is checked before code, and either failing stops the submission. Without
        // isStockRequired both stay null, and the stored stock values are left as they were.
        String stockCode;
        Long stockMarketId;
        if (getRegistrationData().isStockRequired()) {
            Long stockMarketIdOrNull = RegistrationValidatedFragment.validateSpinner(this, stockMarketSpinner,
                    RegistrationValidatedFragment.Companion.getSpinnerValidator(), null, nestedScrollView, 4, null);
            if (stockMarketIdOrNull == null) {
                return;
            }
            stockMarketId = stockMarketIdOrNull.longValue();

            stockCode = RegistrationValidatedFragment.validateTextInputLayout(this, stockCodeLayout,
                    RegistrationValidatedFragment.Companion.getRequiredValidator(), null, false, nestedScrollView, 12,
                    null);
            if (stockCode == null) {
                return;
            }
        } else {
            stockCode = null;
            stockMarketId = null;
        }

        // aats and percent-aota are validated for every merchant. aaota is validated only when
        // isAaotaRequired, matching the group visibility set in setupAaotaSpinner.
        Long aatsIdOrNull = RegistrationValidatedFragment.validateSpinner(this, aatsSpinner,
                RegistrationValidatedFragment.Companion.getSpinnerValidator(), null, nestedScrollView, 4, null);
        if (aatsIdOrNull == null) {
            return;
        }
        long aatsId = aatsIdOrNull;

        Long aaotaId;
        if (getRegistrationData().isAaotaRequired()) {
            Long aaotaIdOrNull = RegistrationValidatedFragment.validateSpinner(this, aaotaSpinner,
                    RegistrationValidatedFragment.Companion.getSpinnerValidator(), null, nestedScrollView, 4, null);
            if (aaotaIdOrNull == null) {
                return;
            }
            aaotaId = aaotaIdOrNull.longValue();
        } else {
            aaotaId = null;
        }

        Long percentAotaIdOrNull = RegistrationValidatedFragment.validateSpinner(this, percentAotaSpinner,
                RegistrationValidatedFragment.Companion.getSpinnerValidator(), null, nestedScrollView, 4, null);
        if (percentAotaIdOrNull == null) {
            return;
        }
        long percentAotaId = percentAotaIdOrNull;

        // When the same-address switch is on, every correspondence value, including the district
        // id, is the business value already validated above. Otherwise each correspondence field
        // is validated on its own.
        boolean sameAsBusinessAddress = correspondingAddressSwitch.isChecked();
        String correspondingAddress1;
        if (sameAsBusinessAddress) {
            correspondingAddress1 = businessAddress1;
        } else if (!sameAsBusinessAddress) {
            if (getRegistrationData().isBusinessAddressOptional() || getRegistrationData().isBusinessAddressSwitchable()) {
                correspondingAddress1 = RegistrationValidatedFragment.validateTextInputLayout(this,
                        correspondingAddress1Layout, RegistrationValidatedFragment.Companion.getRequiredValidator(),
                        null, false, nestedScrollView, 12, null);
                if (correspondingAddress1 == null) {
                    return;
                }
            } else {
                correspondingAddress1 = RegistrationValidatedFragment.validateTextInputLayout(this,
                        correspondingAddress1Layout, optionalAddressValidator, null, false, nestedScrollView, 12, null);
                if (correspondingAddress1 == null) {
                    return;
                }
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
        String correspondingAddress2;
        if (sameAsBusinessAddress) {
            correspondingAddress2 = businessAddress2;
        } else if (!sameAsBusinessAddress) {
            correspondingAddress2 = RegistrationValidatedFragment.validateTextInputLayout(this,
                    correspondingAddress2Layout, optionalAddressValidator, null, false, nestedScrollView, 12, null);
            if (correspondingAddress2 == null) {
                return;
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
        String correspondingAddress3;
        if (sameAsBusinessAddress) {
            correspondingAddress3 = businessAddress3;
        } else if (!sameAsBusinessAddress) {
            correspondingAddress3 = RegistrationValidatedFragment.validateTextInputLayout(this,
                    correspondingAddress3Layout, optionalAddressValidator, null, false, nestedScrollView, 12, null);
            if (correspondingAddress3 == null) {
                return;
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
        long correspondingDistrictId;
        if (sameAsBusinessAddress) {
            correspondingDistrictId = businessDistrictId;
        } else if (!sameAsBusinessAddress) {
            Long correspondingDistrictIdOrNull = RegistrationValidatedFragment.validateSpinner(this,
                    correspondingDistrictSpinner, RegistrationValidatedFragment.Companion.getSpinnerValidator(), null,
                    nestedScrollView, 4, null);
            if (correspondingDistrictIdOrNull == null) {
                return;
            }
            correspondingDistrictId = correspondingDistrictIdOrNull;
        } else {
            throw new NoWhenBranchMatchedException();
        }

        // Reached only after all validation has passed. Values for sections whose flag is off are
        // not set, so anything stored earlier for those sections stays as it was.
        RegistrationData registrationData = getRegistrationData();
        registrationData.setLegalNameEnglish(legalNameEnglish);
        registrationData.setLegalNameChinese(legalNameChinese);
        registrationData.setBrNotApplicable(Boolean.valueOf(brNotApplicable));
        registrationData.setBrNumber(brNumber);
        if (registrationData.isBrExpiryRequired()) {
            registrationData.setBrExpiryDate(brExpiryDate);
        }
        if (registrationData.isCiRequired()) {
            registrationData.setCiNumber(ciNumber);
            registrationData.setCiIssuePlaceId(ciIssuePlaceId);
            registrationData.setCiIssueDate(ciIssueDate);
            registrationData.setCiRegisteredAddressLine1(ciRegisteredAddress1);
            registrationData.setCiRegisteredAddressLine2(ciRegisteredAddress2);
            registrationData.setCiRegisteredAddressLine3(ciRegisteredAddress3);
        }
        if (registrationData.isCommencementDateRequired()) {
            registrationData.setCommencementDate(commencementDate);
        }
        registrationData.setAatsTypeId(Long.valueOf(aatsId));
        if (registrationData.isAaotaRequired()) {
            registrationData.setAaotaTypeId(aaotaId);
        }
        registrationData.setPercentAotaTypeId(Long.valueOf(percentAotaId));
        if (registrationData.isStockRequired()) {
            registrationData.setStockMarketId(stockMarketId);
            registrationData.setStockCode(stockCode);
        }
        // hawkers, and SMEs with a business district, keep their own business address;
        // everyone else takes the corresponding address as business address
        MerchantCategory category = registrationData.getMerchantCategory();
        // Reads getSelectedItemId from the spinner again rather than using businessDistrictId. An
        // SME whose district spinner reports 0 therefore takes its business address from the
        // correspondence values. In the kept branch, a district id of 0 is stored as null.
        if (category == MerchantCategory.HAWKER
                || (category == MerchantCategory.SME && businessDistrictSpinner.getSelectedItemId() > 0L)) {
            registrationData.setBusinessAddressLine1(businessAddress1);
            registrationData.setBusinessAddressLine2(businessAddress2);
            registrationData.setBusinessAddressLine3(businessAddress3);
            registrationData.setBusinessAddressDistrictId(businessDistrictId == 0L ? null : Long.valueOf(businessDistrictId));
        } else {
            registrationData.setBusinessAddressLine1(correspondingAddress1);
            registrationData.setBusinessAddressLine2(correspondingAddress2);
            registrationData.setBusinessAddressLine3(correspondingAddress3);
            registrationData.setBusinessAddressDistrictId(Long.valueOf(correspondingDistrictId));
        }
        // The correspondence fields are always written, whichever branch filled the business
        // address.
        registrationData.setCorrespondenceAddressLine1(correspondingAddress1);
        registrationData.setCorrespondenceAddressLine2(correspondingAddress2);
        registrationData.setCorrespondenceAddressLine3(correspondingAddress3);
        registrationData.setCorrespondenceAddressDistrictId(Long.valueOf(correspondingDistrictId));
        // toRegMerchantProfile turns the updated data into the request object.
        // RegistrationFlowCallback2 receives the data and onPageFinished for the success path.
        registerMerchant(registrationData.toRegMerchantProfile(),
                new RegistrationFlowCallback2(this, registrationData, onPageFinished));
    }

    /**
     * Sends the profile through the registration API manager taken from ServiceLocator. Success
     * goes to MerchantRegisteredCallback, which also receives the pojo and onSuccess. Failure goes
     * to ErrorHandlerLambda, built with this fragment.
     */
    private final void registerMerchant(RegMerchantProfilePojo merchantProfilePojo, Function0<Unit> onSuccess) {
        ServiceLocator.getInstance().getRegistrationApiManager().registerMerchant(merchantProfilePojo,
                new MerchantRegisteredCallback(this, merchantProfilePojo, onSuccess), new ErrorHandlerLambda(this));
    }

    private final void requestDistricts(String language, long id, Function0<Unit> onSuccess) {
        // The id is narrowed from long to int for the call, so a value beyond the int range wraps;
        // 2147483648 becomes -2147483648. onSuccess runs through DistrictsLoadedCallback.
        ServiceLocator.getInstance().getRegistrationApiManager().getDistricts(language, (int) id,
                new DistrictsLoadedCallback(onSuccess), new ProgressErrorLambda(this));
    }

    /**
     * Opens on the given year, month and day only when all three are non-null. If any is missing,
     * it is built without a start date. A null dateListener is passed as null instead of being
     * wrapped in DatePickerCallbackAdapter. minDate and maxDate are applied only when non-null,
     * and the colorPrimary value only when getContext is non-null.
     */
    private final DatePickerDialog createDatePicker(String datepickerTitle,
            Integer calendarYear, Integer calendarMonth, Integer calendarDay, Calendar minDate, Calendar maxDate,
            Function4<? super DatePickerDialog, ? super Integer, ? super Integer, ? super Integer, Unit> dateListener) {
        DatePickerDialog datePickerDialog;
        if (calendarYear != null && calendarMonth != null && calendarDay != null) {
            datePickerDialog = DatePickerDialog.newInstance(
                    (DatePickerDialog.OnDateSetListener) (dateListener != null ? new DatePickerCallbackAdapter(dateListener) : dateListener),
                    calendarYear.intValue(), calendarMonth.intValue(), calendarDay.intValue());
        } else {
            datePickerDialog = DatePickerDialog.newInstance(
                    (DatePickerDialog.OnDateSetListener) (dateListener != null ? new DatePickerCallbackAdapter(dateListener) : dateListener));
        }
        datePickerDialog.c(datepickerTitle);
        datePickerDialog.f(true);
        if (minDate != null) {
            datePickerDialog.b(minDate);
        }
        if (maxDate != null) {
            datePickerDialog.a(maxDate);
        }
        Context context = getContext();
        if (context != null) {
            datePickerDialog.c(ContextCompat.getColor(context, R.color.colorPrimary));
        }
        return datePickerDialog;
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_registration_merchant_detail;
    }

    @Override
    public String getScreenName() {
        return "RegistrationMerchantDetailFragment";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * create returns a new fragment each time, built with the no-argument constructor and no
     * arguments bundle.
     */
    public static final class Factory {

        private Factory() {
        }

        public final MerchantDetailFragment2 create() {
            return new MerchantDetailFragment2();
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
