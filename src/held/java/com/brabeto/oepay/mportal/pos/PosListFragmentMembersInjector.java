package com.brabeto.oepay.mportal.pos;

import c.a.a.c_2;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;

public final class PosListFragmentMembersInjector implements d.b_2<PosListFragment> {

    /**
     * Dagger writes dialogHelper directly, so the field must stay non-private.
     */
    public static void injectDialogHelper(PosListFragment instance, DialogFactory<c_2> dialogHelper) {
        instance.dialogHelper = dialogHelper;
    }
}
