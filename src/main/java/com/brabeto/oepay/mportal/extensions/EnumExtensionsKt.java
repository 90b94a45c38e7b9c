/*
 * Tests whether an enum constant is in a varargs list by equality. contains and notContains give
 * opposite answers.
 */
package com.brabeto.oepay.mportal.extensions;

import java.util.Objects;

/**
 * `Enum`, or more specifically, `java.lang.Enum`, extensions
 */
public final class EnumExtensionsKt {

    public static final <T extends Enum<T>> boolean notContains(T e, T... enums) {
        boolean flag = true;
        // Stops at the first match. Objects.equals lets a null e match a null item. An empty list
        // gives true here and false in contains.
        for (T item : enums) {
            if (Objects.equals(item, e)) {
                flag = false;
                break;
            }
        }
        return flag;
    }

    public static final <T extends Enum<T>> boolean contains(T e, T... enums) {
        boolean flag = false;
        for (T item : enums) {
            if (Objects.equals(item, e)) {
                flag = true;
                break;
            }
        }
        return flag;
    }
}
