/*
 * Activity that shows the registration type selection screen and then launches
 * RegistrationStepsActivityV2 at its first page. initViews obtains the view model through the
 * activity's factory and calls initPages, setupData caches the app bar layout, and showPage shows
 * a RegistrationTypeSelectionFragmentV2 whatever page it is given. When openNextStep runs as the
 * fragment listener callback, it starts the steps activity for a result with a shared-element
 * transition on the app bar. A cancelled result closes this activity as well.
 */
package com.brabeto.oepay.mportal.app.registration.typeselection.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.AppBarLayout;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationActivity;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationStepsActivityV2;
import com.brabeto.oepay.mportal.cache.PageMode;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationTypeSelectionActivity extends RegistrationActivity<RegistrationTypeSelectionViewModel.Page, RegistrationTypeSelectionViewModel> implements RegistrationTypeSelectionFragmentV2.RegistrationTypeSelectionListener {
   private AppBarLayout appBarLayout;
   private final String screenName;

   @Override
   protected void initViews() {
      super.initViews();
      // ViewModelProvider scopes the view model to this activity, so the same instance is returned
      // again after a configuration change.
      ViewModel viewModel = new ViewModelProvider(this, this.getViewModelFactory()).get(RegistrationTypeSelectionViewModel.class);
      Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this, …ctory).get(T::class.java)");
      this.setViewModel((RegistrationTypeSelectionViewModel)viewModel);
      // This call must come after setViewModel, because getViewModel reads the value just stored;
      // initPages resets the page list to the single default page.
      this.getViewModel().initPages();
   }

   @Override
   protected void setupLayout() {
      super.setupLayout();
      this.setNavigationBarVisible(false);
   }

   @Override
   protected String getToolbarTitle() {
      String title = this.getString(R.string.registration_type_selection_title);
      Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.regis…ion_type_selection_title)");
      return title;
   }

   @Override
   public void openNextStep() {
      // PageMode.FirstPage makes the steps activity open at its first page.
      Intent intent = RegistrationStepsActivityV2.Companion.newIntent(this, PageMode.FirstPage.INSTANCE);
      AppBarLayout layout = this.appBarLayout;
      // appBarLayout is assigned only in setupData, so a call made before then throws the
      // uninitialized-property exception instead of starting the flow.
      if (layout == null) {
         Intrinsics.throwUninitializedPropertyAccessException("appBarLayout");
         throw null;
      } else {
         // "appbarlayout" is the shared-element name; the started activity must use the same name
         // for the app bar transition to match.
         ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, layout, "appbarlayout");
         Intrinsics.checkNotNullExpressionValue(options, "ActivityOptionsCompat.ma…arLayout, \"appbarlayout\")");
         // 4151 is the request code that onActivityResult checks to recognise the result of this
         // launch.
         this.startActivityForResult(intent, 4151, options.toBundle());
      }
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // The steps flow was cancelled, so the type selection closes as well.
      if (requestCode == 4151 && resultCode == Activity.RESULT_CANCELED) {
         this.finish();
      }

   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   @Override
   protected void setupData() {
      super.setupData();
      View view = this.findViewById(R.id.appbarlayout);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.appbarlayout)");
      this.appBarLayout = (AppBarLayout)view;
   }

   @Override
   public String getScreenName() {
      return this.screenName;
   }

   @Override
   public void showPage(RegistrationTypeSelectionViewModel.Page page) {
      Intrinsics.checkNotNullParameter(page, "page");
      // The page argument is only checked for null; newInstance(true) and the flags false and true
      // are always passed to showFragment as fixed values.
      this.showFragment(com.brabeto.oepay.mportal.app.registration.typeselection.ui.RegistrationTypeSelectionFragmentV2.factory.newInstance(true), false, true);
   }

   @Override
   protected boolean showHomeAsUp() {
      return false;
   }

   public RegistrationTypeSelectionActivity() {
      this.screenName = "RegistrationTypeSelectionActivity";
   }

   public static final class Companion {
      /**
       * Builds an explicit intent for this activity with no extras.
       */
      public final Intent createIntent(Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         return new Intent(context, RegistrationTypeSelectionActivity.class);
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   /**
    * The single static Companion instance, created through the marker constructor with null.
    */
   public static final RegistrationTypeSelectionActivity.Companion Companion = new RegistrationTypeSelectionActivity.Companion((DefaultConstructorMarker)null);
}
