/*
 * Holds the state of the linkage screen in four observable fields and starts its two network
 * calls. Each public entry point sets loading to true and passes lastSegment to the merchant API
 * manager together with a pair of handlers bound to this view model. Whichever handler runs sets
 * loading back to false and publishes either a mapped result or an ApplicationError.
 */
package com.brabeto.oepay.mportal.linkage.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.SingleLiveEvent;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.linkage.accept.AcceptLinkageResult;
import com.brabeto.oepay.mportal.linkage.accept.LinkageRequestInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel for linkage screen
 * Fetches linkage info and submits linkage acceptance
 */
public final class LinkageViewModel extends ViewModel {

   private final SingleLiveEvent<ApplicationError> errorEvent = new SingleLiveEvent();
   private final MutableLiveData<LinkageRequestInfo> linkageInfo;
   private MutableLiveData<AcceptLinkageResult> acceptResult;
   private final MutableLiveData<Boolean> loading;

   public final void submitLinkage(String lastSegment) {
      Intrinsics.checkNotNullParameter(lastSegment, "lastSegment");
      this.submitAcceptLinkage(lastSegment);
   }

   /**
    * Only fetches the request details for lastSegment; acceptance is sent by submitLinkage.
    */
   public final void confirmLinkage(String lastSegment) {
      Intrinsics.checkNotNullParameter(lastSegment, "lastSegment");
      this.fetchLinkageInfo(lastSegment);
   }

   public final MutableLiveData<AcceptLinkageResult> getAcceptResult() {
      return this.acceptResult;
   }

   public final SingleLiveEvent<ApplicationError> getErrorEvent() {
      return this.errorEvent;
   }

   public final MutableLiveData<LinkageRequestInfo> getLinkageRequestInfo() {
      return this.linkageInfo;
   }

   public final MutableLiveData<Boolean> getLoading() {
      return this.loading;
   }

   private final void fetchLinkageInfo(String lastSegment) {
      // Raised before the call, so a handler that completes at once still leaves loading false
      // instead of being overwritten afterwards.
      this.loading.setValue(true);
      ServiceLocator.instance.getMerchantApiManager().fetchLinkageInfo(lastSegment, new LinkageInfoHandler(this), new LinkageErrorHandler(this));
   }

   private final void submitAcceptLinkage(String lastSegment) {
      this.loading.setValue(true);
      ServiceLocator.instance.getMerchantApiManager().acceptLinkageRequest(lastSegment, new AcceptLinkageResultHandler(this), new AcceptLinkageErrorHandler(this));
   }

   public LinkageViewModel() {
      super();
      MutableLiveData liveData = new MutableLiveData();
      this.linkageInfo = liveData;
      this.acceptResult = new MutableLiveData();
      this.loading = new MutableLiveData();
      // Starts false so the screen shows no loading state before any request.
      this.loading.setValue(false);
   }
}
