package com.brabeto.oepay.mportal.app.edd.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.ui.BaseDateFragment;
import com.brabeto.oepay.mportal.app.ui.SuspendPredicate;
import com.brabeto.oepay.mportal.util.args.FragmentArgs;

import java.util.HashMap;

import kotlin.c.b.a.b_2;
import kotlin.c.e_2;
import kotlin.e.b.g_2;
import kotlin.e.b.m;
import kotlin.e.b.t;
import kotlin.e.b.z;
import kotlin.j.i_2;
import kotlinx.coroutines.Fa;
import kotlinx.coroutines.h_2;
import kotlinx.coroutines.ja;
import kotlinx.coroutines.ya;

/**
 * Base for EDD question screens. It holds the screen's own VM and the EddViewModel2, binds the
 * message text view, and answers the SuspendPredicate checks.
 */
public abstract class BaseEddFragment<VM extends EddQuestionViewModel> extends BaseDateFragment
implements TextView.OnEditorActionListener, SuspendPredicate {
    
    private Fa questionJob;
    
    protected EddViewModel2 activityViewModel;
    
    protected VM fragmentViewModel;
    
    protected TextView messageTextView;
    
    private final FragmentArgs.IntArgument argumentModeDelegate = new FragmentArgs.IntArgument("mode");

    /**
     * LoadingStateObserver uses these static bridges to reach the loading methods.
     */
    public static final void hideLoading(BaseEddFragment fragment) {
        fragment.hideLoading();
    }

    public static final void hideKeyboard(BaseEddFragment fragment) {
        fragment.hideKeyboard();
    }

    public static final void showLoading(BaseEddFragment fragment, boolean cancelable) {
        fragment.showLoading(cancelable);
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        observeAnswerMessage();
        // Both observers get getViewLifecycleOwner(), so they follow the view's lifetime rather
        // than the fragment's.
        getFragmentViewModel().getLoading().a(getViewLifecycleOwner(), new LoadingStateObserver(this));
        getFragmentViewModel().getExtrasLiveData().a(getViewLifecycleOwner(), new ExtraMapObserver(this));
    }

    @Override
    protected void setupViewModels() {
        super.setupViewModels();
        androidx.lifecycle.la lVar = new androidx.lifecycle.na(requireActivity(), getViewModelFactory()).a(EddViewModel2.class);
        m.a(lVar, "ViewModelProvider(requir…ctory).get(T::class.java)");
        // This must run before getActivityViewModel() is used, because the field stays null until
        // this point.
        activityViewModel = (EddViewModel2) lVar;
    }

    @Override
    public void onEditorDone() {
        focusRootIfNeeded();
    }

    /**
     * Starts EddFragmentCollectAnswers through h_2.b and returns the Fa; onEditorDone discards it.
     */
    public final Fa focusRootIfNeeded() {
        return h_2.b(ya.a, null, null, new EddFragmentCollectAnswers(this, null), 3, null);
    }

    /**
     * The getter checks for null, which means setupViewModels has not run yet.
     */
    protected final EddViewModel2 getActivityViewModel() {
        EddViewModel2 eddViewModel2 = this.activityViewModel;
        if (eddViewModel2 == null) {
            m.b("activityViewModel");
        }
        return eddViewModel2;
    }

    /**
     * The field is null until setFragmentViewModel runs.
     */
    protected final VM getFragmentViewModel() {
        VM vm2 = this.fragmentViewModel;
        if (vm2 == null) {
            m.b("fragmentViewModel");
        }
        return vm2;
    }

    /**
     * The field is null until bindViews runs.
     */
    protected final TextView getMessageTextView() {
        TextView textView = this.messageTextView;
        if (textView == null) {
            m.b("messageTextView");
        }
        return textView;
    }

    public void observeAnswerMessage() {
        getFragmentViewModel().getSelectedAnswer().a(getViewLifecycleOwner(), new EddMessageObserver(this));
    }

    @Override
    protected void setupViewGroup(ViewGroup viewGroup) {
        m.d(viewGroup, "viewGroup");
        // FocusChangeAction reacts only when focus lands on this same group.
        viewGroup.setOnFocusChangeListener(new FocusChangeAction(this, viewGroup));
    }

    protected final void setFragmentViewModel(VM vm2) {
        m.d(vm2, "<set-?>");
        this.fragmentViewModel = vm2;
    }

    protected final void setActivityViewModel(EddViewModel2 eddViewModel2) {
        m.d(eddViewModel2, "<set-?>");
        this.activityViewModel = eddViewModel2;
    }

    @Override
    protected void bindViews(View view) {
        m.d(view, "view");
        super.bindViews(view);
        // Every subclass layout must contain R.id.textview_message.
        TextView textView = view.findViewById(R.id.textview_message);
        m.a(textView, "view.findViewById(R.id.textview_message)");
        this.messageTextView = textView;
    }

    protected final void scheduleDelayedAction(long timeMs, View nextView) {
        m.d(nextView, "view");
        // Only the latest job is kept in questionJob.
        this.questionJob = h_2.b(ya.a, ja.a(), null, new EddDelayedRemoveFocus(this, timeMs, nextView, null), 2, null);
    }
    
    @Override
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public Object isValid(e_2<? super Boolean> $continuation) {
        // In this base version every answer counts as valid.
        return b_2.a(true);
    }

    @Override
    public Object isEnabled(e_2<? super Boolean> $continuation) {
        // The enabled state comes from the fragment view model's resolveEnabled, using the same
        // continuation.
        return getFragmentViewModel().resolveEnabled($continuation);
    }

    /**
     * Returns an Integer, so callers must handle null, as setAnswerCode does.
     */
    protected final Integer getArgumentModeId() {
        return this.argumentModeDelegate.getValue(this, delegatedProperties[0]);
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached view references are dropped once the view is destroyed, so a later view never
        // gets stale ones.
        clearViewCache();
    }

    static final i_2[] delegatedProperties;

    static {
        // Property metadata for the "argumentModeId" delegate. getArgumentModeId() passes index 0.
        t property = new t(z.a(BaseEddFragment.class), "argumentModeId", "getArgumentModeId()Ljava/lang/Integer;");
        z.a(property);
        delegatedProperties = new i_2[]{property};
        Companion = new Companion(null);
    }
    public static final Companion Companion;
    private HashMap viewCache;
    
    public static final class Companion {
        private Companion() {
        }

        public Companion(g_2 marker) {
            this();
        }
    }
}
