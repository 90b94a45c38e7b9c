/*
 * Base for the EDD question fragments: it binds the message text view, takes the activity-scoped
 * EddActivityViewModel, and wires the fragment view model's answer, loading and extras LiveData to
 * observers tied to the view lifecycle. Subclasses must assign fragmentViewModel before
 * observeViewModel or isEnabled runs, because the getter throws while it is unset. bindViews must
 * run before the selected answer emits, because EddMessageObserver reads messageTextView through
 * its throwing getter. When the root view group itself gains focus, a coroutine is launched that
 * calls EddDelayedRemoveFocus after 2000 ms. isEnabled suspends on the fragment view model's
 * collectAnswers.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.ui.BaseDateFragment;
import com.brabeto.oepay.mportal.app.ui.SuspendPredicate;
import com.brabeto.oepay.mportal.l.a.ArgumentDelegate;

import java.util.HashMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

public abstract class BaseEddFragment<VM extends EddQuestionViewModel> extends BaseDateFragment
implements TextView.OnEditorActionListener, SuspendPredicate {
    
    /**
     * Holds the Job from the latest scheduleDelayedAction call; each call replaces the reference
     * and does not cancel the earlier job.
     */
    private Job questionJob;
    
    /**
     * Late-set: getActivityViewModel throws UninitializedPropertyAccessException until
     * initViewModel or setActivityViewModel assigns it.
     */
    protected EddActivityViewModel activityViewModel;
    
    /**
     * Late-set like activityViewModel; the subclass supplies it through setFragmentViewModel.
     */
    protected VM fragmentViewModel;
    
    protected TextView messageTextView;
    
    /**
     * Reads the "mode" int from the fragment arguments; getArgumentModeId reads it through this
     * delegate, passing delegatedProperties[0].
     */
    private final ArgumentDelegate.IntArgument argumentModeDelegate = new ArgumentDelegate.IntArgument("mode");

    public static final void hideLoading(BaseEddFragment fragment) {
        fragment.dismissProgressDialog();
    }

    public static final void hideKeyboard(BaseEddFragment fragment) {
        fragment.hideKeyboard();
    }

    /**
     * Used by LoadingStateObserver, which always passes cancelable false.
     */
    public static final void showLoading(BaseEddFragment fragment, boolean cancelable) {
        fragment.showProgressDialog(cancelable);
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        observeAnswerMessage();
        getFragmentViewModel().getLoading().observe(getViewLifecycleOwner(), new LoadingStateObserver(this));
        // Each extras map is merged into the activity view model's field values by
        // ExtraMapObserver.
        getFragmentViewModel().getExtrasLiveData().observe(getViewLifecycleOwner(), new ExtraMapObserver(this));
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // Using requireActivity() as the owner means every fragment in the same activity gets the
        // same EddActivityViewModel instance; requireActivity throws IllegalStateException if the
        // fragment is not attached.
        androidx.lifecycle.ViewModel lVar = new androidx.lifecycle.ViewModelProvider(requireActivity(), getViewModelFactory()).get(EddActivityViewModel.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lVar, "ViewModelProvider(requir…ctory).get(T::class.java)");
        activityViewModel = (EddActivityViewModel) lVar;
    }

    @Override
    public void onEditorDone() {
        focusRootIfNeeded();
    }

    /**
     * Starts EddFragmentCollectAnswers and returns its Job; onEditorDone discards it.
     */
    public final Job focusRootIfNeeded() {
        // Launched in GlobalScope with no dispatcher, so it runs on Dispatchers.Default and is not
        // cancelled when the fragment goes away.
        return BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> EddFragmentCollectAnswersKt.EddFragmentCollectAnswers(this, c));
    }

    /**
     * Like the other getters below, this turns a missing assignment into an immediate exception
     * rather than returning null.
     */
    protected final EddActivityViewModel getActivityViewModel() {
        EddActivityViewModel eddViewModel2 = this.activityViewModel;
        if (eddViewModel2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activityViewModel");
        }
        return eddViewModel2;
    }

    protected final VM getFragmentViewModel() {
        VM vm2 = this.fragmentViewModel;
        if (vm2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentViewModel");
        }
        return vm2;
    }

    protected final TextView getMessageTextView() {
        TextView textView = this.messageTextView;
        if (textView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("messageTextView");
        }
        return textView;
    }

    /**
     * Public and non-final, so a subclass can observe something else or skip the message observer.
     */
    public void observeAnswerMessage() {
        getFragmentViewModel().getSelectedAnswer().observe(getViewLifecycleOwner(), new EddMessageObserver(this));
    }

    @Override
    protected void setupViewGroup(ViewGroup viewGroup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // FocusChangeAction reacts only when this view group itself gains focus, and then
        // schedules the 2000 ms delayed action.
        viewGroup.setOnFocusChangeListener(new FocusChangeAction(this, viewGroup));
    }

    protected final void setFragmentViewModel(VM vm2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vm2, "<set-?>");
        this.fragmentViewModel = vm2;
    }

    protected final void setActivityViewModel(EddActivityViewModel eddViewModel2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eddViewModel2, "<set-?>");
        this.activityViewModel = eddViewModel2;
    }

    @Override
    protected void bindViews(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // The superclass binds its own views first; a layout without R.id.textview_message makes
        // the following null check throw.
        super.bindViews(view);
        TextView textView = view.findViewById(R.id.textview_message);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "view.findViewById(R.id.textview_message)");
        this.messageTextView = textView;
    }

    protected final void scheduleDelayedAction(long timeMs, View nextView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nextView, "view");
        // timeMs and nextView are passed unchanged to EddDelayedRemoveFocus on
        // Dispatchers.Default; the Job is kept in questionJob.
        this.questionJob = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, (scope, c) -> EddDelayedRemoveFocusKt.EddDelayedRemoveFocus(this, timeMs, nextView, c));
    }
    
    @Override
    public void clearViewCache() {
        // The null check makes clearing a no-op when no cache exists yet.
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public Object isValid(Continuation<? super Boolean> $continuation) {
        // Default validity is always true; the Boolean is boxed because suspend functions return
        // Object.
        return Boxing.boxBoolean(true);
    }

    @Override
    public Object isEnabled(Continuation<? super Boolean> $continuation) {
        // The same continuation is handed to collectAnswers, so its suspension and result pass
        // straight through.
        return getFragmentViewModel().collectAnswers($continuation);
    }

    protected final Integer getArgumentModeId() {
        return this.argumentModeDelegate.getValue(this, delegatedProperties[0]);
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after super so that it no longer holds views from the destroyed
        // hierarchy.
        clearViewCache();
    }

    static final KProperty[] delegatedProperties;

    static {
        // Describes the argumentModeId property so that getArgumentModeId can hand it to the
        // delegate as delegatedProperties[0].
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BaseEddFragment.class), "argumentModeId", "getArgumentModeId()Ljava/lang/Integer;");
        Reflection.property1(property);
        delegatedProperties = new KProperty[]{property};
        Companion = new Companion(null);
    }
    public static final Companion Companion;
    private HashMap viewCache;
    
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
