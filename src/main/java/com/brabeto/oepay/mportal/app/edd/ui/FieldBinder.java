/*
 * Observer that copies one TailorQuestion into the label and answer field at a fixed index of an
 * EddTailorFragment's view lists.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputLayout;
import com.brabeto.oepay.mportal.app.edd.data.TailorQuestion;

final class FieldBinder<T> implements Observer<TailorQuestion> {
    /**
     * Position in both of the owner's lists; it is fixed at construction.
     */
    final int index;

    final EddTailorFragment owner;

    @Override
    public final void onChanged(TailorQuestion tailorQuestion) {

        // The index must be valid for both getTextViews and getInputLayouts, and the entries must
        // be a TextView and a TextInputLayout, or the casts throw.
        TextView textView = (TextView) this.owner.getTextViews().get(index);

        // A null question clears the label, and further down it clears the answer as well.
        textView.setText((tailorQuestion != null) ? (tailorQuestion.getQuestionText()) : null);

        EditText editText = ((TextInputLayout) this.owner.getInputLayouts().get(index)).getEditText();
        // getEditText returns null when the layout holds no EditText; the answer is then skipped.
        if (editText != null) {
            editText.setText((tailorQuestion != null) ? tailorQuestion.getAnswer() : null);
        }
    }

    FieldBinder(int i, EddTailorFragment oepayServicesEddFragment) {
        this.index = i;
        this.owner = oepayServicesEddFragment;
    }
}
