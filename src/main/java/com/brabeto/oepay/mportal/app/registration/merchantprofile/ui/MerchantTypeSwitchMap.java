/*
 * Builds thirteen int tables, each indexed by MerchantCategory ordinal, that turn a category into
 * a small case number. All are filled in the static initializer when the class first loads. The
 * tables differ in which constants they number and in what order, so each one pairs with a switch
 * whose case labels use exactly that numbering. A constant left unset reads 0, which no table
 * assigns.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.registration.data.MerchantCategory;

// Ordinal lookup tables for the switch statements over MerchantCategory.
public final class MerchantTypeSwitchMap {
    /**
     * Sized by values().length, so adding a constant to MerchantCategory grows every table. A new
     * constant stays 0 until a line below numbers it.
     */
    public static final int[] $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory = new int[MerchantCategory.values().length];
    /**
     * This and the following fields are blank finals. The static block must create each array
     * exactly once, before writing its entries.
     */
    public static final int[] $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$;
    public static final int[] $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$$;
    public static final int[] $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$$$;
    public static final int[] $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$$$$;
    public static final int[] $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$$$$$;
    public static final int[] $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$$$$$$;
    public static final int[] $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$$$$$$$;
    public static final int[] $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$$$$$$$$;
    public static final int[] $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$$$$$$$$$;
    public static final int[] $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$$$$$$$$$$;
    public static final int[] $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$$$$$$$$$$$;
    public static final int[] $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$$$$$$$$$$$$;

    static {
        // The index is a constant's ordinal and the stored value picks the case. For example, if
        // HAWKER had ordinal 2, slot 2 would hold 3. Changing a value here changes which branch
        // that category reaches, so the value and its case label must change together.
        $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory[MerchantCategory.SME.ordinal()] = 1;
        $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory[MerchantCategory.TAXI_DRIVER.ordinal()] = 2;
        $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory[MerchantCategory.HAWKER.ordinal()] = 3;
        // Same numbering as the first table: SME 1, TAXI_DRIVER 2, HAWKER 3.
        $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$ = new int[MerchantCategory.values().length];
        $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$[MerchantCategory.SME.ordinal()] = 1;
        $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$[MerchantCategory.TAXI_DRIVER.ordinal()] = 2;
        $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$[MerchantCategory.HAWKER.ordinal()] = 3;
        // Only two constants are numbered, HAWKER first: HAWKER gives 1, TAXI_DRIVER 2, and SME
        // reads 0.
        $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$$ = new int[MerchantCategory.values().length];
        $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$$[MerchantCategory.HAWKER.ordinal()] = 1;
        $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$$[MerchantCategory.TAXI_DRIVER.ordinal()] = 2;
        // Again SME 1, TAXI_DRIVER 2, HAWKER 3, with no constant left at 0.
        $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$$$ = new int[MerchantCategory.values().length];
        $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$$$[MerchantCategory.SME.ordinal()] = 1;
        $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$$$[MerchantCategory.TAXI_DRIVER.ordinal()] = 2;
        $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$$$[MerchantCategory.HAWKER.ordinal()] = 3;
        // Same three-way numbering as the table above: SME 1, TAXI_DRIVER 2, HAWKER 3.
        $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$$$$ = new int[MerchantCategory.values().length];
        $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$$$$[MerchantCategory.SME.ordinal()] = 1;
        $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$$$$[MerchantCategory.TAXI_DRIVER.ordinal()] = 2;
        $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$$$$[MerchantCategory.HAWKER.ordinal()] = 3;
        // HAWKER first again: HAWKER 1, TAXI_DRIVER 2, and SME stays 0.
        $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$$$$$ = new int[MerchantCategory.values().length];
        $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$$$$$[MerchantCategory.HAWKER.ordinal()] = 1;
        $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$$$$$[MerchantCategory.TAXI_DRIVER.ordinal()] = 2;
        // Full three-way numbering once more: SME 1, TAXI_DRIVER 2, HAWKER 3.
        $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$$$$$$ = new int[MerchantCategory.values().length];
        $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$$$$$$[MerchantCategory.SME.ordinal()] = 1;
        $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$$$$$$[MerchantCategory.TAXI_DRIVER.ordinal()] = 2;
        $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$$$$$$[MerchantCategory.HAWKER.ordinal()] = 3;
        // Rotated order: TAXI_DRIVER 1, HAWKER 2, SME 3. For example, SME, whose slot holds 3,
        // reaches the third numbered case of its switch, not the first.
        $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$$$$$$$ = new int[MerchantCategory.values().length];
        $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$$$$$$$[MerchantCategory.TAXI_DRIVER.ordinal()] = 1;
        $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$$$$$$$[MerchantCategory.HAWKER.ordinal()] = 2;
        $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$$$$$$$[MerchantCategory.SME.ordinal()] = 3;
        // SME 1 and HAWKER 2. TAXI_DRIVER is never written, so it reads 0 and reaches no numbered
        // case.
        $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$$$$$$$$ = new int[MerchantCategory.values().length];
        $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$$$$$$$$[MerchantCategory.SME.ordinal()] = 1;
        $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$$$$$$$$[MerchantCategory.HAWKER.ordinal()] = 2;
        // Single entry: TAXI_DRIVER 1 and every other constant 0, so its switch has one numbered
        // case.
        $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$$$$$$$$$ = new int[MerchantCategory.values().length];
        $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$$$$$$$$$[MerchantCategory.TAXI_DRIVER.ordinal()] = 1;
        // Also only TAXI_DRIVER, numbered 1.
        $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$$$$$$$$$$ = new int[MerchantCategory.values().length];
        $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$$$$$$$$$$[MerchantCategory.TAXI_DRIVER.ordinal()] = 1;
        // Single entry for SME. TAXI_DRIVER and HAWKER read 0.
        $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$$$$$$$$$$$ = new int[MerchantCategory.values().length];
        $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$$$$$$$$$$$[MerchantCategory.SME.ordinal()] = 1;
        // TAXI_DRIVER 1 and HAWKER 2, with SME left at 0.
        $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$$$$$$$$$$$$ = new int[MerchantCategory.values().length];
        $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$$$$$$$$$$$$[MerchantCategory.TAXI_DRIVER.ordinal()] = 1;
        $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory$$$$$$$$$$$$[MerchantCategory.HAWKER.ordinal()] = 2;
    }
}
