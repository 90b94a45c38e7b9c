/*
 * Runs the step-by-step questionnaire screen for one EddMode. The mode id comes in as the
 * "eddMode" intent extra, which Companion.createIntent writes and onPreCreateView reads. initViews
 * passes the mode to EddActivityViewModel.loadPages once it has the view model. The view model
 * then drives the screen through four observed streams: loading, current step, finish events and
 * errors. The bottom bar's next and back callbacks and the system back button feed user navigation
 * into action objects built with this activity. Static methods give code outside the class access
 * to the private view model, progress bar, exit dialog, finish and showFragment.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.ui.BaseViewModel;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.brabeto.oepay.mportal.app.edd.data.EddMode;
import com.brabeto.oepay.mportal.ui.card.views.BottomNavigationBar;
import com.brabeto.oepay.mportal.ui.general.activity.GeneralToolbarActivity;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brabeto.oepay.mportal.ui.general.activity.BackStackListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EddActivity extends GeneralToolbarActivity {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   private ProgressBar progressBar;
   /**
    * Current questionnaire page: written only by setFragment, read by hasSearchView, and null
    * until the first setFragment call.
    */
   private BaseEddFragment<?> fragment;
   private BottomNavigationBar bottomNavigationBar;
   /**
    * Assigned in onPreCreateView; initViews throws if it is still unset when it runs.
    */
   private EddMode argumentEddMode;
   private EddActivityViewModel activityViewModel;
   /**
    * Cached by getConfirmExitDialog and null until its first call.
    */
   private MaterialDialog confirmExitDialog;
   private final String screenName = "EddActivity";

   @Override
   protected void initViewModels() {
      // activityViewModel must already have been assigned by initViews, or each null check throws.
      // The observers use this activity as lifecycle owner, so LiveData stops delivering to them
      // once it is destroyed.
      super.initViewModels();
      BaseViewModel viewModel = this.activityViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("activityViewModel");
      }

      // getLoading and getError come from BaseViewModel, while currentStep and finishEvents need
      // the EddActivityViewModel cast.
      viewModel.getLoading().observe(this, new VisibilityObserver(this));
      viewModel = this.activityViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("activityViewModel");
      }

      ((EddActivityViewModel)viewModel).getCurrentStep().observe(this, new EddResultObserver(this));
      viewModel = this.activityViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("activityViewModel");
      }

      ((EddActivityViewModel)viewModel).getFinishEvents().observe(this, new EddThankYouObserver(this));
      viewModel = this.activityViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("activityViewModel");
      }

      viewModel.getError().observe(this, new ApplicationErrorObserver(this));
   }

   @Override
   protected void initViews() {
      super.initViews();
      // Keyed to this activity, so a configuration change gets back the same view model instead of
      // a new one; the factory from getViewModelFactory builds it the first time.
      ViewModel viewModel = (new ViewModelProvider(this, this.getViewModelFactory())).get(EddActivityViewModel.class);
      Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(this, \u2026ityViewModel::class.java)");
      this.activityViewModel = (EddActivityViewModel)viewModel;
      EddActivityViewModel model = this.activityViewModel;
      if (model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("activityViewModel");
      }

      // Needs onPreCreateView to have run first; otherwise this check throws before loadPages is
      // reached.
      EddMode eddMode = this.argumentEddMode;
      if (eddMode == null) {
         Intrinsics.throwUninitializedPropertyAccessException("argumentEddMode");
      }

      model.loadPages(eddMode);
   }

   @Override
   protected void setupLayout() {
      super.setupLayout();
      // bottomNavigationBar is assigned in setupData; this method throws if setupData has not run
      // before it.
      BottomNavigationBar navigationBar = this.bottomNavigationBar;
      if (navigationBar == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bottomNavigationBar");
      }

      // Next runs ResetAndLoadAction and back runs ResetAndLaunchInScope, each built with this
      // activity. onBackPressed reuses the back callback.
      navigationBar.setOnNextButtonClick((Function0)(new ResetAndLoadAction(this)));
      navigationBar = this.bottomNavigationBar;
      if (navigationBar == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bottomNavigationBar");
      }

      navigationBar.setOnBackButtonClick((Function0)(new ResetAndLaunchInScope(this)));
      this.getSupportFragmentManager().addOnBackStackChangedListener(new BackStackListener(this));
   }

   @Override
   protected void onPreCreateView() {
      super.onPreCreateView();
      EddMode.Companion companion = EddMode.Companion;
      Intent intent = this.getIntent();
      // A missing extra reads as 0, so EddMode.fromId(0) decides the mode. createIntent always
      // writes the id, so this only happens for intents built some other way.
      this.argumentEddMode = companion.fromId(intent.getIntExtra("eddMode", 0));
   }

   @Override
   protected String getToolbarTitle() {
      String title = this.getString(R.string.edd_title);
      Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.edd_title)");
      return title;
   }

   @Override
   protected int getLayoutResId() {
      return R.layout.activity_edd;
   }

   /**
    * Returns the fragment last passed to setFragment, or null if none has been set yet.
    */
   protected final BaseEddFragment<?> hasSearchView() {
      return this.fragment;
   }

   @Override
   public void onBackPressed() {
      // Back is handed entirely to the bar's back callback, and super.onBackPressed is never
      // called. The system therefore never pops or finishes by itself, and if the callback is
      // null, back does nothing.
      BottomNavigationBar navigationBar = this.bottomNavigationBar;
      if (navigationBar == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bottomNavigationBar");
      }

      Function0 onBackButtonClick = navigationBar.getOnBackButtonClick();
      if (onBackButtonClick != null) {
         Unit result = (Unit)onBackButtonClick.invoke();
      }

   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkParameterIsNotNull(item, "item");
      boolean handled;
      switch(item.getItemId()) {
      case android.R.id.home:
         // The up arrow only asks for confirmation with edd_confirm_exit; ActivityFinishAction
         // runs on confirm. Returning true stops any further handling of the item.
         DialogFactory.DefaultArgs.createConfirmDialog$default(this.getDialogManager(), (String)null, (Integer)null, (String)null, Integer.valueOf(R.string.edd_confirm_exit), new ActivityFinishAction(this), null, false, 103, null);
         handled = true;
         break;
      default:
         handled = super.onOptionsItemSelected(item);
      }

      return handled;
   }

   @Override
   protected void setupData() {
      super.setupData();
      // Each view is looked up once here; the casts throw ClassCastException if the layout has
      // other view types at these ids.
      View view = this.findViewById(R.id.bottomsheet_navigation);
      Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.bottomsheet_navigation)");
      this.bottomNavigationBar = (BottomNavigationBar)view;
      view = this.findViewById(R.id.progressbar);
      Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.progressbar)");
      this.progressBar = (ProgressBar)view;
   }

   @Override
   public String getScreenName() {
      return this.screenName;
   }

   public static final void access$finishActivity(EddActivity activity) {
      activity.finish();
   }

   /**
    * The argument order differs from the instance method: this takes (fragment, addToBackStack,
    * animate) and passes on (fragment, animate, addToBackStack).
    */
   public static final void showFragment(EddActivity activity, Fragment fragment, boolean addToBackStack, boolean animate) {
      activity.showFragment(fragment, animate, addToBackStack);
   }

   protected final void setFragment(BaseEddFragment<?> fragment) {
      this.fragment = fragment;
   }

   @Override
   protected boolean showHomeAsUp() {
      return true;
   }

   /**
    * Throws if called before initViews has created the view model.
    */
   public static final EddActivityViewModel getActivityViewModel(EddActivity activity) {
      EddActivityViewModel viewModel = activity.activityViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("activityViewModel");
      }

      return viewModel;
   }

   /**
    * The exit dialog is built (and shown) on first use and kept; confirming it leaves the
    * questionnaire, as the up-button dialog in onOptionsItemSelected does.
    */
   public static final MaterialDialog getConfirmExitDialog(EddActivity activity) {
      MaterialDialog dialog = activity.confirmExitDialog;
      if (dialog == null) {
         dialog = activity.confirmExitDialog = (MaterialDialog)DialogFactory.DefaultArgs.createConfirmDialog$default(activity.getDialogManager(), (String)null, (Integer)null, (String)null, Integer.valueOf(R.string.edd_confirm_exit), new PreviousPageAction(activity), null, false, 39, null);
      }

      return dialog;
   }

   /**
    * Throws if called before setupData has found the progress bar.
    */
   public static final ProgressBar getProgressBar(EddActivity activity) {
      ProgressBar bar = activity.progressBar;
      if (bar == null) {
         Intrinsics.throwUninitializedPropertyAccessException("progressBar");
      }

      return bar;
   }

   public static final class Companion {
      /**
       * Only the mode's id goes into the intent. onPreCreateView turns it back with
       * EddMode.fromId, so an id written here must map back to the same mode there.
       */
      public final Intent createIntent(Context context, EddMode eddMode) {
         Intrinsics.checkParameterIsNotNull(context, "context");
         Intrinsics.checkParameterIsNotNull(eddMode, "eddMode");
         Intent intent = new Intent(context, EddActivity.class);
         intent.putExtra("eddMode", eddMode.getId());
         return intent;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
