/*
 * Builds an AlertDialog from values stored in the fragment's argument Bundle and reports which
 * button was pressed. onCreateDialog first copies the Bundle into the protected fields through
 * loadArguments. createDialog then runs the setup hooks in a fixed order on one
 * AlertDialog.Builder and attaches a DialogShowListener. Every button click and the cancel go
 * through the send methods, which call onActivityResult on the target fragment if one is set, and
 * ResultCallback.onResult on the activity when the request code argument is non-zero. The nested
 * Builder writes the same argument keys that loadArguments reads, and subclasses change the layout
 * by overriding the setup hooks.
 */
package com.brabeto.octopusframework.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brabeto.octopusframework.R;

/**
 * AlertDialogFragment returns the pressed button to the target fragment via onActivityResult,
 * and to the activity via {@link ResultCallback} when a request code is provided by argument.
 */
@SuppressLint("NewApi")
public class AlertDialogFragment extends DialogFragment {
    /**
     * Each text field takes precedence over its matching resource id field, and a resource id of 0
     * means none was given.
     */
    protected String titleString;
    protected int titleResId;
    protected String messageString;
    protected int messageResId;
    protected String positiveLabelString;
    protected int positiveLabelResId;
    protected String negativeLabelString;
    protected int negativeLabelResId;
    protected String neutralLabelString;
    protected int neutralLabelResId;
    protected boolean stacked;
    /**
     * Kept after loadArguments so that subclasses can read their own keys from it, as
     * MessageDialogFragment does.
     */
    protected Bundle arguments;
    /**
     * Separate from the target request code; the default of 0 turns off the activity callback
     * entirely.
     */
    protected int requestCode;
    protected ContextThemeWrapper themeWrapper;
    /**
     * Assigned by createDialog and used by every setup hook, so the hooks must only run after it
     * has been set.
     */
    protected AlertDialog.Builder builder;

    //when true, the buttons send their results without dismissing the dialog
    protected boolean notDismissDialog;

    /**
     * Creates a new instance of {@link AlertDialogFragment}.
     *
     * @param parentFragment the parent object
     * @param reqCode        the id to identify the callback
     * @return Returns the {@link AlertDialogFragment} object.
     */
    public static AlertDialogFragment newInstance(Fragment parentFragment, int reqCode,
                                                  boolean stacked) {
        // Arguments start as an empty Bundle because loadArguments reads from it without a null
        // check; reqCode becomes the target request code handed back to parentFragment.
        AlertDialogFragment fragment = new AlertDialogFragment();
        fragment.setCancelable(stacked);
        fragment.setArguments(new Bundle());
        fragment.setTargetFragment(parentFragment, reqCode);
        return fragment;
    }

    /**
     * load the user input which could be fetch via getArguments()
     */
    protected void loadArguments() {
        // Missing keys fall back to null, 0 or false; the three button resource keys rely on
        // Bundle's own default of 0.
        arguments = getArguments();
        titleString = arguments.getString("TITLE_STRING_KEY", null);
        titleResId = arguments.getInt("TITLE_RESOURCE_KEY", 0);
        messageString = arguments.getString("MESSAGE_STRING_KEY", null);
        messageResId = arguments.getInt("MESSAGE_RESOURCE_KEY", 0);
        positiveLabelString = arguments.getString("POSITIVE_BTN_LABEL_STRING_KEY", null);
        positiveLabelResId = arguments.getInt("POSITIVE_BTN_LABEL_RESOURCE_KEY");
        negativeLabelString = arguments.getString("NEGATIVE_BTN_LABEL_STRING_KEY", null);
        negativeLabelResId = arguments.getInt("NEGATIVE_BTN_LABEL_RESOURCE_KEY");
        neutralLabelString = arguments.getString("NEUTRAL_BTN_LABEL_STRING_KEY", null);
        neutralLabelResId = arguments.getInt("NEUTRAL_BTN_LABEL_RESOURCE_KEY");
        stacked = arguments.getBoolean("STACKED_KEY");
        notDismissDialog = arguments.getBoolean("NOT_DISMISS_DIALOG_KEY", false);
        requestCode = arguments.getInt("REQUEST_CODE_KEY", 0);
    }

    /**
     * The target fragment and the activity are notified independently, so a single click can reach
     * both receivers.
     */
    protected void sendNegativeResult() {
        if (getTargetFragment() != null) {
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_CANCELED, null);
        }
        // When requestCode is non-zero the activity must implement ResultCallback, otherwise the
        // cast throws ClassCastException.
        if (requestCode != 0 && getActivity() != null) {
            ((ResultCallback) getActivity()).onResult(requestCode, Activity.RESULT_CANCELED, null);
        }
    }

    /**
     * The neutral button reports 103, which differs from RESULT_OK (-1) and RESULT_CANCELED (0),
     * so receivers can tell the three buttons apart.
     */
    protected void sendNeutralResult() {
        if (getTargetFragment() != null) {
            getTargetFragment().onActivityResult(getTargetRequestCode(), 103, null);
        }
        if (requestCode != 0 && getActivity() != null) {
            ((ResultCallback) getActivity()).onResult(requestCode, 103, null);
        }
    }

    protected void sendPositiveResult() {
        if (getTargetFragment() != null) {
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
        }
        if (requestCode != 0 && getActivity() != null) {
            ((ResultCallback) getActivity()).onResult(requestCode, Activity.RESULT_OK, null);
        }
    }

    /**
     * The theme is chosen before the builder exists because the builder takes its context from
     * themeWrapper. setupCustomView runs before setupMessage and the button hooks, so an override
     * can create the views that those later hooks fill in.
     */
    protected Dialog createDialog() {
        if (stacked) {
            themeWrapper = new ContextThemeWrapper(getActivity(), R.style.Theme_Dialog_Stacked);
        } else {
            themeWrapper = new ContextThemeWrapper(getActivity(), R.style.Theme_Dialog);
        }
        builder = new AlertDialog.Builder(themeWrapper);
        setupTitle();
        setupCustomView();
        setupMessage();
        setupNegativeButton();
        setupPositiveButton();
        setupNeutralButton();

        AlertDialog dialog = builder.create();
        // The listener needs the created dialog because the button views it colours and rewires
        // are only reachable once the dialog is shown.
        dialog.setOnShowListener(new DialogShowListener(this, dialog));
        return dialog;
    }

    /**
     * Override to set a custom layout on the builder via {@link AlertDialog.Builder#setView(android.view.View)}
     */
    protected void setupCustomView() {

    }

    /**
     * A non-empty string wins over the resource id; when the string is empty and the id is 0, the
     * builder gets no message at all.
     */
    protected void setupMessage() {
        if (!TextUtils.isEmpty(messageString)) {
            builder.setMessage(messageString);
        } else if (messageResId != 0) {
            builder.setMessage(messageResId);
        }

    }

    protected void setupNegativeButton() {
        if (!TextUtils.isEmpty(negativeLabelString)) {
            builder.setNegativeButton(negativeLabelString, new NegativeTextListener(this));
        } else if (negativeLabelResId != 0) {
            builder.setNegativeButton(negativeLabelResId, new NegativeResListener(this));
        }
    }

    protected void setupNeutralButton() {
        if (!TextUtils.isEmpty(neutralLabelString)) {
            builder.setNeutralButton(neutralLabelString, new NeutralTextListener(this));
        } else if (neutralLabelResId != 0) {
            builder.setNeutralButton(neutralLabelResId, new NeutralResListener(this));
        }
    }

    /**
     * With notDismissDialog set, the builder button gets no listener; DialogShowListener installs
     * a view click listener on show, so the result is sent and the dialog stays open.
     */
    protected void setupPositiveButton() {
        if (!TextUtils.isEmpty(positiveLabelString)) {
            if (!notDismissDialog)
                builder.setPositiveButton(positiveLabelString, new PositiveTextListener(this));
            else
                builder.setPositiveButton(positiveLabelString, null);
        } else if (positiveLabelResId != 0) {
            if (!notDismissDialog)
                builder.setPositiveButton(positiveLabelResId, new PositiveResListener(this));
            else
                builder.setPositiveButton(positiveLabelResId, null);
        }
    }

    protected void setupTitle() {
        if (!TextUtils.isEmpty(titleString)) {
            builder.setTitle(titleString);
        } else if (titleResId != 0) {
            builder.setTitle(titleResId);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // A cancel reports result code 100 through the same two paths the buttons use.
        if (getTargetFragment() != null) {
            getTargetFragment().onActivityResult(getTargetRequestCode(), 100, null);
        }
        if (requestCode != 0 && getActivity() != null) {
            ((ResultCallback) getActivity()).onResult(requestCode, 100, null);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog built by super is discarded. loadArguments must run before createDialog
        // because every setup hook reads the fields it fills.
        super.onCreateDialog(savedInstanceState);
        loadArguments();
        return createDialog();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    /**
     * Writes dialog settings into the fragment's argument Bundle, creating the Bundle if it is
     * absent, so that loadArguments reads them back when the dialog is created.
     */
    public static class Builder {
        protected Fragment fragment;

        public Builder(Fragment fragment) {
            this.fragment = fragment;
            if (this.fragment.getArguments() == null) {
                this.fragment.setArguments(new Bundle());
            }
        }

        public Builder setMessage(String message) {
            fragment.getArguments().putString("MESSAGE_STRING_KEY", message);
            return this;
        }


        public Builder setNegativeButtonLabel(int label) {
            fragment.getArguments().putInt("NEGATIVE_BTN_LABEL_RESOURCE_KEY", label);
            return this;
        }

        public Builder setPositiveButtonLabel(int label) {
            fragment.getArguments().putInt("POSITIVE_BTN_LABEL_RESOURCE_KEY", label);
            return this;
        }

        /**
         * This setter acts on the fragment itself rather than the Bundle, and the fragment must be
         * a DialogFragment or the cast throws.
         */
        public Builder setCancelable(boolean cancelable) {
            ((DialogFragment) fragment).setCancelable(cancelable);
            return this;
        }

        public Builder setTitleRes(int title) {
            fragment.getArguments().putInt("TITLE_RESOURCE_KEY", title);
            return this;
        }

        public Builder setMessageRes(int message) {
            fragment.getArguments().putInt("MESSAGE_RESOURCE_KEY", message);
            return this;
        }

    }

    /**
     * An activity implements this to receive the same result codes as the target fragment when a
     * non-zero request code is given; this class always passes a null intent.
     */
    public interface ResultCallback {
        void onResult(int requestCode, int resultCode, Intent intent);

    }


}
