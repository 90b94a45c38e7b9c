package com.brabeto.oepay.mportal.cashier.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.SingleLiveEvent;
import com.brabeto.oepay.mportal.cashier.data.ReaderRepository;
import com.brabeto.oepay.mportal.cashier.data.Transaction;

import java.util.List;

/**
 * Each derived flag has both raw flags as sources, so a change to either one recomputes it.
 */
public final class PaymentStatusViewModel
  extends ViewModel
{
  private final ReaderRepository repository;
  private final MutableLiveData<Boolean> disabledFlag;
  private final MutableLiveData<Boolean> enabledFlag;
  private final MediatorLiveData<Boolean> canSubmit;
  private final MediatorLiveData<Boolean> canConfirm;
  private final MutableLiveData<List<Transaction>> items;
  private final SingleLiveEvent<ApplicationError> errorEvent;
  
  public PaymentStatusViewModel(ReaderRepository repository)
  {
    this.repository = repository;
    disabledFlag = new MutableLiveData();
    enabledFlag = new MutableLiveData();
    canSubmit = new MediatorLiveData();
    canConfirm = new MediatorLiveData();
    items = new MutableLiveData();
    errorEvent = new SingleLiveEvent();
    // Defaults are set before the sources are added. With false and true, canSubmit starts true
    // and canConfirm starts false.
    disabledFlag.setValue(Boolean.valueOf(false));
    enabledFlag.setValue(Boolean.valueOf(true));
    // Each observer reads the other flag from this view model, so both flags must stay reachable
    // through their getters.
    canConfirm.addSource(disabledFlag, new CanConfirmObserver(this));
    canConfirm.addSource(enabledFlag, new ConfirmFromDisabledObserver(this));
    canSubmit.addSource(enabledFlag, new CanSubmitObserver(this));
    canSubmit.addSource(disabledFlag, new CanSubmitOnEnabledObserver(this));
  }
  
  public final MediatorLiveData<Boolean> getCanSubmit()
  {
    return canSubmit;
  }
  
  public final MediatorLiveData<Boolean> getCanConfirm()
  {
    return canConfirm;
  }
  
  public final MutableLiveData<Boolean> getEnabledFlag()
  {
    return enabledFlag;
  }
  
  public final MutableLiveData<Boolean> getDisabledFlag()
  {
    return disabledFlag;
  }
}
