/*
 * Collects a new mobile number while updating contact info. bindViews looks up the mobile view
 * group, text input layout and submit button, then focuses the field and toggles the keyboard. The
 * other overrides hand these views to BaseContactInfoFragment as lists and a validation map, bind
 * the field to the view model's mobile value and wire its validation errors. The submit button and
 * the keyboard done action share one click path; forward navigation waits on the view model's
 * isReady and backward navigation is always allowed.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.ui.CheckBoxViewGroup;
import com.brabeto.oepay.mportal.extensions.TextInputLayoutExtensionsKt;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;

public final class UpdateContactInfoInputNewMobileFragment extends BaseContactInfoFragment<UpdateContactInfoInputNewMobileViewModel> {
   /**
    * Companion instance holding the newInstance factory.
    */
   public static final UpdateContactInfoInputNewMobileFragment.Companion companion = new UpdateContactInfoInputNewMobileFragment.Companion(null);
   /**
    * View fields stay null until bindViews; reading them earlier throws
    * UninitializedPropertyAccessException.
    */
   private ViewGroup mobileViewGroup;
   private TextInputLayout mobileTextInputLayout;
   private MaterialButton submitButton;
   /**
    * Read only by clearViewCache, which skips it while null.
    */
   private HashMap viewCache;

   // Accessors for the lambdas and listeners of this screen
   public static final TextInputLayout getMobileTextInputLayout(UpdateContactInfoInputNewMobileFragment fragment) {
      TextInputLayout layout = fragment.mobileTextInputLayout;
      if(layout == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mobileTextInputLayout");
         throw null;
      }
      return layout;
   }

   public static final ViewGroup getMobileViewGroup(UpdateContactInfoInputNewMobileFragment fragment) {
      ViewGroup group = fragment.mobileViewGroup;
      if(group == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mobileViewGroup");
         throw null;
      }
      return group;
   }

   @Override
   protected void setupViews() {
      // The base setup runs first, then the submit button gets ContactNumberClickListener.
      super.setupViews();
      Button button = this.submitButton;
      if(button == null) {
         Intrinsics.throwUninitializedPropertyAccessException("submitButton");
         throw null;
      } else {
         button.setOnClickListener(new ContactNumberClickListener(this));
      }
   }

   @Override
   public List<CheckBoxViewGroup> getCheckBoxViewGroups() {
      // This screen has no check boxes, so the base class gets an empty list.
      return CollectionsKt.emptyList();
   }

   @Override
   public List<ViewGroup> getViewGroups() {
      ViewGroup group = this.mobileViewGroup;
      if(group != null) {
         return CollectionsKt.listOf(group);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("mobileViewGroup");
         throw null;
      }
   }

   @Override
   public List<TextInputLayout> getTextInputLayouts() {
      TextInputLayout layout = this.mobileTextInputLayout;
      if(layout != null) {
         return CollectionsKt.listOf(layout);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("mobileTextInputLayout");
         throw null;
      }
   }

   @Override
   public Map<ViewGroup, LiveData<Boolean>> getValidationObservers() {
      ViewGroup group = this.mobileViewGroup;
      if(group != null) {
         // Pairs the single mobile group with the view model's mobileValid LiveData.
         return MapsKt.mapOf(TuplesKt.to(group, this.getViewModel().getMobileValid()));
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("mobileViewGroup");
         throw null;
      }
   }

   @Override
   public void setupObservers() {
      TextInputLayout layout = this.mobileTextInputLayout;
      if(layout != null) {
         // Binds the layout's edit text to the view model's mobile LiveData through the base
         // class's bindStringInput.
         this.bindStringInput(TextInputLayoutExtensionsKt.requireEditText(layout), this.getViewModel().getMobile());
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("mobileTextInputLayout");
         throw null;
      }
   }

   @Override
   public void onEditorDone() {
      MaterialButton button = this.submitButton;
      if(button != null) {
         // performClick runs the same ContactNumberClickListener as a tap, so editor done and the
         // button submit the same way.
         button.performClick();
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("submitButton");
         throw null;
      }
   }

   @Override
   public void setupInitialState() {
      // Validation errors from the view model go to ContactInfoErrorSetup, created with this
      // fragment.
      this.bindValidation(this.getViewModel().getValidationError(), new ContactInfoErrorSetup(this));
   }

   @Override
   public Class<UpdateContactInfoInputNewMobileViewModel> getViewModelClass() {
      return UpdateContactInfoInputNewMobileViewModel.class;
   }

   @Override
   protected void bindViews(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Base views are bound first; each lookup below fails at once if the layout lacks that id.
      super.bindViews(view);
      View found = view.findViewById(R.id.vg_mobile);
      Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.vg_mobile)");
      this.mobileViewGroup = (ViewGroup)found;
      found = view.findViewById(R.id.til_mobile);
      Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.til_mobile)");
      this.mobileTextInputLayout = (TextInputLayout)found;
      view = view.findViewById(R.id.button_submit);
      Intrinsics.checkNotNullExpressionValue(view, "view.findViewById(R.id.button_submit)");
      this.submitButton = (MaterialButton)view;
      view = this.mobileTextInputLayout;
      if(view != null) {
         // Focus goes to the mobile field before toggleKeyboard is called.
         view.requestFocus();
         this.toggleKeyboard();
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("mobileTextInputLayout");
         throw null;
      }
   }

   @Override
   public Object requestForwardNavigation(kotlin.coroutines.Continuation<? super Boolean> continuation) {
      // Forward navigation is allowed only when the suspending isReady says so.
      return this.getViewModel().isReady(continuation);
   }

   @Override
   public Object requestBackwardNavigation(kotlin.coroutines.Continuation<? super Boolean> continuation) {
      // Backward navigation is always allowed.
      return kotlin.coroutines.jvm.internal.Boxing.boxBoolean(true);
   }

   @Override
   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if(cache != null) {
         cache.clear();
      }

   }

   @Override
   protected int getLayoutId() {
      return R.layout.fragment_update_contact_info_input_new_mobile;
   }

   @Override
   public String getScreenName() {
      return "UpdateContactInfoInputNewMobileFragment";
   }

   @Override
   public boolean shouldFocusRoot() {
      // Returns false; bindViews puts focus on the mobile field itself.
      return false;
   }

   @Override
   public void onDestroyView() {
      // The base teardown runs before the view cache is cleared.
      super.onDestroyView();
      this.clearViewCache();
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Returns a new fragment with no arguments set.
       */
      public final UpdateContactInfoInputNewMobileFragment newInstance() {
         return new UpdateContactInfoInputNewMobileFragment();
      }

      /**
       * The marker is ignored; this delegates to the private constructor.
       */
      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }
   }
}
