/*
 * Static helper that assigns the dialog factory to a PosListFragment's package-private
 * dialogHelper field. The remove and error dialogs depend on that field.
 */
package com.brabeto.oepay.mportal.pos;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;

public final class PosListFragmentMembersInjector {

    public static void injectDialogHelper(PosListFragment instance, DialogFactory<MaterialDialog> dialogHelper) {
        instance.dialogHelper = dialogHelper;
    }
}
