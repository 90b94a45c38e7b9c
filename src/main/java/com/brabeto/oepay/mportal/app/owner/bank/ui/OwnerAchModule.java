/*
 * Static providers for the fee screen. One builds a MerchantFeeAdapter from a language resolver, a
 * date-time helper and a title string; the other reads that title from the application's string
 * resources. Each static method only forwards to the Companion instance.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class OwnerAchModule {
    public static final OwnerAchModule.Companion Companion = new OwnerAchModule.Companion((DefaultConstructorMarker)null);

    /**
     * The title comes in as a plain String, so the adapter does not need a Context to show it.
     */
    public static final MerchantFeeAdapter createAdapter(LanguageResolver appLanguageManager, DateTimeFormatHelper dateTimeParser, String promotionalOffersTitle) {
        return Companion.createAdapter(appLanguageManager, dateTimeParser, promotionalOffersTitle);
    }

    public static final String getPromotionOffersTitle(AndroidApplication app) {
        return Companion.getPromotionOffersTitle(app);
    }

    public static final class Companion {
        public final MerchantFeeAdapter createAdapter(LanguageResolver appLanguageManager, DateTimeFormatHelper dateTimeParser, String promotionalOffersTitle) {
            return new MerchantFeeAdapter(appLanguageManager, dateTimeParser, promotionalOffersTitle);
        }

        /**
         * The string is read through the application, so it follows the application's resources at
         * the moment of the call.
         */
        public final String getPromotionOffersTitle(AndroidApplication app) {
            return app.getString(R.string.owner_ach_merchant_fee_promotion_offer_title);
        }

        private Companion() {
        }

        /**
         * The marker constructor lets the static field build the Companion while the no-argument
         * constructor stays private.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
