/*
 * A screen of entertainment-type questions, backed by an EddDateQuestionViewModel, with four
 * CheckBoxViewGroup options, an other-specify text field and a product-type text field.
 * initViewModel obtains the view model and passes it the answer code. bindViews finds the views,
 * and the getters and setupObservers then read those bound fields, so bindViews must have run
 * before any of them or they throw UninitializedPropertyAccessException. setupObservers ties each
 * control to a view model LiveData, and getValidationObservers pairs two view groups with Boolean
 * LiveData. Companion.newInstance builds an instance that carries the mode id in its arguments.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.ui.CheckBoxViewGroup;
import com.brabeto.oepay.mportal.app.edd.data.EddMode;
import com.brabeto.oepay.mportal.app.edd.data.PageType;
import com.brabeto.oepay.mportal.extensions.TextInputLayoutExtensionsKt;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragment for edd
 */
public final class EddEntertainmentFragment extends BaseEddFragment<EddDateQuestionViewModel> {
    /**
     * A single Companion is shared by every instance, and its newInstance is the factory method
     * for this fragment.
     */
    public static final Companion Companion = new Companion(null);
    private HashMap viewCache10;
    /**
     * getScreenName returns this value, which is set once in the constructor.
     */
    private final String TAG;

    @Override
    public String getScreenName() {
        return TAG;
    }

    /**
     * These view fields stay null until bindViews assigns them, and every getter and
     * setupObservers checks each one before using it.
     */
    private CheckBoxViewGroup othersCheckBox;
    private CheckBoxViewGroup massageCheckBox;
    private CheckBoxViewGroup karaokeCheckBox;
    private ViewGroup entertainmentTypeViewGroup;
    private CheckBoxViewGroup snookerCheckBox;
    private TextInputLayout productTypeTextInputLayout;
    private ViewGroup productTypeViewGroup;
    private TextInputLayout othersSpecifyTextInputLayout;

    private final PageType mode = PageType.BothModesTypeC.INSTANCE;

    /**
     * A ViewModelProvider keyed on this fragment returns the same EddDateQuestionViewModel for as
     * long as the fragment's ViewModelStore lives, creating it through getViewModelFactory on
     * first use. The view model must be stored with setFragmentViewModel before
     * getFragmentViewModel reads it to pass on the answer code from getArgumentModeId.
     */
    @Override
    protected void initViewModel() {
        super.initViewModel();
        EddDateQuestionViewModel viewModel = new androidx.lifecycle.ViewModelProvider(this, getViewModelFactory()).get(EddDateQuestionViewModel.class);
        // Throws NullPointerException, carrying this expression text, if the provider returned
        // null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this, \u2026ctory).get(T::class.java)");
        setFragmentViewModel(viewModel);
        getFragmentViewModel().setAnswerCode(getArgumentModeId());
    }

    /**
     * Returns the four checkboxes in a fixed order: karaoke, snooker, massage, others. Each call
     * builds a new list. If any field is still unbound, the call throws
     * UninitializedPropertyAccessException naming that field instead of returning a partial list.
     */
    @Override
    public List<CheckBoxViewGroup> getCheckBoxViewGroups() {
        CheckBoxViewGroup[] checkBoxViewGroupArr = new CheckBoxViewGroup[4];
        if (karaokeCheckBox == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("karaokeCheckBox");
            // This line is never reached, because the call above always throws; the throw only
            // tells Java that the branch ends here.
            throw null;
        }
        checkBoxViewGroupArr[0] = karaokeCheckBox;
        if (snookerCheckBox == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("snookerCheckBox");
            throw null;
        }
        checkBoxViewGroupArr[1] = snookerCheckBox;
        if (massageCheckBox == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("massageCheckBox");
            throw null;
        }
        checkBoxViewGroupArr[2] = massageCheckBox;
        if (othersCheckBox == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("othersCheckBox");
            throw null;
        }
        checkBoxViewGroupArr[3] = othersCheckBox;
        return kotlin.collections.CollectionsKt.listOf(checkBoxViewGroupArr);
    }

    /**
     * Returns entertainmentTypeViewGroup and then productTypeViewGroup, with the same
     * unbound-field check as the checkbox list.
     */
    @Override
    public List<ViewGroup> getViewGroups() {
        ViewGroup[] viewGroupArr = new ViewGroup[2];
        if (entertainmentTypeViewGroup == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("entertainmentTypeViewGroup");
            throw null;
        }
        viewGroupArr[0] = entertainmentTypeViewGroup;
        if (productTypeViewGroup == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("productTypeViewGroup");
            throw null;
        }
        viewGroupArr[1] = productTypeViewGroup;
        return kotlin.collections.CollectionsKt.listOf(viewGroupArr);
    }

    /**
     * The other-specify layout comes first and the product-type layout second, and both must
     * already be bound.
     */
    @Override
    public List<TextInputLayout> getTextInputLayouts() {
        TextInputLayout[] textInputLayoutArr = new TextInputLayout[2];
        if (othersSpecifyTextInputLayout == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("othersSpecifyTextInputLayout");
            throw null;
        }
        textInputLayoutArr[0] = othersSpecifyTextInputLayout;
        if (productTypeTextInputLayout == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("productTypeTextInputLayout");
            throw null;
        }
        textInputLayoutArr[1] = productTypeTextInputLayout;
        return kotlin.collections.CollectionsKt.listOf(textInputLayoutArr);
    }

    /**
     * Each lookup fails fast. A missing id gives a NullPointerException from
     * checkNotNullExpressionValue, and a view of a different type gives a ClassCastException at
     * the cast.
     */
    @Override
    protected void bindViews(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.bindViews(view);
        View productTypeView = view.findViewById(R.id.viewgroup_product_type);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(productTypeView, "view.findViewById(R.id.viewgroup_product_type)");
        // entertainmentTypeViewGroup is the view with id viewgroup_product_type, while
        // productTypeViewGroup below is viewgroup_question_service_type. Changing either id also
        // changes which view getValidationObservers pairs with yesChecked and with noChecked.
        entertainmentTypeViewGroup = (ViewGroup) productTypeView;
        View karaokeView = view.findViewById(R.id.cbvg_question_entertainment_type_karaoke);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(karaokeView, "view.findViewById(R.id.c\u2026tertainment_type_karaoke)");
        karaokeCheckBox = (CheckBoxViewGroup) karaokeView;
        View snookerView = view.findViewById(R.id.cbvg_question_entertainment_type_snooker);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(snookerView, "view.findViewById(R.id.c\u2026tertainment_type_snooker)");
        snookerCheckBox = (CheckBoxViewGroup) snookerView;
        View massageView = view.findViewById(R.id.cbvg_question_entertainment_type_massage);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(massageView, "view.findViewById(R.id.c\u2026tertainment_type_massage)");
        massageCheckBox = (CheckBoxViewGroup) massageView;
        View othersView = view.findViewById(R.id.cbvg_question_entertainment_type_others);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(othersView, "view.findViewById(R.id.c\u2026ntertainment_type_others)");
        othersCheckBox = (CheckBoxViewGroup) othersView;
        View othersSpecifyView = view.findViewById(R.id.til_entertainment_type_others);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(othersSpecifyView, "view.findViewById(R.id.t\u2026ntertainment_type_others)");
        othersSpecifyTextInputLayout = (TextInputLayout) othersSpecifyView;
        View serviceTypeView = view.findViewById(R.id.viewgroup_question_service_type);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(serviceTypeView, "view.findViewById(R.id.v\u2026up_question_service_type)");
        ViewGroup serviceTypeViewGroup = (ViewGroup) serviceTypeView;
        productTypeViewGroup = serviceTypeViewGroup;
        View productTypeLayoutView = view.findViewById(R.id.til_product_type);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(productTypeLayoutView, "view.findViewById(R.id.til_product_type)");
        productTypeTextInputLayout = (TextInputLayout) productTypeLayoutView;
    }

    /**
     * Builds a new two-entry map on each call: entertainmentTypeViewGroup maps to the view model's
     * yesChecked and productTypeViewGroup maps to noChecked. The call throws
     * UninitializedPropertyAccessException if bindViews has not run.
     */
    @Override
    public Map<ViewGroup, LiveData<Boolean>> getValidationObservers() {
        kotlin.Pair[] pairs = new kotlin.Pair[2];
        if (entertainmentTypeViewGroup == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("entertainmentTypeViewGroup");
            throw null;
        }
        pairs[0] = kotlin.TuplesKt.to(entertainmentTypeViewGroup, getFragmentViewModel().getYesChecked());
        if (productTypeViewGroup == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("productTypeViewGroup");
            throw null;
        }
        pairs[1] = kotlin.TuplesKt.to(productTypeViewGroup, getFragmentViewModel().getNoChecked());
        return kotlin.collections.MapsKt.mapOf(pairs);
    }

    /**
     * Binds each control to a view model LiveData through the base helpers. Karaoke goes to
     * yesEnabled, snooker to noEnabled, massage to dateEnabled and others to reminderVisible. The
     * other-specify field goes to dateText and the product-type field to messageText.
     */
    @Override
    public void setupObservers() {
        if (karaokeCheckBox == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("karaokeCheckBox");
            throw null;
        }
        bindCheckBoxState(karaokeCheckBox, getFragmentViewModel().getYesEnabled());
        if (snookerCheckBox == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("snookerCheckBox");
            throw null;
        }
        bindCheckBoxState(snookerCheckBox, getFragmentViewModel().getNoEnabled());
        if (massageCheckBox == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("massageCheckBox");
            throw null;
        }
        bindCheckBoxState(massageCheckBox, getFragmentViewModel().getDateEnabled());
        if (othersCheckBox == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("othersCheckBox");
            throw null;
        }
        bindCheckBoxState(othersCheckBox, getFragmentViewModel().getReminderVisible());
        if (othersSpecifyTextInputLayout == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("othersSpecifyTextInputLayout");
            throw null;
        }
        bindStringInput(TextInputLayoutExtensionsKt.requireEditText(othersSpecifyTextInputLayout), getFragmentViewModel().getDateText());
        if (productTypeTextInputLayout == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("productTypeTextInputLayout");
            throw null;
        }
        bindStringInput(TextInputLayoutExtensionsKt.requireEditText(productTypeTextInputLayout), getFragmentViewModel().getMessageText());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edd_entertainment;
    }

    @Override
    public void setupInitialState() {
    }

    /**
     * Nothing happens while viewCache10 has not been created; otherwise the map is emptied but
     * kept.
     */
    @Override
    public void clearViewCache() {
        HashMap map = viewCache10;
        if (map != null) {
            map.clear();
        }
    }

    /**
     * The cache is cleared after super.onDestroyView, so nothing cached from the destroyed view
     * stays in the map.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public EddEntertainmentFragment() {
        TAG = "EddEntertainmentFragment";
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Throws on a null mode. Otherwise it stores eddMode.getId() under the key "mode" in a new
         * arguments Bundle on a fresh fragment.
         */
        public final EddEntertainmentFragment newInstance(EddMode eddMode) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eddMode, "mode");
            EddEntertainmentFragment fragment = new EddEntertainmentFragment();
            Bundle bundle = androidx.core.os.BundleKt.bundleOf(kotlin.TuplesKt.to("mode", eddMode.getId()));
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * This public constructor is used by the Companion field, which passes null; the marker
         * itself is ignored.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
