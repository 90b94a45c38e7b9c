/*
 * Stateless shared predicate that matches code points in the Unicode HAN script;
 * containsHanCharacter streams code points through it on API 24 and above.
 */
package com.brabeto.oepay.mportal.extensions;

import java.util.function.IntPredicate;

final class HanScriptPredicate implements IntPredicate {

    public static final HanScriptPredicate instance = new HanScriptPredicate();

    public final boolean test(int it) {
        return Character.UnicodeScript.of(it) == Character.UnicodeScript.HAN;
    }
}
