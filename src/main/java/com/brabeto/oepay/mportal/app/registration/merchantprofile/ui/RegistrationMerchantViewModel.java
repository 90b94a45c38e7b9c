/*
 * Drives the merchant profile registration step as a step navigator over two fixed page actions,
 * and starts loading through a repository. The constructor hands the application to the navigator
 * and keeps the repository, which getRepository returns. loadProfile launches an
 * InitPagesCoroutine on the view model's scope and passes the fromServer flag straight through.
 * getPages returns the navigator's items, so the page list is whatever the navigator holds, and
 * each entry is a ProfileAction singleton told apart by its request code.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import androidx.lifecycle.ViewModelKt;
import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationStepNavigator;
import com.brabeto.oepay.mportal.cache.CacheBase;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.BuildersKt;

public final class RegistrationMerchantViewModel
  extends RegistrationStepNavigator<RegistrationMerchantViewModel.ProfileAction>
{
  private final RegistrationRepository repository;

  public final RegistrationRepository getRepository()
  {
    return this.repository;
  }

  /** The pages in their order: the merchant profile, then the business details. */
  public final java.util.List<ProfileAction> getPages()
  {
    return getItems();
  }
  
  public RegistrationMerchantViewModel(AndroidApplication app, RegistrationRepository repository)
  {
    super(app);
    this.repository = repository;
  }
  
  /**
   * Each call passes a new InitPagesCoroutine with this view model's scope, so repeated calls are
   * not deduplicated here.
   */
  public void loadProfile(boolean fromServer)
  {
    // The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared.
    // EmptyCoroutineContext adds nothing to the scope's context, and CoroutineStart.DEFAULT
    // schedules it at once.
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
        (scope, continuation) -> new InitPagesCoroutine(this, fromServer).invoke(continuation));
  }
  
  /**
   * Subclasses are fixed singletons carrying request codes 1 and 2, and each request code is used
   * by one action only.
   */
  public static abstract class ProfileAction
    extends CacheBase
  {
    /**
     * Set once at construction and never changed: 1 for FirstAction, 2 for SecondAction.
     */
    private final int requestCode;
    
    /**
     * The private constructor is reachable only through the marker overload. The shown subclasses
     * pass null for the marker.
     */
    private ProfileAction(int requestCode)
    {
      this.requestCode = requestCode;
    }
    
    /**
     * The Kotlin DefaultConstructorMarker parameter is ignored; only requestCode is forwarded to
     * the private constructor.
     */
    public ProfileAction(int requestCode, DefaultConstructorMarker marker)
    {
      this(requestCode);
    }
    
    public static final class FirstAction
      extends RegistrationMerchantViewModel.ProfileAction
    {
      /**
       * This is a single shared instance, so identity comparison against INSTANCE identifies the
       * action.
       */
      public static final FirstAction INSTANCE = new FirstAction();
      
      private FirstAction()
      {
        super(1, null);
      }
    }
    
    public static final class SecondAction
      extends RegistrationMerchantViewModel.ProfileAction
    {
      /**
       * The shared instance with request code 2, compared by identity in the same way as
       * FirstAction.INSTANCE.
       */
      public static final SecondAction INSTANCE = new SecondAction();
      
      private SecondAction()
      {
        super(2, null);
      }
    }
  }
}
