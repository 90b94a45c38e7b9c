/*
 * Boolean check over the fragment's name fields. On every call it reads the profile's merchant
 * category and the text of the English and Chinese name layouts, so the result reflects the screen
 * at that moment.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.registration.data.MerchantCategory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FieldsValidator extends Lambda implements Function1<String, Boolean> {
    final MerchantDetailFragment2 fragment;

    FieldsValidator(MerchantDetailFragment2 merchantDetailFragment2) {
        // Arity 1 matches the single String parameter of invoke.
        super(1);
        fragment = merchantDetailFragment2;
    }

    @Override
    public Boolean invoke(String value) {
        return Boolean.valueOf(isValid(value));
    }

    // Hawkers always pass; otherwise an English or Chinese name must be filled in.
    public final boolean isValid(String str) {
        boolean hasEnglishName = false;
        // A taxi driver with non-empty English text passes here. With empty English text it falls
        // through to the general checks below, where Chinese text alone can still pass.
        if (MerchantDetailFragment2.getProfile(fragment).getMerchantCategory() == MerchantCategory.TAXI_DRIVER) {
            CharSequence text = MerchantDetailFragment2.getEnglishNameLayout(fragment).getText();
            if ((text == null || text.length() == 0) ? false : true) {
                return true;
            }
        }
        // A hawker passes when the English text is null or empty. For example, a hawker with both
        // names empty still returns true. A hawker with English text passes at the general check
        // below anyway.
        if (MerchantDetailFragment2.getProfile(fragment).getMerchantCategory() == MerchantCategory.HAWKER) {
            CharSequence text2 = MerchantDetailFragment2.getEnglishNameLayout(fragment).getText();
            if ((text2 == null || text2.length() == 0) ? true : false) {
                return true;
            }
        }
        // Every other category needs non-empty English or Chinese text. When both are null or
        // empty the method returns false.
        CharSequence text3 = MerchantDetailFragment2.getEnglishNameLayout(fragment).getText();
        if (!(text3 == null || text3.length() == 0)) {
            hasEnglishName = true;
        }
        if (hasEnglishName) {
            return true;
        }
        CharSequence text4 = MerchantDetailFragment2.getChineseNameLayout(fragment).getText();
        if ((text4 == null || text4.length() == 0) ? false : true) {
            return true;
        }
        return false;
    }
}
