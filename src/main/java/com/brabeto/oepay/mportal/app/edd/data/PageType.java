/*
 * Defines nine singleton page kinds, each of which answers through accepts whether it belongs to a
 * given EddMode. Companion.all lists them in a fixed order, and the static all lets callers reach
 * the same list. Filtering that list with accepts gives the pages for a mode: FirstMode gets six,
 * SecondMode three and ThirdMode all nine. The private constructor keeps subclasses to the nested
 * classes.
 */
package com.brabeto.oepay.mportal.app.edd.data;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class PageType {
  @NotNull
  public static final PageType.Companion Companion;

  private PageType() {}

  static {
    // The companion is created in the static initializer, so all() works once PageType is loaded,
    // and each nested INSTANCE is set in its own class initializer when that class is first used.
    Companion = new PageType.Companion();
  }

  /**
   * Implementations compare the mode against the EddMode singletons. Because EddMode does not
   * override equals, areEqual reduces to identity, which holds because fromId returns those same
   * instances.
   */
  public abstract boolean accepts(EddMode mode);

  /** The Kotlin callers' PageType.all(): the companion's list. */
  @NotNull
  public static List<PageType> all() {
    return Companion.all();
  }

  public static final class PlainType extends PageType {
    @NotNull
    public static final PageType.PlainType INSTANCE;

    public boolean accepts( @NotNull EddMode eddMode) {
      Intrinsics.checkNotNullParameter(eddMode, "eddMode");
      // Accepts ThirdMode only; FirstMode and SecondMode give false.
      return Intrinsics.areEqual(eddMode, EddMode.ThirdMode.INSTANCE);
    }

    private PlainType() {
      super();
    }

    static {
      // The singleton is built in the static initializer, so listing it in all() forces its
      // creation.
      PageType.PlainType instance = new PageType.PlainType();
      INSTANCE = instance;
    }
  }

  public static final class Companion {
    @NotNull
    public final List<PageType> all() {
      // Callers see the pages in this order. For example, filtering by SecondMode keeps
      // AlwaysType, SecondModeType and AlwaysTypeB in that order, and FirstMode keeps AlwaysType,
      // BothModesTypeA to D and AlwaysTypeB.
      return CollectionsKt.listOf(PageType.PlainType.INSTANCE, PageType.NoDetailType.INSTANCE, PageType.AlwaysType.INSTANCE, PageType.BothModesTypeA.INSTANCE, PageType.BothModesTypeB.INSTANCE, PageType.BothModesTypeC.INSTANCE, PageType.BothModesTypeD.INSTANCE, PageType.SecondModeType.INSTANCE, PageType.AlwaysTypeB.INSTANCE);
    }

    private Companion() {
    }
  }

  public static final class NoDetailType extends PageType {
    @NotNull
    public static final PageType.NoDetailType INSTANCE;


    public boolean accepts( @NotNull EddMode eddMode) {
      Intrinsics.checkNotNullParameter(eddMode, "eddMode");
      // Same rule as PlainType: only ThirdMode is accepted.
      return Intrinsics.areEqual(eddMode, EddMode.ThirdMode.INSTANCE);
    }

    private NoDetailType() {
      super();
    }

    static {
      PageType.NoDetailType instance = new PageType.NoDetailType();
      INSTANCE = instance;
    }
  }

  public static final class AlwaysType extends PageType {
    @NotNull
    public static final PageType.AlwaysType INSTANCE;

    public boolean accepts( @NotNull EddMode eddMode) {
      Intrinsics.checkNotNullParameter(eddMode, "eddMode");
      // Matches every mode, so this page appears in the filtered list of each mode.
      return true;
    }

    private AlwaysType() {
      super();
    }

    static {
      PageType.AlwaysType instance = new PageType.AlwaysType();
      INSTANCE = instance;
    }
  }

  public static final class BothModesTypeA extends PageType {
    @NotNull
    public static final PageType.BothModesTypeA INSTANCE;

    public boolean accepts( @NotNull EddMode eddMode) {
      Intrinsics.checkNotNullParameter(eddMode, "eddMode");
      // Accepts FirstMode and ThirdMode and rejects SecondMode; BothModesTypeB, C and D share this
      // exact rule.
      return Intrinsics.areEqual(eddMode, EddMode.FirstMode.INSTANCE) || Intrinsics.areEqual(eddMode, EddMode.ThirdMode.INSTANCE);
    }

    private BothModesTypeA() {
      super();
    }

    static {
      PageType.BothModesTypeA instance = new PageType.BothModesTypeA();
      INSTANCE = instance;
    }
  }

  public static final class BothModesTypeB extends PageType {
    @NotNull
    public static final PageType.BothModesTypeB INSTANCE;

    public boolean accepts( @NotNull EddMode eddMode) {
      Intrinsics.checkNotNullParameter(eddMode, "eddMode");
      // Identical rule to BothModesTypeA.
      return Intrinsics.areEqual(eddMode, EddMode.FirstMode.INSTANCE) || Intrinsics.areEqual(eddMode, EddMode.ThirdMode.INSTANCE);
    }

    private BothModesTypeB() {
      super();
    }

    static {
      PageType.BothModesTypeB instance = new PageType.BothModesTypeB();
      INSTANCE = instance;
    }
  }

  public static final class BothModesTypeC extends PageType {
    @NotNull
    public static final PageType.BothModesTypeC INSTANCE;

    public boolean accepts( @NotNull EddMode eddMode) {
      Intrinsics.checkNotNullParameter(eddMode, "eddMode");
      return Intrinsics.areEqual(eddMode, EddMode.FirstMode.INSTANCE) || Intrinsics.areEqual(eddMode, EddMode.ThirdMode.INSTANCE);
    }

    private BothModesTypeC() {
      super();
    }

    static {
      PageType.BothModesTypeC instance = new PageType.BothModesTypeC();
      INSTANCE = instance;
    }
  }

  public static final class BothModesTypeD extends PageType {
    @NotNull
    public static final PageType.BothModesTypeD INSTANCE;

    public boolean accepts( @NotNull EddMode eddMode) {
      Intrinsics.checkNotNullParameter(eddMode, "eddMode");
      return Intrinsics.areEqual(eddMode, EddMode.FirstMode.INSTANCE) || Intrinsics.areEqual(eddMode, EddMode.ThirdMode.INSTANCE);
    }

    private BothModesTypeD() {
      super();
    }

    static {
      PageType.BothModesTypeD instance = new PageType.BothModesTypeD();
      INSTANCE = instance;
    }
  }

  public static final class SecondModeType extends PageType {
    @NotNull
    public static final PageType.SecondModeType INSTANCE;

    public boolean accepts( @NotNull EddMode eddMode) {
      Intrinsics.checkNotNullParameter(eddMode, "eddMode");
      // Accepts SecondMode and ThirdMode and rejects FirstMode.
      return Intrinsics.areEqual(eddMode, EddMode.SecondMode.INSTANCE) || Intrinsics.areEqual(eddMode, EddMode.ThirdMode.INSTANCE);
    }

    private SecondModeType() {
      super();
    }

    static {
      PageType.SecondModeType instance = new PageType.SecondModeType();
      INSTANCE = instance;
    }
  }

  public static final class AlwaysTypeB extends PageType {
    @NotNull
    public static final PageType.AlwaysTypeB INSTANCE;

    public boolean accepts( @NotNull EddMode eddMode) {
      Intrinsics.checkNotNullParameter(eddMode, "eddMode");
      // Like AlwaysType, returns true for every mode, so it comes last in the filtered list of
      // each mode.
      return true;
    }

    private AlwaysTypeB() {
      super();
    }

    static {
      PageType.AlwaysTypeB instance = new PageType.AlwaysTypeB();
      INSTANCE = instance;
    }
  }
}
