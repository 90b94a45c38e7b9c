/*
 * Stateless one-argument Kotlin function that maps a PosVo to its POS name. The shared INSTANCE
 * can be reused, and the base Lambda is given arity 1 to match Function1.
 */
package com.brabeto.oepay.mportal.pos;

import com.brabeto.mpcore.pojo.merchant.PosVo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PosNameMapper extends Lambda<String> implements Function1<PosVo, String> {

    public static final PosNameMapper INSTANCE = new PosNameMapper();

    @Override
    public final String invoke(PosVo it) {
        return it.getPosName();
    }

    PosNameMapper() {
        super(1);
    }
}
