/*
 * Binds a list screen to OwnerAppLinkageFragmentViewModel. bindViews looks up the list, swipe
 * layout and progress bar. initViewModel obtains the view model and starts the first load.
 * setupViews then builds the adapter and registers listener and observer classes from this
 * package. Those helpers reach private members only through the static access$ bridges at the end
 * of the class. Delinking runs from adapter click through showDelinkDialog and DelinkConfirmAction
 * to viewModel.selectAppLinkage.
 */
package com.brabeto.oepay.mportal.app.owner.settings.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.MaterialDialog;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.brabeto.oepay.mportal.linkage.summary.AppLinkage;
import com.brabeto.oepay.mportal.misc.list.DividerItemDecoration;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;
import com.brabeto.oepay.mportal.achstatus.history.OwnerAppLinkageAdapter;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Lists the owner's app linkages and lets the user pull down to reload them. A linkage is delinked
 * only after the user confirms a dialog. All state comes from OwnerAppLinkageFragmentViewModel.
 */
public final class OwnerAppLinkageFragment extends BaseFragment {

    /**
     * Recreated on every setupViews call; LinkageItemObserver removes rows from whichever adapter
     * this field holds when an event arrives.
     */
    private OwnerAppLinkageAdapter adapter;

    /**
     * The three view fields are set in bindViews and are dereferenced without checks by setupViews
     * and LoadingStateObserver.
     */
    private RecyclerView recyclerView;

    private SwipeRefreshLayout refreshLayout;

    private ProgressBar loadingIndicator;

    /**
     * Scoped to the fragment rather than its view, so a recreated view observes the same instance
     * and its state.
     */
    private OwnerAppLinkageFragmentViewModel viewModel;

    private LinearLayoutManager layoutManager;

    /**
     * Nothing shown assigns it, so clearViewCache must tolerate null.
     */
    private HashMap cachedViews;

    public OwnerAppLinkageFragment() {
        super();
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();

        // ViewModelProvider keyed to this fragment builds through the base class's factory only on
        // first request and returns the stored instance after that.
        final OwnerAppLinkageFragmentViewModel vm = new ViewModelProvider((this), this.getViewModelFactory()).get(OwnerAppLinkageFragmentViewModel.class);
        this.viewModel = vm;

        OwnerAppLinkageFragmentViewModel currentViewModel = this.viewModel;

        // Passes false for this automatic first load, while the pull-to-refresh path in
        // RefreshListener passes true.
        currentViewModel.refreshAppLinkages(false);
    }

    @Override
    protected void setupViews() {
        super.setupViews();

        Resources resources = getResources();

        {
            // The adapter's two callbacks are the delink and the token refresh entry points; both
            // go through helper classes that read the view model at click time.
            adapter = new OwnerAppLinkageAdapter(resources);
            adapter.setOnDelinkClickListener(new LinkageItemClickListener(this));
            adapter.setOnRefreshLinkageTokenClickListener(new RetryLoadAction(this));

            // Requires bindViews to have set recyclerView and refreshLayout, and initViewModel to
            // have set viewModel, or these calls throw NullPointerException.
            recyclerView.setAdapter(this.adapter);
            Context context = getContext();

            layoutManager = new LinearLayoutManager(context);

            recyclerView.setLayoutManager(this.layoutManager);
            Context requiredContext = this.requireContext();

            DividerItemDecoration dividerItemDecoration =
                    new DividerItemDecoration(requiredContext, 1, true);

            recyclerView.addItemDecoration(dividerItemDecoration);

            // RefreshListener starts the reload, and LoadingStateObserver stops the spinner when
            // the loading state turns false.
            refreshLayout.setOnRefreshListener(new RefreshListener(this));

            OwnerAppLinkageFragmentViewModel currentViewModel = viewModel;

            LiveData liveData = currentViewModel.getLoadingState();
            {

                LifecycleOwner owner = this.getViewLifecycleOwner();
                // Each observer is tied to the view's lifecycle owner, so LiveData drops it when
                // the view is destroyed and a rebuilt view registers fresh ones without
                // duplicates.
                liveData.observe(owner, new LoadingStateObserver(this));

                currentViewModel = viewModel;

                liveData = currentViewModel.getAppLinkagesState();
                {

                    owner = this.getViewLifecycleOwner();
                    liveData.observe(owner, new AppLinkagesObserver(this));

                    currentViewModel = viewModel;

                    liveData = currentViewModel.getLinkageTokenState();
                    {

                        owner = this.getViewLifecycleOwner();
                        liveData.observe(owner, new LinkageTokenObserver(this));

                        currentViewModel = viewModel;

                        // ApplicationErrorObserver forwards only non-null errors to showError.
                        liveData = currentViewModel.getErrorEvent();

                        {
                            owner = this.getViewLifecycleOwner();
                            liveData.observe(owner, new ApplicationErrorObserver(this));
                            currentViewModel = this.viewModel;

                            liveData = currentViewModel.getLinkageEvent();
                            {
                                owner = this.getViewLifecycleOwner();
                                // A linkage emitted here is removed from the current adapter by
                                // LinkageItemObserver.
                                liveData.observe(owner, new LinkageItemObserver(this));

                                currentViewModel = viewModel;

                                liveData = currentViewModel.getSelectedLinkageEvent();
                                {
                                    owner = this.getViewLifecycleOwner();
                                    liveData.observe(owner, new SelectedLinkageObserver(this));
                                }
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Only the confirm button is given an action, a DelinkConfirmAction holding the same summary,
     * so the view model hears about the linkage only on confirmation.
     */
    private void showDelinkDialog(AppLinkage summary) {
        DialogFactory<MaterialDialog> dialogFactory = this.getDialogManager();
        Object[] formatArgs = new Object[]{summary.getPartnerName()};
        // The partner name fills the single format argument of the dialog text.
        String content = this.getString(R.string.owner_linkage_token_delink_dialog_content, formatArgs);
        Integer confirmText = R.string.general_confirm;
        Integer backText = R.string.general_back;
        // bit mask of the optional arguments left at their defaults
        int defaultMask = 523931;
        // Kotlin's default-argument helper takes every parameter by position, so adding or moving
        // an argument means changing both its slot and the mask.
        DialogFactory.DefaultArgs.createBasicDialog$default(
                dialogFactory,
                null,
                null,
                content,
                null,
                null,
                confirmText,
                new DelinkConfirmAction(this, summary),
                null,
                backText,
                null,
                null,
                null,
                null,
                false,
                false,
                false,
                null,
                null,
                false,
                defaultMask,
                null);
    }

    @Override
    protected void bindViews(View view) {
        // The casts are unchecked: a view type that differs from the layout throws
        // ClassCastException, and a missing id leaves the field null.
        super.bindViews(view);
        View foundView = view.findViewById(R.id.recyclerview);
        this.recyclerView = (RecyclerView) foundView;
        foundView = view.findViewById(R.id.swiperefreshlayout);
        this.refreshLayout = (SwipeRefreshLayout) foundView;
        foundView = view.findViewById(R.id.progressbar);
        this.loadingIndicator = (ProgressBar) foundView;
    }

    @Override
    public void clearViewCache() {
        // The guard keeps teardown working when the cache map was never created.
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base class's view teardown has finished.
        clearViewCache();
    }

    @Override
    protected int getLayoutId() {  return R.layout.fragment_owner_app_linkage;  }

    /**
     * A literal rather than a class-derived name, so renaming the class does not change the
     * reported screen name.
     */
    @Override
    public String getScreenName() { return "OwnerAppLinkageFragment";  }

    public static final OwnerAppLinkageFragment.Companion Companion = new OwnerAppLinkageFragment.Companion(null);

    public static final class Companion {

    /**
     * Takes no arguments, so the fragment carries no arguments bundle and loads everything through
     * its view model.
     */
    public final OwnerAppLinkageFragment newInstance() {  return new OwnerAppLinkageFragment();  }

        private Companion() {
        }

        /**
         * The marker parameter only gives this public constructor a signature distinct from the
         * private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * The static bridges let package-level helpers reach private members. Each reads the field at
     * call time, so it returns null if called before bindViews or initViewModel.
     */
    public static final void access$showError(OwnerAppLinkageFragment fragment, ApplicationError error) {
        fragment.showError(error);
    }

    public static final RecyclerView access$getRecyclerView$p(OwnerAppLinkageFragment fragment) {
        return fragment.recyclerView;
    }

    public static final SwipeRefreshLayout access$getRefreshLayout$p(
            OwnerAppLinkageFragment fragment) {
        return fragment.refreshLayout;
    }

    public static final ProgressBar access$getLoadingIndicator$p(
            OwnerAppLinkageFragment fragment) {
        return fragment.loadingIndicator;
    }

    public static final OwnerAppLinkageAdapter access$getAdapter$p(
            OwnerAppLinkageFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Entry point for LinkageItemClickListener; it only opens the dialog and changes no state.
     */
    public static final void access$handleDelinkRequest(
            OwnerAppLinkageFragment fragment, AppLinkage summary) {
        fragment.showDelinkDialog(summary);
    }

    public static final OwnerAppLinkageFragmentViewModel access$getViewModel$p(
            OwnerAppLinkageFragment fragment) {
        return fragment.viewModel;
    }
}
