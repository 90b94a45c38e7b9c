/*
 * Runs when the AlertDialog is shown, which is the first point at which its button views exist. If
 * the fragment asks the dialog to stay open, it replaces the click listener on each of the three
 * button views, so that a click only calls the matching send method of the fragment. On API levels
 * above KitKat it also colours all three buttons and, for stacked dialogs, makes their parent
 * layouts vertical and right-aligned.
 */
package com.brabeto.octopusframework.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * Colours the dialog buttons, stacks them if requested and, when the dialog must stay open,
 * sets click listeners that send the results without dismissing it.
 */
class DialogShowListener implements DialogInterface.OnShowListener {

    /**
     * The fragment supplies the flags read here and the send methods that the button click
     * listeners reach through this field.
     */
    final AlertDialogFragment fragment;
    final AlertDialog dialog;


    DialogShowListener(AlertDialogFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
    @Override
    public void onShow(DialogInterface dialogInterface) {
        //listeners set here replace the default ones, so clicking a button does not dismiss the dialog
        if( fragment.notDismissDialog) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new PositiveButtonClickListener(this));
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new NegativeButtonClickListener(this));
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new NeutralButtonClickListener(this));
        }

        // Colouring and stacking are skipped entirely on KitKat and below.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                    fragment.getResources().getColor(com.brabeto.octopusframework.R.color.dark_yellow));

            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(
                    fragment.getResources().getColor(com.brabeto.octopusframework.R.color.dark_yellow));

            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
                    fragment.getResources().getColor(com.brabeto.octopusframework.R.color.dark_yellow));

            if(fragment.stacked) {
                // Each button's parent is handled in its own try block, so that an exception for
                // one button, such as a parent that is not a LinearLayout, leaves the other
                // buttons unchanged.
                try {
                    LinearLayout linearLayout = (LinearLayout) dialog.getButton(AlertDialog.BUTTON_NEGATIVE).
                            getParent();
                    linearLayout.setOrientation(LinearLayout.VERTICAL);
                    linearLayout.setGravity(Gravity.RIGHT);
                }catch (Exception e) {

                }

                try {
                    LinearLayout linearLayout = (LinearLayout) dialog.getButton(AlertDialog.BUTTON_POSITIVE).
                            getParent();
                    linearLayout.setOrientation(LinearLayout.VERTICAL);
                    linearLayout.setGravity(Gravity.RIGHT);
                }catch (Exception e) {

                }

                try {
                    LinearLayout linearLayout = (LinearLayout) dialog.getButton(AlertDialog.BUTTON_NEUTRAL).
                            getParent();
                    linearLayout.setOrientation(LinearLayout.VERTICAL);
                    linearLayout.setGravity(Gravity.RIGHT);
                }catch (Exception e) {

                }
            }
        }
    }
}
