package com.brabeto.oepay.mportal.app.registration.review.ui;

import androidx.lifecycle.W;

import com.brabeto.oepay.mportal.app.registration.review.ui.view.RegistrationReviewItemView;

final class TextObserver<T> implements W<T> {
    final RegistrationReviewItemView $this_text;
    final kotlin.e.a.l $mapper;

    @Override
    public final void a(T value) {
        if (value != null) {
            this.$this_text.setContentText((String) this.$mapper.a(value));
        }
        // A null value hides the row (8 is View.GONE) and leaves its old text in place. Any other
        // value sets the mapped text and shows the row (0).
        this.$this_text.setVisibility(value == null ? 8 : 0);
    }

    TextObserver(RegistrationReviewItemView itemView, kotlin.e.a.l mapper) {
        this.$this_text = itemView;
        this.$mapper = mapper;
    }
}
