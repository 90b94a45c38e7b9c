/*
 * Value object that pairs a PageType with an EddMode, with equals and hashCode comparing both
 * fields. Neither PageType nor EddMode overrides equals, so two pages match only when they hold
 * the same singleton instances.
 */
package com.brabeto.oepay.mportal.app.edd.data;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class EddPage {
  @NotNull
  private final PageType type;

  @NotNull
  private final EddMode mode;

  public EddPage(@NotNull PageType type, @NotNull EddMode mode) {
    Intrinsics.checkNotNullParameter(type, "type");
    Intrinsics.checkNotNullParameter(mode, "mode");
    this.type = type;
    this.mode = mode;
  }

  @NotNull
  public final EddMode getMode() {
    return this.mode;
  }

  @NotNull
  public final PageType getType() {
    return this.type;
  }


  @NotNull
  public String toString() {
    return "EddPage(type=" + this.type + ", mode=" + this.mode + ")";
  }

  @Override
  public int hashCode() {
    // Combines the two hashes as type * 31 + mode; the null branches never trigger because the
    // constructor rejects null for both fields.
    return (type != null ? type.hashCode() : 0) * 31 + (mode != null ? mode.hashCode() : 0);
  }

  @Override
  public boolean equals(Object o) {
    if (EddPage.this != o) {
      if (o instanceof EddPage) {
        EddPage eddType = (EddPage)o;
        if (Intrinsics.areEqual(type, eddType.type) && Intrinsics.areEqual(mode, eddType.mode)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }
}
