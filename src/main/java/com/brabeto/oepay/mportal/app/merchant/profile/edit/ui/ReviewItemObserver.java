/*
 * Binds a LiveData value to a RegistrationReviewItemView. A non-null value is turned into text by
 * the given function and shown; null hides the item.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.app.registration.review.ui.view.RegistrationReviewItemView;

import kotlin.jvm.functions.Function1;

final class ReviewItemObserver<T> implements Observer<T> {
    final RegistrationReviewItemView $itemView;
    final Function1 $transform;

    ReviewItemObserver(RegistrationReviewItemView registrationReviewItemView, Function1 transform) {
        this.$itemView = registrationReviewItemView;
        this.$transform = transform;
    }

    @Override
    public final void onChanged(T t) {
        // The transform runs only for non-null values, so transforms that throw on null, such as
        // LocalDateFormatter and DisplayNameMapper, never receive null here.
        if (t != null) {
            // The transform must return a String, or this cast throws.
            String str = (String) this.$transform.invoke(t);
            RegistrationReviewItemView registrationReviewItemView = this.$itemView;
            registrationReviewItemView.setContentText(str);
        }
        RegistrationReviewItemView reviewItemView = this.$itemView;
        // 0 is View.VISIBLE and 8 is View.GONE; on null the old text remains set but the item is
        // hidden.
        int i = 0;
        if (t == null) {
            i = 8;
        }
        reviewItemView.setVisibility(i);
    }
}
