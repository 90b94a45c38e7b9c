/*
 * Ordinal-indexed lookup tables that turn AccountType and DocumentType constants into small case
 * numbers for switch statements. Each array is sized from values().length and filled in the static
 * block, so lookups stay in range even if constants are added; a constant left unset reads as 0,
 * which the reading switch treats as no case.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import com.brabeto.oepay.mportal.registration2.DocumentType;
import com.brabeto.oepay.mportal.classification.AccountType;

// Ordinal lookup tables used by switches over AccountType and DocumentType.
public final class DocumentProofSwitchMaps {
    /**
     * Maps PERSONAL to 1 and CORPORATE to 2; any other AccountType reads 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[AccountType.values().length];
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;
    public static final int[] $EnumSwitchMapping$4;

    static
    {
        $EnumSwitchMapping$0[AccountType.PERSONAL.ordinal()] = 1;
        $EnumSwitchMapping$0[AccountType.CORPORATE.ordinal()] = 2;
        // Case numbers only mean something to the switch that reads each array, so changing or
        // reordering a value here means changing that switch too.
        $EnumSwitchMapping$1 = new int[DocumentType.values().length];
        $EnumSwitchMapping$1[DocumentType.BRC.ordinal()] = 1;
        $EnumSwitchMapping$1[DocumentType.IRD_PAGE1.ordinal()] = 2;
        $EnumSwitchMapping$1[DocumentType.IRD_PAGE2.ordinal()] = 3;
        $EnumSwitchMapping$1[DocumentType.IRD_PAGE3.ordinal()] = 4;
        $EnumSwitchMapping$1[DocumentType.BANK_STATEMENT.ordinal()] = 5;
        $EnumSwitchMapping$1[DocumentType.HAWKER_ASSISTANT_AUTHORISATION.ordinal()] = 6;
        $EnumSwitchMapping$1[DocumentType.HAWKER_ASSISTANT_REGISTRATION.ordinal()] = 7;
        $EnumSwitchMapping$1[DocumentType.TAXI_LICENSE.ordinal()] = 8;
        $EnumSwitchMapping$1[DocumentType.HAWKER_LICENSE.ordinal()] = 9;
        $EnumSwitchMapping$1[DocumentType.HKID.ordinal()] = 10;
        // Covers only the three IRD pages; for example IRD_PAGE2 reads 2 here but 3 in the table
        // above, and BRC reads 0.
        $EnumSwitchMapping$2 = new int[DocumentType.values().length];
        $EnumSwitchMapping$2[DocumentType.IRD_PAGE1.ordinal()] = 1;
        $EnumSwitchMapping$2[DocumentType.IRD_PAGE2.ordinal()] = 2;
        $EnumSwitchMapping$2[DocumentType.IRD_PAGE3.ordinal()] = 3;
        // Only BANK_STATEMENT is set, so this table separates that one type from every other.
        $EnumSwitchMapping$3 = new int[DocumentType.values().length];
        $EnumSwitchMapping$3[DocumentType.BANK_STATEMENT.ordinal()] = 1;
        // Same ten types as the second table in a different order, so for example BRC reads 9 here
        // and 1 there.
        $EnumSwitchMapping$4 = new int[DocumentType.values().length];
        $EnumSwitchMapping$4[DocumentType.BANK_STATEMENT.ordinal()] = 1;
        $EnumSwitchMapping$4[DocumentType.IRD_PAGE1.ordinal()] = 2;
        $EnumSwitchMapping$4[DocumentType.IRD_PAGE2.ordinal()] = 3;
        $EnumSwitchMapping$4[DocumentType.IRD_PAGE3.ordinal()] = 4;
        $EnumSwitchMapping$4[DocumentType.HAWKER_ASSISTANT_REGISTRATION.ordinal()] = 5;
        $EnumSwitchMapping$4[DocumentType.HAWKER_ASSISTANT_AUTHORISATION.ordinal()] = 6;
        $EnumSwitchMapping$4[DocumentType.TAXI_LICENSE.ordinal()] = 7;
        $EnumSwitchMapping$4[DocumentType.HAWKER_LICENSE.ordinal()] = 8;
        $EnumSwitchMapping$4[DocumentType.BRC.ordinal()] = 9;
        $EnumSwitchMapping$4[DocumentType.HKID.ordinal()] = 10;
    }
}
