/*
 * Shows the alert dialog with an inflated custom layout holding the message, the positive and
 * negative buttons and a cross icon, instead of the builder's own message and those two buttons.
 * It reuses the base argument loading and result sending, and adds one boolean argument that shows
 * or hides the cross icon. setupCustomView must run first in createDialog because it finds the
 * views that the message and button overrides then fill, while the neutral button still goes
 * through the base builder. Instances come from the static factory, whose MessageBuilder adds the
 * cross icon setting to the base Builder.
 */
package com.brabeto.octopusframework.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brabeto.octopusframework.R;

import java.util.HashMap;

public final class MessageDialogFragment extends AlertDialogFragment {
    /**
     * The Factory constructor is private, so this is the only instance.
     */
    public static final MessageDialogFragment.Factory factory = new MessageDialogFragment.Factory();
    private static String crossButtonKey = "HAS_CROSS_BUTTON";
    /**
     * The icon stays visible unless the argument turns it off, both before loadArguments runs and
     * when the key is absent.
     */
    private boolean crossButtonVisible = true;
    protected TextView messageTextView;
    protected Button positiveButton;
    protected TextView negativeButton;
    protected View customLayout;
    protected View crossIcon;
    private HashMap cache;

    /**
     * Creates instances and exposes the argument key of the cross button.
     */
    public static final class Factory {

        private Factory() {
        }

        public final String getCrossButtonKey() {
            return crossButtonKey;
        }

        public final MessageDialogFragment newInstance(Fragment parentFragment, int reqCode,
                                                       boolean stacked) {
            MessageDialogFragment fragment = new MessageDialogFragment();
            fragment.setCancelable(stacked);
            fragment.setArguments(new Bundle());
            fragment.setTargetFragment(parentFragment, reqCode);
            return fragment;
        }

        public static final class MessageBuilder extends AlertDialogFragment.Builder {
            public MessageBuilder(Fragment fragment) {
                super(fragment);
            }

            /**
             * Returns the base Builder type, so calls chained after this one can only reach the
             * base setters.
             */
            public final AlertDialogFragment.Builder setCrossButtonVisible(boolean value) {
                Bundle arguments = this.fragment.getArguments();
                arguments.putBoolean(MessageDialogFragment.factory.getCrossButtonKey(), value);
                return this;
            }
        }
    }

    @Override
    protected void loadArguments() {
        super.loadArguments();
        // Reads through the arguments field, which super.loadArguments has just assigned.
        crossButtonVisible = arguments.getBoolean(crossButtonKey, true);
    }

    @Override
    protected void setupMessage() {
        CharSequence message = this.messageString;
        if (message != null && message.length() != 0) {
            this.messageTextView.setText(this.messageString);
        } else if (this.messageResId != 0) {
            this.messageTextView.setText(this.getString(this.messageResId));
        }
    }

    @Override
    protected void setupNegativeButton() {
        CharSequence tmpNegativeButtonText = null;
        CharSequence label = this.negativeLabelString;
        if (label != null && label.length() != 0) {
            tmpNegativeButtonText = this.negativeLabelString;
        } else if (this.negativeLabelResId != 0) {
            tmpNegativeButtonText = this.getString(this.negativeLabelResId);
        }
        final CharSequence negativeButtonText = tmpNegativeButtonText;
        // The view is GONE when neither a non-empty string nor a non-zero resource id gives a
        // label; for example, when both are unset the text stays null and the button is hidden,
        // yet the listener is still attached.
        this.negativeButton.setVisibility(
                negativeButtonText == null || negativeButtonText.length() == 0 ? View.GONE : View.VISIBLE);
        this.negativeButton.setText(negativeButtonText);
        // The listener sends the result and then dismisses, unless notDismissDialog is true.
        this.negativeButton.setOnClickListener(new MessageNegativeListener(this));
    }

    @Override
    protected void setupPositiveButton() {
        CharSequence tmpPositiveButtonText = null;
        CharSequence label = this.positiveLabelString;
        if (label != null && label.length() != 0) {
            tmpPositiveButtonText = this.positiveLabelString;
        } else if (this.positiveLabelResId != 0) {
            tmpPositiveButtonText = this.getString(this.positiveLabelResId);
        }
        final CharSequence positiveButtonText = tmpPositiveButtonText;
        // Same rule as the negative button: without a label the button is GONE.
        this.positiveButton.setVisibility(
                positiveButtonText == null || positiveButtonText.length() == 0 ? View.GONE : View.VISIBLE);
        this.positiveButton.setText(positiveButtonText);
        this.positiveButton.setOnClickListener(new MessagePositiveListener(this));
    }

    @Override
    protected void setupCustomView() {
        super.setupCustomView();
        View layout;
        Activity activity;
        LayoutInflater layoutInflater;
        // Inflation needs the activity's inflater, so without an attached activity the layout
        // stays null and the method throws; the dialog can only be built while the fragment is
        // attached.
        if ((activity = this.getActivity()) != null && (layoutInflater = activity.getLayoutInflater()) != null) {
            layout = layoutInflater.inflate(R.layout.layout_message_dialog, null);
        } else {
            layout = null;
        }

        if (layout == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        this.customLayout = layout;
        this.messageTextView = (TextView) this.customLayout.findViewById(R.id.textview_message);
        this.positiveButton = (Button) this.customLayout.findViewById(R.id.button_positive);
        this.negativeButton = (TextView) this.customLayout.findViewById(R.id.button_negative);
        this.crossIcon = this.customLayout.findViewById(R.id.fail_image_icon);
        // The layout becomes the builder's content view, and the message and the positive and
        // negative labels go into its views rather than into the builder.
        this.builder.setView(this.customLayout);
        if (this.crossButtonVisible) {
            this.crossIcon.setVisibility(View.VISIBLE);
        } else {
            this.crossIcon.setVisibility(View.GONE);
        }
    }

    public void clearCache() {
        HashMap map = this.cache;
        if (map != null) {
            map.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The map is cleared whenever the view is destroyed; a null map is skipped.
        this.clearCache();
    }
}
