/*
 * A toolbar screen that hosts the notice list. It takes its title from the notice_title string,
 * reports a fixed screen name and enables the up button. On first creation it places a
 * NoticeFragment. Callers build the launch intent through the companion's newIntent.
 */
package com.brabeto.oepay.mportal.app.merchant.notice.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ui.general.activity.GeneralToolbarActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NoticeActivity extends GeneralToolbarActivity {
   public static final Companion companion = new Companion(null);
   /**
    * getScreenName returns this fixed value.
    */
   private final String screenName = "NoticeActivity";

   @Override
   protected String getToolbarTitle() {
      return this.getString(R.string.notice_title);
   }

   @Override
   public String getScreenName() {
      return this.screenName;
   }

   @Override
   protected boolean showHomeAsUp() {
      return true;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // A new NoticeFragment is shown only when savedInstanceState is null; on recreation the
      // fragment manager restores it.
      if (savedInstanceState == null) {
         this.showFragment(NoticeFragment.Companion.newInstance(), false, true);
      }
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * The marker is accepted and ignored; this constructor lets the outer class create its
       * single companion instance through the private constructor.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final Intent newIntent(Context context) {
         // An explicit intent with no extras; the caller must start it.
         return new Intent(context, NoticeActivity.class);
      }
   }
}
