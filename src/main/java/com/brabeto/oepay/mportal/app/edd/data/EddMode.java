/*
 * Models three modes as singletons with the fixed ids 1, 2 and 3. The private constructor limits
 * subclasses to the nested ones, and Companion.fromId turns a stored id back into its singleton.
 */
package com.brabeto.oepay.mportal.app.edd.data;

import org.jetbrains.annotations.NotNull;

public abstract class EddMode {
  private final int id;

  private EddMode(int id) {
    this.id = id;
  }

  public final int getId() {
    return this.id;
  }

  public static final class Companion {
    private Companion() {}

    @NotNull
    public final EddMode fromId(int id) {
      // For example, fromId(2) returns SecondMode.INSTANCE, while any id outside 1 to 3, such as 0
      // or 4, throws IllegalArgumentException, so ids should come from getId or be checked first.
      switch (id) {
        case 1: {
          return EddMode.FirstMode.INSTANCE;
        }
        case 2: {
          return EddMode.SecondMode.INSTANCE;
        }
        case 3: {
          return EddMode.ThirdMode.INSTANCE;
        }
        default: {
          throw new IllegalArgumentException("Incorrect id");
        }
      }
    }
  }

  public static final Companion Companion = new Companion();


  public static final class FirstMode extends EddMode {
    public static final EddMode.FirstMode INSTANCE;
    private FirstMode() {
      super(1);
    }

    static {
      INSTANCE = new EddMode.FirstMode();
    }
  }

  public static final class SecondMode extends EddMode {
    public static final EddMode.SecondMode INSTANCE;
    private SecondMode() {
      super(2);
    }

    static {
      INSTANCE = new EddMode.SecondMode();
    }
  }

  public static final class ThirdMode extends EddMode {
    public static final EddMode.ThirdMode INSTANCE;
    private ThirdMode() {
      super(3);
    }

    static {
      INSTANCE = new EddMode.ThirdMode();
    }
  }
}
