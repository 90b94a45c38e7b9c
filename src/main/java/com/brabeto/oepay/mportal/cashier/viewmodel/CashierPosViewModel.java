/*
 * Holds state for choosing a cashier POS: the POS list, a loading flag, error events, a loaded
 * flag and a derived canProceed flag. Scanning a code, loading the list and loading one POS's
 * detail each start a coroutine on the Default dispatcher. Each coroutine is handed this view
 * model, so it can reach the repository and these live data. canProceed follows posLoaded through
 * PosLoadedObserver, which also reads the POS list.
 */
package com.brabeto.oepay.mportal.cashier.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.SingleLiveEvent;
import com.brabeto.oepay.mportal.cashier.pos.CashierPosRepository;
import com.brabeto.oepay.mportal.cashier.pos.ShopPos;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class CashierPosViewModel
  extends ViewModel
{
  private final CashierPosRepository cashierPosRepository;
  private final MutableLiveData<List<ShopPos>> posList;
  private final MutableLiveData<Boolean> loading;
  private final SingleLiveEvent<ApplicationError> error;
  private final MutableLiveData<Boolean> posLoaded;
  private final MediatorLiveData<Boolean> canProceed;
  
  public CashierPosViewModel(CashierPosRepository cashierPosRepository)
  {
    this.cashierPosRepository = cashierPosRepository;
    posList = new MutableLiveData();
    loading = new MutableLiveData();
    error = new SingleLiveEvent();
    posLoaded = new MutableLiveData();
    canProceed = new MediatorLiveData();
    // Only posLoaded is a source, so a new POS list on its own does not recompute canProceed; the
    // list is read only when posLoaded changes.
    canProceed.addSource(posLoaded, new PosLoadedObserver(this));
  }
  
  // Gives the coroutine blocks of this view model access to the repository
  public static final CashierPosRepository getCashierPosRepository(CashierPosViewModel viewModel)
  {
    return viewModel.cashierPosRepository;
  }
  
  public final void scanQrCode(String qrCode)
  {
    // GlobalScope jobs are not cancelled when this view model is cleared.
    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, (scope, c) -> new SelectPosByCodeCoroutine(this, qrCode).invoke(c));
  }
  
  public final MutableLiveData<List<ShopPos>> getPosList()
  {
    return posList;
  }
  
  public final SingleLiveEvent<ApplicationError> getError()
  {
    return error;
  }
  
  public final MutableLiveData<Boolean> getLoading()
  {
    return loading;
  }
  
  public final void loadCashierPos()
  {
    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, (scope, c) -> new GetShopPosCoroutine(this).invoke(c));
  }
  
  public final MutableLiveData<Boolean> getPosLoaded()
  {
    return posLoaded;
  }
  
  public final MediatorLiveData<Boolean> getCanProceed()
  {
    return canProceed;
  }
  
  public final void loadPosDetail(long posId)
  {
    // Each call starts a separate job, so overlapping calls can run at the same time.
    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, (scope, c) -> new SelectPosCoroutine(this, posId).invoke(c));
  }
}
