package com.brabeto.oepay.mportal.app.registration.review.ui;


import android.view.View;

import com.brabeto.oepay.mportal.app.registration.review.ui.view.RegistrationReviewItemView;

final class TextObserver<T> implements androidx.lifecycle.Observer<T> {
    final RegistrationReviewItemView $this_text;
    final kotlin.jvm.functions.Function1 $mapper;

    @Override
    public final void onChanged(T value) {
        if (value != null) {
            this.$this_text.setContentText((String) this.$mapper.invoke(value));
        }
        // A null value hides the row and leaves its old text in place. Any other
        // value sets the mapped text and shows the row.
        this.$this_text.setVisibility(value == null ? View.GONE : View.VISIBLE);
    }

    TextObserver(RegistrationReviewItemView itemView, kotlin.jvm.functions.Function1 mapper) {
        this.$this_text = itemView;
        this.$mapper = mapper;
    }
}
