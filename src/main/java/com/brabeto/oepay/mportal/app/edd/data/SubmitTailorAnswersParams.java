/*
 * Wraps a caller-built answer map and hands back that same map from toAnswerMap whatever the mode.
 * The mode and date formatter are ignored, and the caller's keys are sent unchanged. The reference
 * is stored without copying, so later changes to the caller's map show up here, including in
 * equals and hashCode.
 */
package com.brabeto.oepay.mportal.app.edd.data;

import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SubmitTailorAnswersParams extends EddAnswerParams {

  @NotNull
  public static final Companion Companion = new Companion();
  @NotNull
  private final Map<String, String> answers;

  public SubmitTailorAnswersParams(@NotNull Map<String, String> answers) {
    super();
    this.answers = answers;
  }

  @Override
  @NotNull
  public Map<String, String> toAnswerMap(@NotNull EddMode eddMode,
      @NotNull DateTimeFormatHelper dateTimeParser) {
    // Returns the stored instance itself, so a caller that modifies the result also changes this
    // object's contents.
    return answers;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this != other) {
      if (other instanceof SubmitTailorAnswersParams) {
        SubmitTailorAnswersParams params = (SubmitTailorAnswersParams) other;
        // Two instances are equal when their maps hold the same entries, whichever Map
        // implementation each one uses.
        if (!Intrinsics.areEqual(answers, params.answers)) {
          return false;
        }
      } else {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    Map<String, String> answerMap = this.answers;
    return answerMap != null ? answerMap.hashCode() : 0;
  }

  @Override
  @NotNull
  public String toString() {
    return "SubmitTailorAnswersParams(answers=" + answers + ")";
  }

  public static final class Companion {

    private Companion() {
    }
  }
}
