/*
 * Abstract base for form fragments that ties widgets to LiveData. Subclasses list their focusable
 * groups, text layouts, checkbox groups and visibility sources. setupViews makes the root and each
 * group focusable, routes each layout's Done key to onEditorDone, and moves focus to the root on
 * every checkbox change. observeViewModel binds each visibility source and then calls
 * setupObservers and setupInitialState, in that order. The bind helpers form two-way links: a
 * widget listener writes user input into a MutableLiveData, and an observer registered with the
 * view lifecycle owner writes each value back into the widget.
 */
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
import androidx.lifecycle.MutableLiveData;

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

public abstract class BaseDateFragment extends BaseFragment implements TextView.OnEditorActionListener {
    /**
     * Set in bindViews or setRootViewGroup; the focus methods throw the Kotlin
     * uninitialized-property exception while it is still null.
     */
    protected ViewGroup rootViewGroup;
    /**
     * Resolved once in onCreate and 0 before that; subclasses read it through
     * getErrorBackgroundColor.
     */
    private int errorBackgroundColor;
    private final Map<kotlin.Pair<LiveData<?>, EddModeType>, kotlin.jvm.functions.Function0<kotlin.Unit>> validationObservers = new LinkedHashMap<>();
    /**
     * Assigned from outside by DateTimeParserInjector; getDateTimeParser throws while it is null.
     */
    public DateTimeFormatHelper dateTimeParser;

    /**
     * Each returned group gets a FocusOnCheckedListener in setupViews, so checking it moves focus
     * to the root.
     */
    public abstract List<CheckBoxViewGroup> getCheckBoxViewGroups();

    /**
     * setupViews installs this listener on every text layout. An override sends editor actions
     * elsewhere, and then onEditorAction here no longer runs for those fields.
     */
    protected TextView.OnEditorActionListener getEditorActionListener() {
        return this;
    }

    /**
     * Every layout returned must contain an edit text, because bindEditorAction attaches the
     * listener to it.
     */
    public abstract List<TextInputLayout> getTextInputLayouts();

    /**
     * Each key's visibility follows its LiveData from observeViewModel onward, via
     * VisibilityObserver.
     */
    public abstract Map<ViewGroup, LiveData<Boolean>> getValidationObservers();

    public abstract List<ViewGroup> getViewGroups();

    /**
     * Runs only for the Done action, after the keyboard has been hidden.
     */
    public abstract void onEditorDone();

    /**
     * Runs last in observeViewModel, after setupObservers, so any values it sets reach observers
     * that are already bound.
     */
    public abstract void setupInitialState();

    public abstract void setupObservers();

    /**
     * Return false to stop setupViews from making the root focusable and giving it focus.
     */
    public boolean shouldFocusRoot() {
        return true;
    }

    /**
     * In touch mode, requestFocus succeeds only on a view that is focusable in touch mode, so both
     * flags are set before the request. After this, no input field holds focus when the views are
     * set up.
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
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("rootViewGroup");
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("rootViewGroup");
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("rootViewGroup");
                throw null;
            }
        }
    }

    /**
     * Does not change the root's focusability. When shouldFocusRoot returned false, the root may
     * not be focusable in touch mode and the request can fail.
     */
    protected final void focusRootView() {
        ViewGroup viewGroup = this.rootViewGroup;
        if (viewGroup != null) {
            viewGroup.requestFocus();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("rootViewGroup");
            throw null;
        }
    }

    /**
     * Throws the Kotlin uninitialized-property exception when no helper was injected.
     */
    public final DateTimeFormatHelper getDateTimeParser() {
        DateTimeFormatHelper formatHelper = this.dateTimeParser;
        if (formatHelper != null) {
            return formatHelper;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dateTimeParser");
        throw null;
    }

    @Override
    protected void bindViews(View view) {
        // The view must contain a ViewGroup with id viewgroup_root; without one the not-null check
        // throws here.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.bindViews(view);
        View findViewById = view.findViewById(R.id.viewgroup_root);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.viewgroup_root)");
        this.rootViewGroup = (ViewGroup) findViewById;
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        // Visibility bindings are made before setupObservers and setupInitialState, so changes
        // those two make are already reflected in visibility.
        for (Map.Entry<ViewGroup, LiveData<Boolean>> entry : getValidationObservers().entrySet()) {
            bindViewVisibility(entry.getKey(), entry.getValue());
        }
        setupObservers();
        setupInitialState();
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        // The root takes focus before the listed groups become focusable and before any listeners
        // are attached.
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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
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
        // The keyboard is hidden before onEditorDone runs, and returning true marks the action as
        // consumed.
        hideKeyboard();
        onEditorDone();
        return true;
    }

    protected final void bindEditorAction(TextInputLayout textInputLayout) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textInputLayout, "textInputLayout");
        // Attaches to the layout's inner edit text, not to the layout itself.
        TextInputLayoutExtensionsKt.requireEditText(textInputLayout).setOnEditorActionListener(getEditorActionListener());
    }

    // Kotlin default-argument bridge: each set bit in mask replaces that optional argument with null.
    public static void setupDatePicker$default(BaseDateFragment fragment, TextInputLayout textInputLayout, org.threeten.bp.LocalDate start, org.threeten.bp.LocalDate end, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setupDatePicker");
        }
        // Example: mask 2 keeps start and passes a null end, and mask 3 passes null for both.
        fragment.setupDatePicker(textInputLayout, (mask & 1) != 0 ? null : start, (mask & 2) != 0 ? null : end);
    }

    protected final void setupDatePicker(TextInputLayout $this$setupDatePicker, org.threeten.bp.LocalDate start, org.threeten.bp.LocalDate end) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$setupDatePicker, "$this$setupDatePicker");
        // A click on the field opens the picker, limited by start and end, either of which may be
        // null.
        TextInputLayoutExtensionsKt.requireEditText($this$setupDatePicker).setOnClickListener(new DatePickerClickListener(this, start, end));
    }

    // Kotlin default-argument bridge: each set bit in mask replaces that optional argument with null.
    public static void observeValidationError$default(BaseDateFragment fragment, EddModeType validationRule, MutableLiveData liveData, ViewGroup viewGroup, TextInputLayout textInputLayout, String message, View textView, kotlin.jvm.functions.Function1 callback, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: observeValidationError");
        }
        // Bits 1 and 2 are never checked, so validationRule and liveData always pass through.
        // Example: mask 0x30 nulls message and textView and keeps viewGroup, textInputLayout and
        // callback.
        fragment.observeValidationError(validationRule, liveData, (mask & 4) != 0 ? null : viewGroup,
                (mask & 8) != 0 ? null : textInputLayout, (mask & 0x10) != 0 ? null : message,
                (mask & 0x20) != 0 ? null : textView, (mask & 0x40) != 0 ? null : callback);
    }

    protected final void observeValidationError(EddModeType validationRule, MutableLiveData<EddModeType> liveData, ViewGroup viewGroup, TextInputLayout textInputLayout, String message, View textView, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(validationRule, "validationRule");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveData, "liveData");
        // Each value liveData emits goes to ValidationMessageBinder together with the rule, the
        // optional views, the message and the callback. Each call adds one more observer.
        liveData.observe(getViewLifecycleOwner(), new ValidationMessageBinder(this, validationRule, textView, viewGroup, textInputLayout, message, callback));
    }

    public final void bindViewEnabled(View view, LiveData<Boolean> liveData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveData, "liveData");
        // Each Boolean that liveData emits is applied to the view through EnabledObserver.
        liveData.observe(getViewLifecycleOwner(), new EnabledObserver(view));
    }

    protected final void bindValidation(LiveData<EddModeType> liveData, kotlin.jvm.functions.Function1<? super RuleRegistry, kotlin.Unit> builder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveData, "liveData");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "builder");
        // The builder fills the registry before observation starts. The registry is observed with
        // the fragment itself as owner, whereas the other helpers use getViewLifecycleOwner.
        RuleRegistry registry = new RuleRegistry(liveData);
        builder.invoke(registry);
        registry.observe(this, new ValidationRulesObserver(this, registry));
    }

    protected final void bindViewVisibility(ViewGroup viewGroup, LiveData<Boolean> liveData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveData, "liveData");
        // Each Boolean that liveData emits drives the group's visibility through
        // VisibilityObserver.
        liveData.observe(getViewLifecycleOwner(), new VisibilityObserver(viewGroup));
    }

    protected final void bindSwitch(CompoundButton button, MutableLiveData<Boolean> liveData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(button, "switch");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveData, "liveData");
        // User toggles write into liveData through CheckBoxValueSetter, and liveData changes set
        // the button's checked state through CheckedStateBinder.
        button.setOnCheckedChangeListener(new CheckBoxValueSetter(liveData));
        liveData.observe(getViewLifecycleOwner(), new CheckedStateBinder(button));
    }

    protected final void bindCheckBoxListener(CheckBoxViewGroup checkBoxViewGroup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(checkBoxViewGroup, "checkBoxViewGroup");
        // Adds to the group's listener list, so the listeners the group already holds stay in
        // place.
        checkBoxViewGroup.addOnCheckedChangeListener(new FocusOnCheckedListener(this));
    }

    protected final void bindCheckBoxState(CheckBoxViewGroup checkBox, MutableLiveData<Boolean> liveData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(checkBox, "checkBox");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveData, "liveData");
        // Same two-way link as bindSwitch, using the group's listener list instead of the button's
        // single listener slot.
        checkBox.addOnCheckedChangeListener(new CheckBoxLiveDataSync(liveData));
        liveData.observe(getViewLifecycleOwner(), new CheckBoxObserver(checkBox));
    }

    protected final void bindTextInputLayout(TextInputLayout til, MutableLiveData<String> liveData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(til, "til");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveData, "liveData");
        // Binds the layout's edit text as plain string input.
        bindStringInput(TextInputLayoutExtensionsKt.requireEditText(til), liveData);
    }

    protected final void bindIntInput(EditText editText, MutableLiveData<Integer> liveData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText, "editText");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveData, "liveData");
        // Text is converted to a value with ParseInt, and values are turned back into text with
        // IntToString.
        bindTextInput(editText, liveData, ParseInt.INSTANCE, IntToString.INSTANCE);
    }

    protected final void bindDecimalInput(EditText editText, MutableLiveData<BigDecimal> liveData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText, "editText");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveData, "liveData");
        // Text is converted with ParseDecimal, and values are formatted back with FormatDecimal.
        bindTextInput(editText, liveData, ParseDecimal.INSTANCE, FormatDecimal.INSTANCE);
    }

    protected final void bindDateInput(EditText editText, MutableLiveData<org.threeten.bp.LocalDate> liveData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText, "editText");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveData, "liveData");
        // Both directions use ISO_LOCAL_DATE, so the text has the form yyyy-MM-dd.
        org.threeten.bp.format.DateTimeFormatter formatter = org.threeten.bp.format.DateTimeFormatter.ISO_LOCAL_DATE;
        bindTextInput(editText, liveData, new ParseDateTime(formatter), new FormatDateTime(formatter));
    }

    protected final void bindStringInput(EditText editText, MutableLiveData<String> liveData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText, "editText");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveData, "liveData");
        // Passes NullToEmpty and NullToEmptyString as the two converters.
        bindTextInput(editText, liveData, NullToEmpty.INSTANCE, NullToEmptyString.INSTANCE);
    }

    protected final <T> void bindTextInput(EditText editText, MutableLiveData<T> liveData, kotlin.jvm.functions.Function1<? super String, ? extends ApiResult<? extends T>> stringToObject, kotlin.jvm.functions.Function1<? super T, ? extends ApiResult<? extends String>> objectToString) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText, "editText");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveData, "liveData");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stringToObject, "stringToObject");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(objectToString, "objectToString");
        // Every text change is passed through stringToObject, and TextValidationWatcher writes the
        // result into liveData. Every liveData change is passed through objectToString, and
        // EditTextBinder writes it into the edit text.
        editText.addTextChangedListener(new TextValidationWatcher(stringToObject, liveData));
        liveData.observe(getViewLifecycleOwner(), new EditTextBinder(objectToString, editText));
    }

    protected final <T> void bindAutoComplete(AutoCompleteTextView editText, MutableLiveData<? extends List<? extends T>> dataSource, MutableLiveData<? extends T> liveData, kotlin.jvm.functions.Function1<? super T, ? extends ApiResult<? extends String>> objectToString) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText, "editText");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveData, "liveData");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(objectToString, "objectToString");
        // Three links: picking a dropdown item writes into liveData, each dataSource list refills
        // the dropdown, and each liveData value sets the text through objectToString.
        editText.setOnItemClickListener(new AutoCompleteItemClickListener(editText, liveData));
        dataSource.observe(getViewLifecycleOwner(), new AutoCompleteListObserver(editText));
        liveData.observe(getViewLifecycleOwner(), new AutoCompleteTextObserver(objectToString, editText));
    }

    protected final void bindOptionInput(AutoCompleteTextView editText, MutableLiveData<? extends List<? extends Option>> dataSource, MutableLiveData<? extends Option> liveData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText, "editText");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveData, "liveData");
        // An auto-complete bind that uses ExtractText as the value-to-text converter.
        bindAutoComplete(editText, dataSource, liveData, ExtractText.INSTANCE);
    }

    protected final int getErrorBackgroundColor() {
        return this.errorBackgroundColor;
    }

    protected final void setRootViewGroup(ViewGroup viewGroup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "<set-?>");
        this.rootViewGroup = viewGroup;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requireContext needs an attached context, so the color is resolved here and not in a
        // field initializer.
        this.errorBackgroundColor = androidx.core.content.ContextCompat.getColor(requireContext(), R.color.edd_input_field_error_background);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The base teardown runs first, then clearViewCache.
        clearViewCache();
    }
}
