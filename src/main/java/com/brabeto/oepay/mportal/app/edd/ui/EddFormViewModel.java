/*
 * Keeps a questionnaire form's state in separate MutableLiveData fields: valid, checked and
 * allowed flags for an input and a detail section, several text values, button and banner states,
 * and ten EddModeType slots. getQuestionControls picks which of the six section flags belong to a
 * given EddMode. collectAnswers runs a shared answer-collection routine on this instance on the
 * main dispatcher. The constructor creates every field without a value, then passes four pairs of
 * state flags to the inherited observeCheckStates.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

import androidx.lifecycle.MutableLiveData;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.app.edd.data.EddMode;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

public final class EddFormViewModel extends EddQuestionViewModel {
  /**
   * Injected and read only through getDateTimeParser; no method of this class uses it directly.
   */
  private final DateTimeFormatHelper dateTimeParser;
  /**
   * Input-section flags, returned by getQuestionControls for FirstMode, ThirdMode and a null mode.
   */
  private final MutableLiveData<Boolean> inputValid;
  private final MutableLiveData<Boolean> inputChecked;
  /**
   * Left out for ThirdMode, which gets only inputValid and inputChecked.
   */
  private final MutableLiveData<Boolean> inputAllowed;
  /**
   * Detail-section flags, returned by getQuestionControls for SecondMode and a null mode.
   */
  private final MutableLiveData<Boolean> detailValid;
  private final MutableLiveData<Boolean> detailChecked;
  private final MutableLiveData<Boolean> detailAllowed;
  /**
   * Text fields start with no value, so getValue returns null until something sets them.
   */
  private final MutableLiveData<String> titleText;
  private final MutableLiveData<String> dateFromText;
  private final MutableLiveData<String> dateToText;
  private final MutableLiveData<String> remarkText;
  private final MutableLiveData<String> amountText;
  private final MutableLiveData<String> noteText;
  private final MutableLiveData<Boolean> showWarning;
  private final MutableLiveData<Boolean> showNotice;
  /**
   * The only Integer field; nothing in this class limits its range.
   */
  private final MutableLiveData<Integer> selectedIndex;
  private final MutableLiveData<String> summaryText;
  private final MutableLiveData<Boolean> confirmEnabled;
  private final MutableLiveData<String> errorText;
  private final MutableLiveData<Boolean> cancelEnabled;
  private final MutableLiveData<Boolean> submitVisible;
  private final MutableLiveData<String> labelText;
  private final MutableLiveData<String> hintText;
  private final MutableLiveData<Boolean> submitEnabled;
  private final MutableLiveData<Boolean> skipEnabled;
  private final MutableLiveData<Boolean> skipVisible;
  /**
   * Ten item slots that start empty; getQuestionControls never returns them.
   */
  private final MutableLiveData<EddModeType> firstItem;
  private final MutableLiveData<EddModeType> secondItem;
  private final MutableLiveData<EddModeType> thirdItem;
  private final MutableLiveData<EddModeType> fourthItem;
  private final MutableLiveData<EddModeType> fifthItem;
  private final MutableLiveData<EddModeType> sixthItem;
  private final MutableLiveData<EddModeType> seventhItem;
  private final MutableLiveData<EddModeType> eighthItem;
  private final MutableLiveData<EddModeType> ninthItem;
  private final MutableLiveData<EddModeType> tenthItem;

  public final MutableLiveData<String> getErrorText() {
    return this.errorText;
  }

  public final MutableLiveData<Boolean> getShowNotice() {
    return this.showNotice;
  }

  public final MutableLiveData<Boolean> getShowWarning() {
    return this.showWarning;
  }

  public final MutableLiveData<Integer> getSelectedIndex() {
    return this.selectedIndex;
  }

  public final MutableLiveData<String> getSummaryText() {
    return this.summaryText;
  }

  public final MutableLiveData<Boolean> getDetailChecked() {
    return this.detailChecked;
  }

  public final MutableLiveData<Boolean> getDetailAllowed() {
    return this.detailAllowed;
  }

  public final MutableLiveData<Boolean> getDetailValid() {
    return this.detailValid;
  }

  public final MutableLiveData<Boolean> getInputChecked() {
    return this.inputChecked;
  }

  public final MutableLiveData<Boolean> getInputAllowed() {
    return this.inputAllowed;
  }

  public final MutableLiveData<Boolean> getInputValid() {
    return this.inputValid;
  }

  public final MutableLiveData<String> getDateFromText() {
    return this.dateFromText;
  }

  public final MutableLiveData<String> getDateToText() {
    return this.dateToText;
  }

  public final MutableLiveData<String> getRemarkText() {
    return this.remarkText;
  }

  public final MutableLiveData<String> getNoteText() {
    return this.noteText;
  }

  public final MutableLiveData<String> getAmountText() {
    return this.amountText;
  }

  public final MutableLiveData<String> getTitleText() {
    return this.titleText;
  }

  @Override
  public List<MutableLiveData<Boolean>> getQuestionControls(EddMode eddMode) {
    List controls;
    // Modes are matched against the singleton instances with equals. A null mode gets all six
    // flags, and a non-null mode other than these three throws NoWhenBranchMatchedException. For
    // example, ThirdMode yields the two-entry list [inputValid, inputChecked].
    if (Intrinsics.areEqual(eddMode, EddMode.FirstMode.INSTANCE)) {
      // Each call builds a new list, but its entries are this view model's own LiveData objects,
      // so writes through the list change this form's state.
      controls = CollectionsKt.listOf(new MutableLiveData[]{this.inputValid, this.inputChecked, this.inputAllowed});
    } else if (Intrinsics.areEqual(eddMode, EddMode.SecondMode.INSTANCE)) {
      controls = CollectionsKt.listOf(new MutableLiveData[]{this.detailValid, this.detailChecked, this.detailAllowed});
    } else if (Intrinsics.areEqual(eddMode, EddMode.ThirdMode.INSTANCE)) {
      controls = CollectionsKt.listOf(new MutableLiveData[]{this.inputValid, this.inputChecked});
    } else {
      // A non-null mode that reaches this point is an EddMode not handled above.
      if (eddMode != null) {
        throw new NoWhenBranchMatchedException();
      }

      // The null case lists the input flags first, then the detail flags.
      controls = CollectionsKt.listOf(new MutableLiveData[]{this.inputValid, this.inputChecked, this.inputAllowed, this.detailValid, this.detailChecked, this.detailAllowed});
    }

    return controls;
  }

  public final MutableLiveData<Boolean> getSubmitEnabled() {
    return this.submitEnabled;
  }

  public final MutableLiveData<Boolean> getSubmitVisible() {
    return this.submitVisible;
  }

  public final MutableLiveData<String> getHintText() {
    return this.hintText;
  }

  public final MutableLiveData<String> getLabelText() {
    return this.labelText;
  }

  public final MutableLiveData<Boolean> getSkipVisible() {
    return this.skipVisible;
  }

  public final MutableLiveData<Boolean> getSkipEnabled() {
    return this.skipEnabled;
  }

  public final DateTimeFormatHelper getDateTimeParser() {
    return this.dateTimeParser;
  }

  public final MutableLiveData<EddModeType> getSeventhItem() {
    return this.seventhItem;
  }

  public final MutableLiveData<EddModeType> getNinthItem() {
    return this.ninthItem;
  }

  public final MutableLiveData<EddModeType> getEighthItem() {
    return this.eighthItem;
  }

  public final MutableLiveData<EddModeType> getTenthItem() {
    return this.tenthItem;
  }

  public final MutableLiveData<EddModeType> getFifthItem() {
    return this.fifthItem;
  }

  public final MutableLiveData<EddModeType> getSixthItem() {
    return this.sixthItem;
  }

  public final MutableLiveData<EddModeType> getSecondItem() {
    return this.secondItem;
  }

  public final MutableLiveData<EddModeType> getThirdItem() {
    return this.thirdItem;
  }

  public final MutableLiveData<EddModeType> getFourthItem() {
    return this.fourthItem;
  }

  public final MutableLiveData<EddModeType> getFirstItem() {
    return this.firstItem;
  }

  public final MutableLiveData<Boolean> getCancelEnabled() {
    return this.cancelEnabled;
  }

  public final MutableLiveData<Boolean> getConfirmEnabled() {
    return this.confirmEnabled;
  }

  @Override
  public Object collectAnswers(Continuation<? super Boolean> completion) {
    // Runs the routine on the main dispatcher and suspends the caller until it produces its
    // Boolean, which comes back through completion.
    return BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getMain(), (scope, c) -> EddBasicOnlineShopCollectAnswersCoroutineKt.collectAnswers(this, c), completion);
  }

  public EddFormViewModel(DateTimeFormatHelper dateTimeParser) {
    super();
    // Only the helper is injected; every LiveData below is created here with no initial value.
    this.dateTimeParser = dateTimeParser;
    this.inputValid = new MutableLiveData<>();
    this.inputChecked = new MutableLiveData<>();
    this.inputAllowed = new MutableLiveData<>();
    this.detailValid = new MutableLiveData<>();
    this.detailChecked = new MutableLiveData<>();
    this.detailAllowed = new MutableLiveData<>();
    this.titleText = new MutableLiveData<>();
    this.dateFromText = new MutableLiveData<>();
    this.dateToText = new MutableLiveData<>();
    this.remarkText = new MutableLiveData<>();
    this.amountText = new MutableLiveData<>();
    this.noteText = new MutableLiveData<>();
    this.showWarning = new MutableLiveData<>();
    this.showNotice = new MutableLiveData<>();
    this.selectedIndex = new MutableLiveData<>();
    this.summaryText = new MutableLiveData<>();
    this.confirmEnabled = new MutableLiveData<>();
    this.errorText = new MutableLiveData<>();
    this.cancelEnabled = new MutableLiveData<>();
    this.submitVisible = new MutableLiveData<>();
    this.labelText = new MutableLiveData<>();
    this.hintText = new MutableLiveData<>();
    this.submitEnabled = new MutableLiveData<>();
    this.skipEnabled = new MutableLiveData<>();
    this.skipVisible = new MutableLiveData<>();
    this.firstItem = new MutableLiveData<>();
    this.secondItem = new MutableLiveData<>();
    this.thirdItem = new MutableLiveData<>();
    this.fourthItem = new MutableLiveData<>();
    this.fifthItem = new MutableLiveData<>();
    this.sixthItem = new MutableLiveData<>();
    this.seventhItem = new MutableLiveData<>();
    this.eighthItem = new MutableLiveData<>();
    this.ninthItem = new MutableLiveData<>();
    this.tenthItem = new MutableLiveData<>();
    // Each pair goes to the inherited observeCheckStates in turn: warning and notice, confirm and
    // cancel, submit visible and enabled, then skip enabled and visible.
    this.observeCheckStates(new MutableLiveData[]{this.showWarning, this.showNotice});
    this.observeCheckStates(new MutableLiveData[]{this.confirmEnabled, this.cancelEnabled});
    this.observeCheckStates(new MutableLiveData[]{this.submitVisible, this.submitEnabled});
    this.observeCheckStates(new MutableLiveData[]{this.skipEnabled, this.skipVisible});
  }
}
