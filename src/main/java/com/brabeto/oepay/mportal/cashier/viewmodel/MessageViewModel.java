/*
 * Holds one text value for observers; it stays null until a caller sets it through getText.
 */
package com.brabeto.oepay.mportal.cashier.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class MessageViewModel
  extends ViewModel
{
  private final MutableLiveData<String> text = new MutableLiveData();
  
  public final MutableLiveData<String> getText()
  {
    return text;
  }
}
