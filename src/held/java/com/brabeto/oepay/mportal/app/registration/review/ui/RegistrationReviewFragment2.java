/*
 * Shows a registration review screen: a RecyclerView whose ReviewAdapter is filled from
 * getRegistrationData(), plus a submit step that checks input before the page can finish. The base
 * fragment's hooks wire it up: bindViews finds the list, initViewModel gets the view model,
 * setupViews builds the adapter and fills it a first time, and setupObservers forwards the view
 * model's error, loading and done events to observer objects. onBundleReady gates submission on
 * the CI address, the terms flag and a contact dialog whose OK action receives the page-finished
 * callback. The static access$ methods expose private members to code outside the class.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.util.constantsmap.ShopMode;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationValidatedFragment;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.brabeto.oepay.mportal.registration.data.MerchantCategory;
import com.brabeto.oepay.mportal.registration2.RegistrationBusinessInfo;
import com.brabeto.oepay.mportal.registration2.RegistrationData;
import com.brabeto.oepay.mportal.registration2.RegistrationResources;

import java.util.HashMap;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class RegistrationReviewFragment2 extends RegistrationValidatedFragment {
   public static final RegistrationReviewFragment2.Companion Companion;
   private static final String SHAREHOLDER_INDEX_KEY = "shareholderIndex";
   /**
    * Four int codes read through the static getters; once the class is loaded they return 1111,
    * 2222, 3333 and 4444.
    */
   private static int firstCode;
   private static int fourthCode;
   private static int secondCode;
   private static int thirdCode;
   private LinearLayoutManager layoutManager;
   /**
    * Private flag written only by access$setContactInfoValid$p and read only by its getter;
    * nothing in this class branches on it.
    */
   private boolean contactInfoValid;
   private RegistrationReviewViewModel fragmentViewModel;
   /**
    * Page-finished callback, stored and read only through the access$ methods; onBundleReady hands
    * its own callback argument to the OK action rather than this field.
    */
   private Function1<? super Bundle, Unit> pageFinishedCallback;
   private RecyclerView recyclerView;
   private ReviewAdapter reviewAdapter;
   /**
    * Starts false and changes only through access$setTncAccepted$p; until it is true,
    * onBundleReady shows a toast instead of the contact dialog.
    */
   private boolean tncAccepted;
   private HashMap viewCache59;

   static {
      fourthCode = 4444;
      firstCode = 1111;
      secondCode = 2222;
      thirdCode = 3333;
      Companion = new RegistrationReviewFragment2.Companion((DefaultConstructorMarker)null);
      firstCode = 1111;
      secondCode = 2222;
      thirdCode = 3333;
      fourthCode = 4444;
   }

   /**
    * The static access$ methods let code outside this class call private methods and read or write
    * private fields, each on the fragment instance passed in.
    */
   public static final void access$showProgressDialog(RegistrationReviewFragment2 fragment) {
      fragment.showProgressDialog();
   }

   /**
    * Throws UninitializedPropertyAccessException if initViewModel has not yet run.
    */
   public static final RegistrationReviewViewModel access$getFragmentViewModel$p(RegistrationReviewFragment2 fragment) {
      RegistrationReviewViewModel viewModel = fragment.fragmentViewModel;
      if(viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("fragmentViewModel");
      }

      return viewModel;
   }

   public static final boolean access$getContactInfoValid$p(RegistrationReviewFragment2 fragment) {
      return fragment.contactInfoValid;
   }

   public static final Function1 access$getPageFinishedCallback$p(RegistrationReviewFragment2 fragment) {
      return fragment.pageFinishedCallback;
   }

   public static final int getFourthCode() {
      return fourthCode;
   }

   public static final int getFirstCode() {
      return firstCode;
   }

   public static final int getSecondCode() {
      return secondCode;
   }

   public static final int getThirdCode() {
      return thirdCode;
   }

   /**
    * Rebuilds the adapter's contents from the registration data in a fixed order: g() first, then
    * several a(...) overloads, one a(...) per business info entry, an optional d(...), a final
    * a(...), then f() and notifyDataSetChanged. Returns without touching the adapter when the
    * fragment has no activity.
    */
   private final void refreshReviewItems() {
      FragmentActivity activity = this.getActivity();
      if(activity != null) {
         Intrinsics.checkExpressionValueIsNotNull(activity, "activity ?: return");
         RegistrationData data = this.getRegistrationData();
         ReviewAdapter adapter = this.reviewAdapter;
         // Every read of reviewAdapter repeats this not-initialized check; setupRecyclerView must
         // have created the adapter first, otherwise UninitializedPropertyAccessException is
         // thrown.
         if(adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mReviewAdapter");
         }

         adapter.g();
         adapter = this.reviewAdapter;
         if(adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mReviewAdapter");
         }

         // A null merchant category throws NullPointerException here, after g() has run but before
         // any a(...) call.
         MerchantCategory category = data.getMerchantCategory();
         if(category == null) {
            Intrinsics.throwNpe();
         }

         adapter.a(activity, category, data.I(), data.g(), data.J(), data.m(), data.L(), data.M(), data.N(), data.i());
         // A null shop mode passes null text on to the adapter; OFFLINE and ONLINE map to their
         // string resources, and any other value throws NoWhenBranchMatchedException.
         ShopMode shopMode = data.getShopMode();
         String shopModeText;
         if(shopMode == null) {
            shopModeText = null;
         } else {
            switch(shopMode) {
            case OFFLINE:
               shopModeText = this.getString(R.string.registration_merchant_profile_shop_mode_physical_shop);
               break;
            case ONLINE:
               shopModeText = this.getString(R.string.registration_merchant_profile_shop_mode_online_shop);
               break;
            default:
               throw new NoWhenBranchMatchedException();
            }
         }

         adapter = this.reviewAdapter;
         if(adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mReviewAdapter");
         }

         RegistrationResources resources = this.getRegistrationResources();
         boolean flag = data.Z();
         MerchantCategory profileCategory = data.getMerchantCategory();
         if(profileCategory == null) {
            Intrinsics.throwNpe();
         }

         adapter.a(activity, resources, flag, profileCategory, data.I(), data.Q(), data.U(), data.R(), data.u(), data.v(), shopModeText, data.t(), data.P(), data.O(), data.k(), data.j(), data.y(), data.x(), data.w(), data.getCiAddress(), data.A(), data.B(), data.C(), data.d(), data.c(), data.S(), data.Y(), data.X(), data.o(), data.p(), data.q(), data.n(), data.E(), data.F(), data.G(), data.D());
         // index starts at 0 and goes with each entry, so the third business info is passed index
         // 2; the negative check fires only if the count has wrapped past Integer.MAX_VALUE.
         int index = 0;
         Iterator iterator = data.getBusinessInfoList().iterator();

         while(iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            if(index < 0) {
               CollectionsKt.throwIndexOverflow();
            }

            RegistrationBusinessInfo info = (RegistrationBusinessInfo)item;
            adapter = this.reviewAdapter;
            if(adapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mReviewAdapter");
            }

            RegistrationResources itemResources = this.getRegistrationResources();
            MerchantCategory itemCategory = data.getMerchantCategory();
            if(itemCategory == null) {
               Intrinsics.throwNpe();
            }

            adapter.a(activity, itemResources, itemCategory, data.J(), index, info.l(), info.k(), info.i(), info.q(), info.f(), info.h(), info.e(), info.d(), info.j(), info.c(), info.m(), info.n(), info.o(), info.p());
            index = nextIndex;
         }

         // d(...) receives the current entry count only when ga() or fa() is true and fewer than 4
         // entries exist: with 2 entries it gets 2, with 4 or more it is not called.
         if((data.ga() || data.fa()) && data.getBusinessInfoList().size() < 4) {
            adapter = this.reviewAdapter;
            if(adapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mReviewAdapter");
            }

            adapter.d(data.getBusinessInfoList().size());
         }

         String text = this.getRegistrationData().e();
         adapter = this.reviewAdapter;
         if(adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mReviewAdapter");
         }

         RegistrationResources footerResources = this.getRegistrationResources();
         MerchantCategory footerCategory = data.getMerchantCategory();
         if(footerCategory == null) {
            Intrinsics.throwNpe();
         }

         adapter.a(activity, footerResources, footerCategory, data.g(), text, data.h(), data.l(), data.f());
         adapter = this.reviewAdapter;
         if(adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mReviewAdapter");
         }

         adapter.f();
         // After f(), notifyDataSetChanged makes the RecyclerView rebind every row from the
         // rebuilt adapter.
         RecyclerView.Adapter recyclerAdapter = this.reviewAdapter;
         if(recyclerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mReviewAdapter");
         }

         recyclerAdapter.notifyDataSetChanged();
      }
   }

   /**
    * Attaches a new LinearLayoutManager and a new ReviewAdapter to the list, registers a
    * ReviewActionHandler for this fragment as the adapter's listener, then fills it. recyclerView
    * must already be set by bindViews.
    */
   private final void setupRecyclerView() {
      this.layoutManager = new LinearLayoutManager(this.getContext());
      RecyclerView view = this.recyclerView;
      if(view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
      }

      LinearLayoutManager manager = this.layoutManager;
      if(manager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mLinearLayoutManager");
      }

      view.setLayoutManager(manager);
      this.reviewAdapter = new ReviewAdapter();
      ReviewAdapter adapter = this.reviewAdapter;
      if(adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mReviewAdapter");
      }

      // The listener is set before the adapter is attached and filled, so it is in place from the
      // first bind.
      adapter.setListener(new ReviewActionHandler(this));
      view = this.recyclerView;
      if(view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
      }

      adapter = this.reviewAdapter;
      if(adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mReviewAdapter");
      }

      view.setAdapter(adapter);
      this.refreshReviewItems();
   }

   @Override
   protected void setupObservers() {
      super.setupObservers();
      RegistrationReviewViewModel viewModel = this.fragmentViewModel;
      if(viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("fragmentViewModel");
      }

      viewModel.getErrorEvents().observe(this.getViewLifecycleOwner(), new ErrorObserver(this));
      viewModel = this.fragmentViewModel;
      if(viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("fragmentViewModel");
      }

      viewModel.getLoadingState().observe(this.getViewLifecycleOwner(), new LoadingObserver(this));
      viewModel = this.fragmentViewModel;
      if(viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("fragmentViewModel");
      }

      viewModel.getDoneEvents().observe(this.getViewLifecycleOwner(), new ReviewLaunchObserver(this));
   }

   @Override
   protected void initViewModel() {
      super.initViewModel();
      // ViewModelProvider returns the instance already held for this fragment, or creates one with
      // the factory, so the view model outlives view recreation.
      ViewModel viewModel = new ViewModelProvider(this, this.getViewModelFactory()).get(RegistrationReviewViewModel.class);
      Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(this, \u2026ctory).get(T::class.java)");
      this.fragmentViewModel = (RegistrationReviewViewModel)viewModel;
   }

   @Override
   protected void setupViews() {
      super.setupViews();
      this.setupRecyclerView();
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // -1 is Activity.RESULT_OK; only a successful result rebuilds the list, and any other result
      // leaves it unchanged.
      if(resultCode == -1) {
         this.refreshReviewItems();
      }

   }

   public static final void access$handleError(RegistrationReviewFragment2 fragment, ApplicationError error) {
      fragment.handleError(error);
   }

   public static final void access$setTncAccepted$p(RegistrationReviewFragment2 fragment, boolean accepted) {
      fragment.tncAccepted = accepted;
   }

   public static final void access$setLoading(RegistrationReviewFragment2 fragment, boolean loading) {
      fragment.setLoading(loading);
   }

   public static final void access$setContactInfoValid$p(RegistrationReviewFragment2 fragment, boolean valid) {
      fragment.contactInfoValid = valid;
   }

   public static final void access$setPageFinishedCallback$p(RegistrationReviewFragment2 fragment, Function1 callback) {
      fragment.pageFinishedCallback = callback;
   }

   @Override
   protected void bindViews(View view) {
      // Stores the list that setupRecyclerView uses; a layout without R.id.recyclerview fails the
      // not-null check.
      Intrinsics.checkParameterIsNotNull(view, "view");
      super.bindViews(view);
      View found = view.findViewById(R.id.recyclerview);
      Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.recyclerview)");
      this.recyclerView = (RecyclerView)found;
   }

   @Override
   public void onBundleReady(Function1<? super Bundle, Unit> onPageFinished) {
      Intrinsics.checkParameterIsNotNull(onPageFinished, "onPageFinished");
      boolean ciAddressRequired = this.getRegistrationData().isCiAddressRequired();
      if(ciAddressRequired) {
         CharSequence ciAddress = (CharSequence)this.getRegistrationData().getCiAddress();
         boolean missing;
         // Both null and zero length count as missing; a string of one space does not.
         if(ciAddress == null || ciAddress.length() == 0) {
            missing = true;
         } else {
            missing = false;
         }

         if(missing) {
            // 55 is the bit mask of the arguments left at their defaults
            DialogFactory.DefaultImpls.showMessageDialog(this.getDialogManager(), null, null, null, Integer.valueOf(R.string.registration_review_missing_ci_address), null, false, 55, null);
            return;
         }
      }

      if(!this.tncAccepted) {
         // 0 is Toast.LENGTH_SHORT.
         Toast.makeText(this.getContext(), R.string.registration_review_tnc_message, 0).show();
      } else if(this.getActivity() != null) {
         // Both refs start null and are handed to the layout binder and to the OK action, so both
         // work on the same two holders.
         Ref.ObjectRef contactNameRef = new Ref.ObjectRef();
         contactNameRef.element = null;
         Ref.ObjectRef contactNumberRef = new Ref.ObjectRef();
         contactNumberRef.element = null;
         DialogFactory<c.a.a.c_2> dialogFactory = this.getDialogManager();
         Integer layoutId = Integer.valueOf(R.layout.fragment_registration_contact_infomation);
         ContactInfoDialogBinder binder = new ContactInfoDialogBinder(contactNameRef, contactNumberRef);
         // 196247 is the bit mask of the arguments left at their defaults
         c.a.a.c_2 dialog = (c.a.a.c_2)DialogFactory.DefaultImpls.showLayoutDialog(dialogFactory, null, null, null, layoutId, null, Integer.valueOf(R.string.general_ok), new ReviewSubmitAction(contactNameRef, contactNumberRef, this, onPageFinished), null, Integer.valueOf(R.string.general_cancel), null, null, null, null, false, false, false, binder, false, 196247, null);
      }

   }

   @Override
   public void clearFindViewByIdCache() {
      // Does nothing if the cache map was never created.
      if(this.viewCache59 != null) {
         this.viewCache59.clear();
      }

   }

   @Override
   protected int getLayoutId() {
      return R.layout.fragment_registration_review_v2;
   }

   @Override
   public String getScreenName() {
      return "RegistrationReviewFragment";
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Runs after the base class has torn down the view, so no cached view outlives it.
      this.clearFindViewByIdCache();
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Returns a new fragment on every call, with no arguments bundle set.
       */
      public final RegistrationReviewFragment2 getInstance() {
         return new RegistrationReviewFragment2();
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
