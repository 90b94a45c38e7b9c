package com.brabeto.oepay.mportal.core.dialog;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ListItemClickListener implements Function3 {
    final String title;
    final Integer selectedIndex;
    final List items;
    final Function1 onSelect;

    ListItemClickListener(String title, Integer selectedIndex, List items, Function1 onSelect) {
        this.title = title;
        this.selectedIndex = selectedIndex;
        this.items = items;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object dialog, Object index, Object text) {
        // Kotlin passes the index boxed, so it is unboxed through Number.
        invoke((MaterialDialog) dialog, ((Number) index).intValue(), (CharSequence) text);
        return Unit.INSTANCE;
    }

    public void invoke(MaterialDialog dialog, int index, CharSequence text) {
        // items must hold Pairs in the order shown, or the cast throws. An out-of-range index
        // makes get throw. The Pair's second value is the text shown; its first value reaches onSelect.
        Pair item = (Pair) items.get(index);
        Function1 onSelect = this.onSelect;
        if (onSelect != null) {
            onSelect.invoke(item.getFirst());
        }
    }
}
