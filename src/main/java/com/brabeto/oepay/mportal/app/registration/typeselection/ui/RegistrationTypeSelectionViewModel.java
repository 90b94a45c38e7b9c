/*
 * Page navigator for the type selection screen, with a single page type, the shared singleton
 * Page.Default. initPages clears the base class's item list, adds that page and then selects the
 * next item.
 */
package com.brabeto.oepay.mportal.app.registration.typeselection.ui;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationStepNavigator;
import com.brabeto.oepay.mportal.cache.CacheBase;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationTypeSelectionViewModel extends RegistrationStepNavigator<RegistrationTypeSelectionViewModel.Page> {
   public void initPages() {
      this.getItems().clear();
      this.getItems().add(Page.Default.INSTANCE);
      // This runs only after the list has been rebuilt, so it moves through a list that holds the
      // default page alone, even when initPages is called again.
      this.selectNext();
   }

   public RegistrationTypeSelectionViewModel(AndroidApplication app) {
      super(app);
      Intrinsics.checkNotNullParameter(app, "app");
   }

   public abstract static class Page extends CacheBase {
      /**
       * The private constructor and the marker overload keep Page subclasses inside this class;
       * Default is the only one declared.
       */
      private Page() {
      }

      public Page(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }

      public static final class Default extends Page {
         public static final Default INSTANCE = new Default();

         private Default() {
            super((kotlin.jvm.internal.DefaultConstructorMarker)null);
         }
      }
   }
}
