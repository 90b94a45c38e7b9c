/*
 * Drives a ProgressDialog through a StatusViewModel. The public methods write the message, loading
 * and success LiveData, and the three observers bound in onCreate push those values onto the
 * dialog's text, visibility and cancelable flag. The dialog must exist before bindObservers runs,
 * because every observer dereferences it when a value arrives.
 */
package com.brabeto.octopusframework.tapcard;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brabeto.octopusframework.StringResourceIds;
import com.brabeto.octopusframework.StyleResourceIds;
import com.brabeto.octopusframework.ui.tapcard.viewmodel.StatusViewModel;

public class LoadingFragment extends Fragment {

  private StatusViewModel fragmentViewModel;
  private String pollConnectedText;
  private String pollDisconnectedText;
  private String loadingText;
  private ProgressDialog progressDialog;

  private final void bindObservers() {
    StatusViewModel fragmentViewModel = this.fragmentViewModel;
    // Each observer is tied to this fragment's lifecycle, so LiveData delivers values only while
    // the fragment is at least started and passes on the latest value once it becomes active.
    fragmentViewModel.getMessage().observe(this, new MessageObserver2(this));

    StatusViewModel fragmentViewModel2 = this.fragmentViewModel;
    fragmentViewModel2.getLoading().observe(this, new VisibilityObserver(this));

    StatusViewModel fragmentViewModel3 = this.fragmentViewModel;
    fragmentViewModel3.getSuccess().observe(this, new CancelableObserver(this));
  }

  private final void createProgressDialog() {
    ProgressDialog progressDialog;
    // Newer releases use the library dialog theme; on KITKAT and older the activity is wrapped in
    // the Holo light dialog theme instead.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
      progressDialog = new ProgressDialog(requireActivity(), StyleResourceIds.Theme_Dialog);
    } else {
      progressDialog = new ProgressDialog(
        new ContextThemeWrapper(requireActivity(), android.R.style.Theme_Holo_Light_Dialog));
    }
    this.progressDialog = progressDialog;
    ProgressDialog progressDialog2 = this.progressDialog;
    progressDialog2.setMessage(getString(StringResourceIds.loading));
  }

  /**
   * This static accessor lets the observer classes reach the private dialog.
   */
  public static final ProgressDialog getProgressDialog(LoadingFragment fragment) {
    return fragment.progressDialog;
  }

  public void hideLoading() {
    StatusViewModel fragmentViewModel = this.fragmentViewModel;
    fragmentViewModel.getLoading().setValue(false);
  }

  public void showConnectedText() {
    StatusViewModel fragmentViewModel = this.fragmentViewModel;
    MutableLiveData message = fragmentViewModel.getMessage();
    String str = this.pollConnectedText;
    message.setValue(str);
  }

  public void showDisconnectedText() {
    StatusViewModel fragmentViewModel = this.fragmentViewModel;
    MutableLiveData message = fragmentViewModel.getMessage();
    String str = this.pollDisconnectedText;
    message.setValue(str);
  }

  /**
   * The flag goes to the success LiveData, which CancelableObserver turns into setCancelable. For
   * example, setLoading(false) shows a dialog that cannot be cancelled, with the loading text.
   */
  public void setLoading(boolean z) {
    StatusViewModel fragmentViewModel = this.fragmentViewModel;
    fragmentViewModel.getSuccess().setValue(z);
    StatusViewModel fragmentViewModel2 = this.fragmentViewModel;
    MutableLiveData message = fragmentViewModel2.getMessage();
    String str = this.loadingText;
    message.setValue(str);
    StatusViewModel fragmentViewModel3 = this.fragmentViewModel;
    fragmentViewModel3.getLoading().setValue(true);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // ViewModelProvider(this) scopes the model to this fragment, so it survives configuration
    // changes while the dialog is recreated.
    ViewModel viewModel = new ViewModelProvider(this).get(StatusViewModel.class);
    this.fragmentViewModel = (StatusViewModel) viewModel;
    // The dialog is created before bindObservers so that no observer can see a null dialog.
    createProgressDialog();
    String connectedText = getString(StringResourceIds.enquiry_nfc_reading);
    this.pollConnectedText = connectedText;
    String disconnectedText = getString(StringResourceIds.enquiry_nfc_disconnected);
    this.pollDisconnectedText = disconnectedText;
    String loadingString = getString(StringResourceIds.loading);
    this.loadingText = loadingString;
    // The three texts above are loaded before the observers start, so the public methods never
    // post a null message.
    bindObservers();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    ProgressDialog progressDialog2 = this.progressDialog;
    // The dialog is dismissed on destroy so it does not outlive the fragment; the null check
    // covers a destroy that happens without a completed onCreate.
    if (progressDialog2 != null) {
      progressDialog2.dismiss();
    }
  }

  public void releaseViews() {
    throw null;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    releaseViews();
  }
}
