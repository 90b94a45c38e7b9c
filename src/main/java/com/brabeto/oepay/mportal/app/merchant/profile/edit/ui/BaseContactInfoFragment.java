/*
 * Base for the contact-info update step fragments: it gives each step two view models and wires
 * the step's loading, error and event streams to the UI. initViewModel obtains an
 * UpdateContactInfoStateViewModel scoped to the host activity, so every step fragment in that
 * activity gets the same instance, plus a model scoped to this fragment whose class each subclass
 * names through getViewModelClass. observeViewModel needs the fragment model already set, so
 * initViewModel must run before it. Subclasses also answer, as suspend calls, whether the user may
 * move back or forward.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.SingleLiveEvent;
import com.brabeto.oepay.mportal.app.ui.BaseDateFragment;

import java.util.HashMap;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseContactInfoFragment<VM extends BaseViewModel> extends BaseDateFragment {
    /**
     * Shared with the other step fragments of the same activity; EventObserver writes each of this
     * fragment's events into its profileData.
     */
    protected UpdateContactInfoStateViewModel activityViewModel;
    protected VM fragmentViewModel;
    private HashMap viewCache;

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // Passing requireActivity() as the owner ties this model to the activity's ViewModelStore,
        // so it outlives this fragment; requireActivity throws if the fragment is not attached.
        ViewModel activityModel = new ViewModelProvider(requireActivity(), getViewModelFactory()).get(UpdateContactInfoStateViewModel.class);
        Intrinsics.checkNotNullExpressionValue(activityModel, "ViewModelProvider(requir…ctory).get(T::class.java)");
        this.activityViewModel = (UpdateContactInfoStateViewModel) activityModel;
        // Scoped to this fragment, so each step gets its own instance of the class returned by
        // getViewModelClass.
        ViewModel fragmentModel = new ViewModelProvider(this, getViewModelFactory()).get(getViewModelClass());
        Intrinsics.checkNotNullExpressionValue(fragmentModel, "ViewModelProvider(this, ….get(getViewModelClass())");
        this.fragmentViewModel = (VM) fragmentModel;
    }

    /**
     * Throws UninitializedPropertyAccessException when called before initViewModel has set the
     * field; getViewModel below behaves the same for the fragment model.
     */
    protected final UpdateContactInfoStateViewModel getActivityViewModel() {
        UpdateContactInfoStateViewModel updateContactInfoViewModel2 = this.activityViewModel;
        if (updateContactInfoViewModel2 != null) {
            return updateContactInfoViewModel2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activityViewModel");
        throw null;
    }

    /**
     * Returns null, not an exception, when the fragment is detached or hosted by any other
     * activity type, so callers must check the result.
     */
    public final UpdateContactInfoActivity getUpdateContactInfoActivity() {
        FragmentActivity activity = getActivity();
        if (!(activity instanceof UpdateContactInfoActivity)) {
            activity = null;
        }
        return (UpdateContactInfoActivity) activity;
    }

    protected final VM getViewModel() {
        VM vm = this.fragmentViewModel;
        if (vm != null) {
            return vm;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fragmentViewModel");
        throw null;
    }

    protected final void setActivityViewModel(UpdateContactInfoStateViewModel updateContactInfoViewModel2) {
        Intrinsics.checkNotNullParameter(updateContactInfoViewModel2, "<set-?>");
        this.activityViewModel = updateContactInfoViewModel2;
    }

    protected final void setViewModel(VM vm) {
        Intrinsics.checkNotNullParameter(vm, "<set-?>");
        this.fragmentViewModel = vm;
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        // Each registration re-reads the field and throws if it is still unset; all three
        // observers use the view lifecycle owner, so LiveData drops them when this fragment's view
        // is destroyed.
        VM statefulViewModel = this.fragmentViewModel;
        if (statefulViewModel != null) {
            statefulViewModel.getLoading().observe(getViewLifecycleOwner(), new LoadingStateObserver<>(this));
            VM statefulViewModel2 = this.fragmentViewModel;
            if (statefulViewModel2 != null) {
                SingleLiveEvent error = statefulViewModel2.getError();
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                // ErrorObserver2 skips null values and passes the rest to showError.
                error.observe(viewLifecycleOwner, new ErrorObserver2<>(this));
                VM vm2 = this.fragmentViewModel;
                if (vm2 != null) {
                    SingleLiveEvent events = vm2.getEvents();
                    LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
                    // EventObserver copies each UpdateContactInfoStatus into the activity model,
                    // which is how a step's result reaches the shared state.
                    events.observe(viewLifecycleOwner2, new EventObserver<>(this));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("fragmentViewModel");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("fragmentViewModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fragmentViewModel");
        throw null;
    }

    /**
     * Static bridges through which the observer classes reach this fragment's dialog and error
     * methods; reload only dismisses the progress dialog, and setLoading passes its flag straight
     * to showProgressDialog.
     */
    public static final void showError(BaseContactInfoFragment baseContactInfoFragment, ApplicationError applicationError) {
        baseContactInfoFragment.showError(applicationError);
    }

    public static final void reload(BaseContactInfoFragment baseContactInfoFragment) {
        baseContactInfoFragment.dismissProgressDialog();
    }

    public static final void setLoading(BaseContactInfoFragment baseContactInfoFragment, boolean z) {
        baseContactInfoFragment.showProgressDialog(z);
    }

    /**
     * Both navigation requests are suspend functions in Java form: the Boolean arrives through the
     * continuation, or a subclass may return it directly, as NewEmailInputFragment does for
     * backward navigation.
     */
    public abstract Object requestBackwardNavigation(Continuation<? super Boolean> continuation);

    public abstract Object requestForwardNavigation(Continuation<? super Boolean> continuation);

    public abstract Class<VM> getViewModelClass();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
