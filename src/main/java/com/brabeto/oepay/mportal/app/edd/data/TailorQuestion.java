/*
 * Holds one tailored EDD question with its id, text and optional answer as an immutable value.
 * Companion.fromPojo builds it from an EddQaQuestion and returns null instead of failing when the
 * source, its id or its text is missing. equals, hashCode and toString cover all three fields.
 */
package com.brabeto.oepay.mportal.app.edd.data;

import com.brabeto.mpcore.pojo.edd.EddQaQuestion;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TailorQuestion {

  @NotNull
  private final String questionId;
  @NotNull
  private final String questionText;
  @Nullable
  private final String answer;
  @NotNull
  public static final Companion Companion = new Companion();

  /**
   * The constructor performs no checks, so the non-null guarantee for id and text comes only from
   * fromPojo.
   */
  public TailorQuestion(@NotNull String id, @NotNull String question, @Nullable String answer) {
    super();
    this.questionId = id;
    this.questionText = question;
    this.answer = answer;
  }

  @Nullable
  public final String getAnswer() {
    return this.answer;
  }

  @NotNull
  public final String getQuestionId() {
    return this.questionId;
  }

  @NotNull
  public final String getQuestionText() {
    return this.questionText;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this != other) {
      if (other instanceof TailorQuestion) {
        TailorQuestion otherQuestion = (TailorQuestion) other;
        if (!Intrinsics.areEqual(questionId, otherQuestion.questionId)
            || !Intrinsics.areEqual(questionText, otherQuestion.questionText)
            || !Intrinsics.areEqual(answer, otherQuestion.answer)) {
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
    String text = questionId;
    // The null guard gives 0 for a missing id, which can happen only when the constructor is
    // called directly with null.
    int result = text != null ? text.hashCode() : 0;
    result *= 31;
    text = questionText;
    int fieldHash = text != null ? text.hashCode() : 0;
    result = (result + fieldHash) * 31;
    text = answer;
    fieldHash = text != null ? text.hashCode() : 0;
    return result + fieldHash;
  }

  @Override
  @NotNull
  public String toString() {
    // The output uses the labels id and question rather than the field names, so log text reads
    // "TailorQuestion(id=..., question=..., answer=...)".
    return "TailorQuestion(id=" + questionId + ", question=" + questionText + ", answer=" + answer + ")";
  }

  public static final class Companion {

    // Returns null when the question id or text is missing.
    @Nullable
    public final TailorQuestion fromPojo(@Nullable EddQaQuestion question) {
      // Stays null and is what the catch returns when a required value is missing.
      TailorQuestion result = null;

      // The throws below are caught in this same method, so a missing id or text works as an early
      // exit yielding null. Any other IllegalArgumentException raised inside the try also yields
      // null.
      try {
        String value = question != null ? question.getEddQuestionId() : null;
        if (value == null) {
          throw new IllegalArgumentException("Required value was null.");
        }

        String questionId = value;
        value = question != null ? question.getEddQuestionStr() : null;
        if (value == null) {
          throw new IllegalArgumentException("Required value was null.");
        }

        String questionText = value;
        // The answer is optional. A question with an id and text but no answer still produces an
        // instance, with a null answer.
        String answer = question != null ? question.getEddAnswerStr() : null;
        return new TailorQuestion(questionId, questionText, answer);
      } catch (IllegalArgumentException e) {
        return result;
      }
    }

    private Companion() {
    }
  }
}
