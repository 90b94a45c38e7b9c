/*
 * Fragment for the shareholder introduction step of registration. It gives its base class a layout
 * resource, a fixed screen name and ShareholderStepViewModel as the view model class, and it
 * leaves both the observer and the initial-state hooks empty. Instances come from newInstance on
 * the static Companion. onDestroyView empties the view cache only after the base class has torn
 * the view down.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import android.view.ViewGroup;

import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationViewModelFragment;
import com.brabeto.oepay.mportal.app.ui.CheckBoxViewGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ShareholderIntroductionFragment extends RegistrationViewModelFragment<ShareholderStepViewModel> {

  /**
   * Raw map that clearViewCache empties. It is null until something assigns it, and the null check
   * in clearViewCache allows for that.
   */
  private HashMap viewCache;

  @Override
  public String getScreenName() {
    return screenName;
  }

  @Override
  public void clearViewCache() {
    HashMap cache = this.viewCache;
    if (cache != null) {
      cache.clear();
    }

  }

  @Override
  public List<CheckBoxViewGroup> getCheckBoxViewGroups() {
    return kotlin.a.k.a();
  }

  @Override
  public List<ViewGroup> getViewGroups() {
    return kotlin.a.k.a();
  }

  @Override
  public List<TextInputLayout> getTextInputLayouts() {
    return kotlin.a.k.a();
  }

  @Override
  public Map<ViewGroup, LiveData<Boolean>> getValidationObservers() {
    return kotlin.a.D.a();
  }

  @Override
  public Class<ShareholderStepViewModel> getViewModelClass() {
    return ShareholderStepViewModel.class;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_registration_shareholder_introduction;
  }

  @Override
  public void setupObservers() {
  }

  @Override
  public void setupInitialState() {
  }

  @Override
  public void onDestroyView() {
    // The base teardown runs first and the cache is cleared afterwards, so entries kept for the
    // old view do not outlive it.
    super.onDestroyView();
    this.clearViewCache();
  }

  /**
   * Final and set only in the constructor, so getScreenName returns the same non-null string for
   * every instance.
   */
  private final String screenName;

  public ShareholderIntroductionFragment() {
    super();
    this.screenName = "RegistrationShareholderIntroductionFragment";
  }

  public static final class Companion {

    public final ShareholderIntroductionFragment newInstance() {
      return new ShareholderIntroductionFragment();
    }

    public Companion(kotlin.e.b.g_2 $constructor_marker) {
      this();
    }

    private Companion() {
    }
  }

  /**
   * The single static Companion instance. The constructor that takes a marker argument only
   * delegates to the private one, and null is passed here.
   */
  public static final ShareholderIntroductionFragment.Companion Companion = new ShareholderIntroductionFragment.Companion((kotlin.e.b.g_2)null);
}
