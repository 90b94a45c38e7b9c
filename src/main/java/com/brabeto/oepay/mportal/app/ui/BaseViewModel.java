/*
 * Base class for view models that need a shared loading flag and an error channel, which
 * subclasses post to and screens observe. loading starts as false through createLiveData, and both
 * getters return the same instances for the whole life of the view model.
 */
package com.brabeto.oepay.mportal.app.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.SingleLiveEvent;
import com.brabeto.oepay.mportal.extensions.LiveDataExtensionsKt;

public abstract class BaseViewModel extends ViewModel {
   private final MutableLiveData<Boolean> loading;
   private final SingleLiveEvent<ApplicationError> error;

   public final SingleLiveEvent<ApplicationError> getError() {
      return this.error;
   }

   public final MutableLiveData<Boolean> getLoading() {
      return this.loading;
   }

   public BaseViewModel() {
      this.loading = LiveDataExtensionsKt.createLiveData(Boolean.valueOf(false));
      this.error = new SingleLiveEvent<>();
   }
}
