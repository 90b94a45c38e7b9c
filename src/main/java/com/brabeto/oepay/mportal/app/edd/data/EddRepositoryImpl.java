/*
 * Runs the local EDD answer update on the IO coroutine context. fetchAnswers switches to that
 * context and runs a SetTmEddRequiredCoroutine built from this instance and its two arguments.
 * getSpManager is how that coroutine reaches the shared preferences. The three collaborators are
 * fixed at construction.
 */
package com.brabeto.oepay.mportal.app.edd.data;

import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.threeten.bp.LocalDate;

public final class EddRepositoryImpl {

  private final CoroutineContexts appExecutors;
  private final AppPreferences2 spManager;
  private final DateTimeFormatHelper dateTimeParser;

  public EddRepositoryImpl(@NotNull CoroutineContexts appExecutors, @NotNull AppPreferences2 spManager,
      @NotNull DateTimeFormatHelper dateTimeParser) {
    this.appExecutors = appExecutors;
    this.spManager = spManager;
    this.dateTimeParser = dateTimeParser;
  }

  // Gives the coroutine block access to the preferences manager.
  public final AppPreferences2 getSpManager() {
    return spManager;
  }

  @Nullable
  public final Object fetchAnswers(boolean refreshIfBlank, @Nullable LocalDate lastFetched,
      @NotNull Continuation<? super ApiResult<Unit>> continuation) {
    // withContext suspends the caller until the block finishes on the IO context, and the block's
    // invoke result becomes the value that resumes the caller.
    return BuildersKt.withContext(appExecutors.getIoContext(),
        (scope, c) -> new SetTmEddRequiredCoroutine(this, refreshIfBlank, lastFetched).invoke(), continuation);
  }
}
