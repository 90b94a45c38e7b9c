/*
 * Screen that shows DormancyReactivationFragment for a two-factor payload, which onCreate builds
 * with fixed values rather than taking one from the caller.
 */
package com.brabeto.oepay.mportal.app.merchant.login.ui;

import android.os.Bundle;

import com.brabeto.mpcore.base.error.payload.TwoFactorAuthRequiredErrorPayload;
import com.brabeto.mpcore.base.error.payload.TwoFactorAuthType;
import com.brabeto.oepay.mportal.ui.general.activity.GeneralActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DormancyReactivationActivity extends GeneralActivity {
   public static final DormancyReactivationActivity.Companion Companion = new DormancyReactivationActivity.Companion(null);
   private final String screenName;

   public DormancyReactivationActivity() {
      this.screenName = "DormancyReactivationActivity";
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The payload is rebuilt on every onCreate but is only used when the fragment is added.
      TwoFactorAuthRequiredErrorPayload payload = new TwoFactorAuthRequiredErrorPayload();
      payload.setAuthType(TwoFactorAuthType.HKID);
      payload.setSeqNo(10L);
      payload.setPlaceholder("*?**??");
      // Adding the fragment only on first creation avoids stacking a second copy when the activity
      // is recreated and its fragments are restored.
      if (savedInstanceState == null) {
         this.showFragment(DormancyReactivationFragment.Companion.newInstance(payload), false, true);
      }
   }

   @Override
   public String getScreenName() {
      return this.screenName;
   }

   /**
    * Holds no members; the public constructor taking the marker only delegates to the private one.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
