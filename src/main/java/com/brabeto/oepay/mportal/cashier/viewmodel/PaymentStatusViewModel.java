/*
 * Holds state for a payment status list: a loading flag and a list-empty flag, from which two
 * mediators derive whether the empty state and the loading state are visible. Callers change the
 * flags through getLoading and getListEmpty. The mediators recompute through four observer
 * objects, one per mediator and source.
 */
package com.brabeto.oepay.mportal.cashier.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.SingleLiveEvent;
import com.brabeto.oepay.mportal.cashier.data.ReaderRepository;
import com.brabeto.oepay.mportal.cashier.data.Transaction;

import java.util.List;

public final class PaymentStatusViewModel
  extends ViewModel
{
  private final ReaderRepository repository;
  private final MutableLiveData<Boolean> loading;
  private final MutableLiveData<Boolean> listEmpty;
  private final MediatorLiveData<Boolean> emptyStateVisible;
  private final MediatorLiveData<Boolean> loadingStateVisible;
  private final MutableLiveData<List<Transaction>> items;
  private final SingleLiveEvent<ApplicationError> errorEvent;
  
  public PaymentStatusViewModel(ReaderRepository repository)
  {
    this.repository = repository;
    loading = new MutableLiveData();
    listEmpty = new MutableLiveData();
    // Has no value until it is first observed and its sources report.
    emptyStateVisible = new MediatorLiveData();
    loadingStateVisible = new MediatorLiveData();
    items = new MutableLiveData();
    errorEvent = new SingleLiveEvent();
    // Defaults are set before the sources are added. With false and true, emptyStateVisible starts
    // true and loadingStateVisible starts false.
    loading.setValue(Boolean.valueOf(false));
    listEmpty.setValue(Boolean.valueOf(true));
    // Each mediator listens to both flags, so setting either one re-runs one observer on each
    // mediator. Mediators only pass values on while they themselves have an active observer.
    loadingStateVisible.addSource(loading, new LoadingStateFromLoadingObserver(this));
    loadingStateVisible.addSource(listEmpty, new LoadingStateFromEmptyObserver(this));
    emptyStateVisible.addSource(listEmpty, new EmptyStateFromEmptyObserver(this));
    emptyStateVisible.addSource(loading, new EmptyStateFromLoadingObserver(this));
  }
  
  public final MediatorLiveData<Boolean> getEmptyStateVisible()
  {
    return emptyStateVisible;
  }
  
  public final MediatorLiveData<Boolean> getLoadingStateVisible()
  {
    return loadingStateVisible;
  }
  
  public final MutableLiveData<Boolean> getListEmpty()
  {
    return listEmpty;
  }
  
  public final MutableLiveData<Boolean> getLoading()
  {
    return loading;
  }
}
