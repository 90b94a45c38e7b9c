/*
 * Hosts the owner settings screens in one toolbar activity: it starts on the settings fragment,
 * swaps in the refund password, change password and app linkage fragments as their listener
 * callbacks arrive, and retitles the toolbar after whichever fragment is current. A settings
 * callback can also start the auto settlement activity, and logout finishes with result code 2957.
 * A short session timeout clears user info, invalidates the session's short key and redirects to
 * the main redirection screen.
 */
package com.brabeto.oepay.mportal.app.owner.settings.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.app.owner.autosettlement.ui.AutoSettlementActivity;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;
import com.brabeto.oepay.mportal.ui.view.AvailabilityChecker;
import com.brabeto.oepay.mportal.preferences.AppPreferences;
import com.brabeto.oepay.mportal.ui.general.activity.GeneralToolbarActivity;
import com.brabeto.oepay.mportal.ui.main.activity.MainRedirectionActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OwnerSettingsActivity extends GeneralToolbarActivity implements AvailabilityChecker, OwnerSettingsFragment.FragmentListener, OwnerSetRefundPasswordFragment.FragmentListener, OwnerChangePasswordFragment.FragmentListener {
   /**
    * Result code set on logout; exposed through hasSearchView and Companion.getResultCode so
    * callers can compare it with the activity result.
    */
   private static int resultCode = 2957;
   private static final int requestCode = 7531;
   public static final OwnerSettingsActivity.Companion Companion = new OwnerSettingsActivity.Companion((DefaultConstructorMarker)null);
   private final String tag = "OwnerSettingsActivity";

   /**
    * Static accessor for the logout result code, used by Companion.getResultCode.
    */
   public static final int hasSearchView() {
      return resultCode;
   }

   @Override
   protected String getToolbarTitle() {
      String title = this.getString(R.string.settings_title);
      Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.settings_title)");
      return title;
   }

   @Override
   public String getScreenName() {
      return this.tag;
   }

   /**
    * Returns false in both branches; when the current fragment is the settings fragment, it also
    * hides any progress that is showing.
    */
   @Override
   public boolean isAvailable() {
      Object current = this.getCurrentBaseFragment();
      boolean available;
      if(current instanceof OwnerSettingsFragment) {
         ((OwnerSettingsFragment)current).hideProgressIfShowing();
         available = false;
      } else {
         available = false;
      }

      return available;
   }

   /**
    * Reached through the settings fragment's action that calls onAccountTerminated; here it shows
    * the change password fragment.
    */
   @Override
   public void onAccountTerminated() {
      BaseFragment fragment = OwnerChangePasswordFragment.Companion.newInstance();
      this.showFragment(fragment, true, true);
   }

   @Override
   public void onAutoSettlementRequested() {
      BaseFragment fragment = OwnerAppLinkageFragment.Companion.newInstance();
      this.showFragment(fragment, true, true);
   }

   /**
    * Launches a separate activity instead of swapping a fragment, so this host's current fragment
    * stays underneath.
    */
   @Override
   public void onChangePasswordRequested() {
      this.startActivity(AutoSettlementActivity.LAUNCHER.createIntent(this));
   }

   @Override
   public void onDefaultHook() {
      super.onDefaultHook();
      Toolbar toolbar = this.getToolbarView();
      if(toolbar != null) {
         BaseFragment current = this.getCurrentBaseFragment();
         String title;
         if(current instanceof OwnerSetRefundPasswordFragment) {
            title = this.getString(R.string.owner_set_refund_password_title);
            Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.owner_set_refund_password_title)");
         } else if(current instanceof OwnerChangePasswordFragment) {
            title = this.getString(R.string.owner_change_password_title);
            Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.owner_change_password_title)");
         } else if(current instanceof OwnerAppLinkageFragment) {
            title = this.getString(R.string.settings_app_linkage_title);
            Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.settings_app_linkage_title)");
         } else if(current instanceof OwnerSettingsFragment) {
            title = this.getString(R.string.settings_title);
            Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.settings_title)");
         } else {
            title = this.getString(R.string.settings_title);
            Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.settings_title)");
         }

         toolbar.setTitle(title);
      }

   }

   @Override
   public void onLogout() {
      this.setResult(resultCode);
      this.finish();
   }

   /**
    * Returns to a new settings fragment, shown with false as the second argument as in onCreate,
    * whereas the detail screens pass true.
    */
   @Override
   public void onPasswordChanged() {
      BaseFragment fragment = OwnerSettingsFragment.Companion.newInstance();
      this.showFragment(fragment, false, true);
   }

   /**
    * Same effect as onPasswordChanged; the refund password success dialog calls this one.
    */
   @Override
   public void onPasswordChanged2() {
      BaseFragment fragment = OwnerSettingsFragment.Companion.newInstance();
      this.showFragment(fragment, false, true);
   }

   @Override
   public void onRefundPasswordRequested() {
      BaseFragment fragment = OwnerSetRefundPasswordFragment.Companion.newInstance();
      this.showFragment(fragment, true, true);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // A new settings fragment is shown only when savedInstanceState is null; a restored state
      // keeps its fragment.
      if(savedInstanceState == null) {
         BaseFragment fragment = OwnerSettingsFragment.Companion.newInstance();
         this.showFragment(fragment, false, true);
      }
   }

   /**
    * Clears user info and drops the session's short key before launching the redirection screen,
    * then finishes so this activity is removed.
    */
   @Override
   protected void onShortSessionTimeout() {
      AppPreferences.clearUserInfo(this.getBaseContext());
      ServiceLocator.instance.getCurrentSession().invalidateShortSessionKey();
      Context context = this;
      this.startActivity(MainRedirectionActivity.createIntent(context, null));
      this.finish();
   }

   @Override
   protected boolean showHomeAsUp() {
      return true;
   }

   /**
    * Static helpers for callers: the logout result code to compare against, and an explicit intent
    * that targets this activity.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final int getResultCode() {
         return OwnerSettingsActivity.hasSearchView();
      }

      public final Intent createIntent(Context context) {
         Intrinsics.checkParameterIsNotNull(context, "context");
         return new Intent(context, OwnerSettingsActivity.class);
      }
   }
}
