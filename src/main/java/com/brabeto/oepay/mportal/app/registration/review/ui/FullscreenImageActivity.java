/*
 * Full-screen viewer for one registration document image. It is opened through
 * Launcher.createIntent with a document type and a page mode. The document type is read back under
 * the same "docType" key through a serializable argument delegate, whose Kotlin property reference
 * is built once in the static block. initViews creates the review view model and calls load.
 * showPage then shows a FullscreenImageFragment for the type, but only for the idle state. Back
 * navigation is always allowed, the toolbar has no title and the navigation bar is hidden.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brabeto.oepay.mportal.app.registration.ui.RegistrationActivity;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationStepNavigator;
import com.brabeto.oepay.mportal.cache.PageMode;
import com.brabeto.oepay.mportal.registration2.DocumentType;
import com.brabeto.oepay.mportal.l.a.ArgumentDelegate;
import com.brabeto.oepay.mportal.ui.base.FullscreenImageFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class FullscreenImageActivity extends RegistrationActivity<ReviewDataViewModel.ReviewState, ReviewDataViewModel> {
  /**
   * Holds the property reference passed to the argument delegate's getValue. Index 0 is the
   * document type.
   */
  static final KProperty[] propertyDelegates;
  public static final Launcher launcher;
  private static String docTypeKey;
  private final String tag = "FullscreenImageActivity";
  /**
   * Built when an instance is created, after the static block has set docTypeKey, so it reads the
   * same key that createIntent writes.
   */
  private final ArgumentDelegate.SerializableArgument documentProofTypeArg = new ArgumentDelegate.SerializableArgument<>(docTypeKey);

  private final DocumentType getDocumentProofType2() {
    return (DocumentType) this.documentProofTypeArg.getValue(this, propertyDelegates[0]);
  }


  @Override
  protected String getToolbarTitle() {
    return null;
  }

  @Override
  protected boolean showHomeAsUp() {
    return true;
  }

  public static final String getDocTypeKey() {
    return docTypeKey;
  }

  @Override
  protected void initViews() {
    super.initViews();
    // Order matters here: the view model is obtained from the factory-backed provider and stored
    // before load is called through getViewModel.
    ViewModel viewModel = new ViewModelProvider(this, getViewModelFactory()).get(ReviewDataViewModel.class);
    setViewModel((ReviewDataViewModel) viewModel);
    getViewModel().load();
  }

  @Override
  protected void setupLayout() {
    super.setupLayout();
    setNavigationBarVisible(false);
  }

  @Override
  public String getScreenName() {
    return this.tag;
  }

  @Override
  public void showPage(ReviewDataViewModel.ReviewState uiState) {
    if (uiState instanceof ReviewDataViewModel.ReviewState.ReviewStateIdle) {
      FullscreenImageFragment.Companion companion = FullscreenImageFragment.Companion;
      DocumentType documentProofType2 = getDocumentProofType2();
      // A null document type fails with IllegalArgumentException instead of showing an empty
      // viewer.
      if (documentProofType2 != null) {
        showFragment(companion.newInstance(documentProofType2), true, true);
      } else {
        throw new IllegalArgumentException("Required value was null.");
      }
    } else {
      // Any non-idle state throws, so this screen must only ever receive the idle state from the
      // view model.
      throw new NoWhenBranchMatchedException();
    }
  }

  @Override
  protected Object requestBackwardNavigation(Continuation<? super Boolean> continuation) {
    // Returns true at once without suspending, so the caller gets an immediate yes.
    return Boxing.boxBoolean(true);
  }

  public static final class Launcher {

    public final Intent createIntent(Context context, DocumentType documentProofType, PageMode pageMode) {
      Intent intent = new Intent(context, FullscreenImageActivity.class);
      intent.putExtra(FullscreenImageActivity.getDocTypeKey(), documentProofType);
      // The page mode travels as its code under "pageMode", not as the object itself.
      intent.putExtra("pageMode", pageMode.getCode());
      return intent;
    }

    private Launcher() {
    }

    public Launcher(DefaultConstructorMarker marker) {
      this();
    }
  }

  static {
    docTypeKey = "docType";
    // The reference names the delegated property for ArgumentDelegate. It is registered through
    // Reflection.property1 and stored as propertyDelegates[0].
    PropertyReference1Impl propertyReference =
            new PropertyReference1Impl(
                    Reflection.getOrCreateKotlinClass(FullscreenImageActivity.class),
                    "documentProofType",
                    "getDocumentProofType()Lcom/brabeto/oepay/" +
                            "mportal/pojo/registration/DocumentProofType;");
    Reflection.property1(propertyReference);
    KProperty[] properties = new KProperty[1];
    properties[0] = propertyReference;
    propertyDelegates = properties;
    launcher = new Launcher(null);
    String str = "docType";
    docTypeKey = str;
  }
}
