/*
 * Turns a Gender into its localized label using the fragment's string resources, for display on
 * the merchant profile review screen.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.classification.Gender;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class GenderToStringMapper extends Lambda<String> implements Function1<Gender, String> {
    final MerchantProfileReviewFragment fragment;

    GenderToStringMapper(MerchantProfileReviewFragment merchantProfileReviewFragment) {
        super(1);
        this.fragment = merchantProfileReviewFragment;
    }

    @Override
    public final String invoke(Gender gender) {
        // Null maps to null rather than to a label; MALE and FEMALE each get their own string, and
        // any other constant throws NoWhenBranchMatchedException. getString also needs the
        // fragment attached to a context.
        if (gender != null) {
            switch (gender) {
                case MALE:
                    return this.fragment.getString(R.string.registration_shareholder_information_gender_field_option_male);
                case FEMALE:
                    return this.fragment.getString(R.string.registration_shareholder_information_gender_field_option_female);
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return null;
    }
}
