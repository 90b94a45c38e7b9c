package com.brabeto.oepay.mportal.app.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.V;

import com.google.android.material.textfield.TextInputLayout;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.option.Option;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.core.validation.RuleRegistry;
import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.extensions.TextInputLayoutExtensionsKt;
import com.brabeto.oepay.mportal.result.ApiResult;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base form fragment. It handles root focus, focusable groups, the editor Done action, focus on
 * checkbox change, and two-way LiveData bindings.
 */
public abstract class BaseDateFragment extends BaseFragment implements TextView.OnEditorActionListener {
    protected ViewGroup rootViewGroup;
    private int errorBackgroundColor;
    private final Map<kotlin.j_2<LiveData<?>, EddModeType>, kotlin.e.a.a_2<kotlin.p>> validationObservers = new LinkedHashMap<>();
    /**
     * Set by DateTimeParserInjector. getDateTimeParser throws while it is null.
     */
    public DateTimeFormatHelper dateTimeParser;

    public abstract List<CheckBoxViewGroup> getCheckBoxViewGroups();

    /**
     * Subclasses may return another listener. The default sends Done to onEditorAction.
     */
    protected TextView.OnEditorActionListener getEditorActionListener() {
        return this;
    }

    public abstract List<TextInputLayout> getTextInputLayouts();

    public abstract Map<ViewGroup, LiveData<Boolean>> getValidationObservers();

    public abstract List<ViewGroup> getViewGroups();

    public abstract void onEditorDone();

    public abstract void setupInitialState();

    public abstract void setupObservers();

    /**
     * Returning false skips making the root focusable in setupViews.
     */
    public boolean shouldFocusRoot() {
        return true;
    }

    /**
     * requestFocus fails on a view that is not focusable, so both focusable flags are set first.
     */
    private final void focusRootIfNeeded() {
        if (shouldFocusRoot()) {
            ViewGroup viewGroup = this.rootViewGroup;
            if (viewGroup != null) {
                viewGroup.setFocusable(true);
                ViewGroup viewGroup2 = this.rootViewGroup;
                if (viewGroup2 != null) {
                    viewGroup2.setFocusableInTouchMode(true);
                    ViewGroup viewGroup3 = this.rootViewGroup;
                    if (viewGroup3 != null) {
                        viewGroup3.requestFocus();
                    } else {
                        kotlin.e.b.m.b("rootViewGroup");
                        throw null;
                    }
                } else {
                    kotlin.e.b.m.b("rootViewGroup");
                    throw null;
                }
            } else {
                kotlin.e.b.m.b("rootViewGroup");
                throw null;
            }
        }
    }

    /**
     * Sets no focusable flags itself, so it relies on focusRootIfNeeded or the layout. Throws if
     * bindViews has not run.
     */
    protected final void focusRootView() {
        ViewGroup viewGroup = this.rootViewGroup;
        if (viewGroup != null) {
            viewGroup.requestFocus();
        } else {
            kotlin.e.b.m.b("rootViewGroup");
            throw null;
        }
    }

    public final DateTimeFormatHelper getDateTimeParser() {
        DateTimeFormatHelper formatHelper = this.dateTimeParser;
        if (formatHelper != null) {
            return formatHelper;
        }
        kotlin.e.b.m.b("dateTimeParser");
        throw null;
    }

    /**
     * The layout must contain a ViewGroup with id viewgroup_root, or the cast or null check fails.
     */
    @Override
    protected void bindViews(View view) {
        kotlin.e.b.m.d(view, "view");
        super.bindViews(view);
        View findViewById = view.findViewById(R.id.viewgroup_root);
        kotlin.e.b.m.a((Object) findViewById, "view.findViewById(R.id.viewgroup_root)");
        this.rootViewGroup = (ViewGroup) findViewById;
    }

    /**
     * Visibility bindings come first and subclass observers second. setupInitialState runs last,
     * so its values reach observers that are already registered.
     */
    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        for (Map.Entry<ViewGroup, LiveData<Boolean>> entry : getValidationObservers().entrySet()) {
            bindViewVisibility(entry.getKey(), entry.getValue());
        }
        setupObservers();
        setupInitialState();
    }

    /**
     * The root is made focusable before the groups, editors and checkbox listeners are wired.
     */
    @Override
    protected void setupViews() {
        super.setupViews();
        focusRootIfNeeded();
        for (ViewGroup viewGroup : getViewGroups()) {
            setupViewGroup(viewGroup);
        }
        for (TextInputLayout textInputLayout : getTextInputLayouts()) {
            bindEditorAction(textInputLayout);
        }
        for (CheckBoxViewGroup checkBoxViewGroup : getCheckBoxViewGroups()) {
            bindCheckBoxListener(checkBoxViewGroup);
        }
    }

    protected void setupViewGroup(ViewGroup viewGroup) {
        kotlin.e.b.m.d(viewGroup, "viewGroup");
        viewGroup.setFocusable(true);
        viewGroup.setFocusableInTouchMode(true);
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 6 is EditorInfo.IME_ACTION_DONE. Returning false for any other action leaves it to the
        // default handling.
        if (i != 6) {
            return false;
        }
        hideKeyboard();
        onEditorDone();
        return true;
    }

    protected final void bindEditorAction(TextInputLayout textInputLayout) {
        kotlin.e.b.m.d(textInputLayout, "textInputLayout");
        TextInputLayoutExtensionsKt.requireEditText(textInputLayout).setOnEditorActionListener(getEditorActionListener());
    }

    // Kotlin default-argument bridge: each set bit in mask replaces that optional argument with null.
    public static void setupDatePicker$default(BaseDateFragment fragment, TextInputLayout textInputLayout, org.threeten.bp.k start, org.threeten.bp.k end, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setupDatePicker");
        }
        // Bit 1 drops start and bit 2 drops end. Mask 3 passes both as null.
        fragment.setupDatePicker(textInputLayout, (mask & 1) != 0 ? null : start, (mask & 2) != 0 ? null : end);
    }

    protected final void setupDatePicker(TextInputLayout $this$setupDatePicker, org.threeten.bp.k start, org.threeten.bp.k end) {
        kotlin.e.b.m.d($this$setupDatePicker, "$this$setupDatePicker");
        TextInputLayoutExtensionsKt.requireEditText($this$setupDatePicker).setOnClickListener(new DatePickerClickListener(this, start, end));
    }

    // Kotlin default-argument bridge: each set bit in mask replaces that optional argument with null.
    public static void observeValidationError$default(BaseDateFragment fragment, EddModeType validationRule, V liveData, ViewGroup viewGroup, TextInputLayout textInputLayout, String message, View textView, kotlin.e.a.l callback, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: observeValidationError");
        }
        // Bits 4 to 0x40 cover viewGroup to callback. validationRule and liveData are always
        // passed through.
        fragment.observeValidationError(validationRule, liveData, (mask & 4) != 0 ? null : viewGroup,
                (mask & 8) != 0 ? null : textInputLayout, (mask & 0x10) != 0 ? null : message,
                (mask & 0x20) != 0 ? null : textView, (mask & 0x40) != 0 ? null : callback);
    }

    protected final void observeValidationError(EddModeType validationRule, V<EddModeType> liveData, ViewGroup viewGroup, TextInputLayout textInputLayout, String message, View textView, kotlin.e.a.l<? super Boolean, kotlin.p> callback) {
        kotlin.e.b.m.d(validationRule, "validationRule");
        kotlin.e.b.m.d(liveData, "liveData");
        // Uses the view lifecycle owner, so the binding follows the current view rather than the
        // fragment.
        liveData.a(getViewLifecycleOwner(), new ValidationMessageBinder(this, validationRule, textView, viewGroup, textInputLayout, message, callback));
    }

    public final void bindViewEnabled(View view, LiveData<Boolean> liveData) {
        kotlin.e.b.m.d(view, "view");
        kotlin.e.b.m.d(liveData, "liveData");
        liveData.a(getViewLifecycleOwner(), new EnabledObserver(view));
    }

    protected final void bindValidation(LiveData<EddModeType> liveData, kotlin.e.a.l<? super RuleRegistry, kotlin.p> builder) {
        kotlin.e.b.m.d(liveData, "liveData");
        kotlin.e.b.m.d(builder, "builder");
        RuleRegistry registry = new RuleRegistry(liveData);
        // The builder fills the registry before it is observed.
        builder.a(registry);
        // Unlike the other bindings, this passes the fragment itself as the owner.
        registry.observe(this, new ValidationRulesObserver(this, registry));
    }

    protected final void bindViewVisibility(ViewGroup viewGroup, LiveData<Boolean> liveData) {
        kotlin.e.b.m.d(viewGroup, "viewGroup");
        kotlin.e.b.m.d(liveData, "liveData");
        liveData.a(getViewLifecycleOwner(), new VisibilityObserver(viewGroup));
    }

    protected final void bindSwitch(CompoundButton button, V<Boolean> liveData) {
        kotlin.e.b.m.d(button, "switch");
        kotlin.e.b.m.d(liveData, "liveData");
        // setOnCheckedChangeListener replaces any listener already on the button.
        button.setOnCheckedChangeListener(new CheckBoxValueSetter(liveData));
        liveData.a(getViewLifecycleOwner(), new CheckedStateBinder(button));
    }

    /**
     * Called from setupViews for each group in getCheckBoxViewGroups.
     */
    protected final void bindCheckBoxListener(CheckBoxViewGroup checkBoxViewGroup) {
        kotlin.e.b.m.d(checkBoxViewGroup, "checkBoxViewGroup");
        checkBoxViewGroup.addOnCheckedChangeListener(new FocusOnCheckedListener(this));
    }

    protected final void bindCheckBoxState(CheckBoxViewGroup checkBox, V<Boolean> liveData) {
        kotlin.e.b.m.d(checkBox, "checkBox");
        kotlin.e.b.m.d(liveData, "liveData");
        // Appends to the group's listener list instead of replacing it, so repeated calls stack.
        checkBox.addOnCheckedChangeListener(new CheckBoxLiveDataSync(liveData));
        liveData.a(getViewLifecycleOwner(), new CheckBoxObserver(checkBox));
    }

    protected final void bindTextInputLayout(TextInputLayout til, V<String> liveData) {
        kotlin.e.b.m.d(til, "til");
        kotlin.e.b.m.d(liveData, "liveData");
        bindStringInput(TextInputLayoutExtensionsKt.requireEditText(til), liveData);
    }

    protected final void bindIntInput(EditText editText, V<Integer> liveData) {
        kotlin.e.b.m.d(editText, "editText");
        kotlin.e.b.m.d(liveData, "liveData");
        bindTextInput(editText, liveData, ParseInt.INSTANCE, IntToString.INSTANCE);
    }

    protected final void bindDecimalInput(EditText editText, V<BigDecimal> liveData) {
        kotlin.e.b.m.d(editText, "editText");
        kotlin.e.b.m.d(liveData, "liveData");
        bindTextInput(editText, liveData, ParseDecimal.INSTANCE, FormatDecimal.INSTANCE);
    }

    protected final void bindDateInput(EditText editText, V<org.threeten.bp.k> liveData) {
        kotlin.e.b.m.d(editText, "editText");
        kotlin.e.b.m.d(liveData, "liveData");
        org.threeten.bp.format.d_2 formatter = org.threeten.bp.format.d_2.a;
        bindTextInput(editText, liveData, new ParseDateTime(formatter), new FormatDateTime(formatter));
    }

    protected final void bindStringInput(EditText editText, V<String> liveData) {
        kotlin.e.b.m.d(editText, "editText");
        kotlin.e.b.m.d(liveData, "liveData");
        bindTextInput(editText, liveData, NullToEmpty.INSTANCE, NullToEmptyString.INSTANCE);
    }

    /**
     * Two-way binding: typed text is parsed into liveData, and liveData changes are formatted back
     * into the EditText.
     */
    protected final <T> void bindTextInput(EditText editText, V<T> liveData, kotlin.e.a.l<? super String, ? extends ApiResult<? extends T>> stringToObject, kotlin.e.a.l<? super T, ? extends ApiResult<String>> objectToString) {
        kotlin.e.b.m.d(editText, "editText");
        kotlin.e.b.m.d(liveData, "liveData");
        kotlin.e.b.m.d(stringToObject, "stringToObject");
        kotlin.e.b.m.d(objectToString, "objectToString");
        // addTextChangedListener accumulates. Binding the same EditText twice leaves two watchers.
        editText.addTextChangedListener(new TextValidationWatcher(stringToObject, liveData));
        liveData.a(getViewLifecycleOwner(), new EditTextBinder(objectToString, editText));
    }

    protected final <T> void bindAutoComplete(AutoCompleteTextView editText, V<? extends List<? extends T>> dataSource, V<? extends T> liveData, kotlin.e.a.l<? super T, ? extends ApiResult<String>> objectToString) {
        kotlin.e.b.m.d(editText, "editText");
        kotlin.e.b.m.d(dataSource, "dataSource");
        kotlin.e.b.m.d(liveData, "liveData");
        kotlin.e.b.m.d(objectToString, "objectToString");
        // setOnItemClickListener replaces any earlier item listener.
        editText.setOnItemClickListener(new AutoCompleteItemClickListener(editText, liveData));
        dataSource.a(getViewLifecycleOwner(), new AutoCompleteOptionsObserver(editText));
        liveData.a(getViewLifecycleOwner(), new AutoCompleteSelectionObserver(objectToString, editText));
    }

    protected final void bindOptionInput(AutoCompleteTextView editText, V<? extends List<? extends Option>> dataSource, V<? extends Option> liveData) {
        kotlin.e.b.m.d(editText, "editText");
        kotlin.e.b.m.d(dataSource, "dataSource");
        kotlin.e.b.m.d(liveData, "liveData");
        bindAutoComplete(editText, dataSource, liveData, OptionToString.INSTANCE);
    }

    protected final int getErrorBackgroundColor() {
        return this.errorBackgroundColor;
    }

    protected final void setRootViewGroup(ViewGroup viewGroup) {
        kotlin.e.b.m.d(viewGroup, "<set-?>");
        this.rootViewGroup = viewGroup;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Resolved in onCreate, so getErrorBackgroundColor returns 0 before that.
        this.errorBackgroundColor = androidx.core.content.a_2.a(requireContext(), R.color.edd_input_field_error_background);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views are cleared once super has finished tearing down the view.
        clearViewCache();
    }
}
