/*
 * Builds the Uri for each external page the app opens. Most links come in an English and a Chinese
 * form, chosen by asking the language resolver on every call, so a language change applies to the
 * next link without rebuilding this object. The contact, agreement and application links also
 * depend on the build type: DEBUG and UAT use the testing host, STAGING and RELEASE the live host.
 * The store listing link is fixed, and the tax and promotion links vary by language only.
 */
package com.brabeto.oepay.mportal.core.links;

import android.net.Uri;

import com.brabeto.oepay.mportal.core.build.BuildType;
import com.brabeto.oepay.mportal.core.build.ProductFlavor;
import com.brabeto.oepay.mportal.core.locale.Language2;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class LinkProvider {

    /**
     * Fixed at construction; selects the testing or live host in the build-dependent methods.
     */
    private final BuildType buildType;
    private final ProductFlavor productFlavor;

    /**
     * Queried on each call rather than once, so links follow the current language.
     */
    private final LanguageResolver appLanguageManager;

    public LinkProvider(
        BuildType buildType,
        ProductFlavor productFlavor,
        LanguageResolver appLanguageManager
    ) {

        // Throws at construction if any dependency is null, so the methods below never check for
        // it.
        Intrinsics.checkNotNullParameter(buildType, "buildType");
        Intrinsics.checkNotNullParameter(productFlavor, "productFlavor");
        Intrinsics.checkNotNullParameter(appLanguageManager, "appLanguageManager");

        this.buildType = buildType;
        this.productFlavor = productFlavor;
        this.appLanguageManager = appLanguageManager;
    }

    /**
     * One address for every build and language.
     */
    public final Uri getPlayStoreUri() {
        String urlString = "https://play.google.com/store/apps/details?id=com.hkicl.hkqr";
        Uri uri = Uri.parse(urlString);
        // Throws if Uri.parse returned null, so callers always get a non-null Uri; every method
        // below ends the same way.
        Intrinsics.checkNotNullExpressionValue(uri, "Uri.parse(this)");
        return uri;
    }

    public final Uri getContactUsUri() {
        String urlString;
        // The build type picks the host first, then the language picks the path on that host.
        switch (this.buildType) {
            // DEBUG falls through to UAT, so debug builds open the testing form.
            case DEBUG:
            case UAT: {
                Language2 language = this.appLanguageManager.resolveLanguage();
                if (Intrinsics.areEqual(language, Language2.English.INSTANCE)) {
                    urlString =
                        "https://wwwtesting.cardservice.example/onlineform/merchant/contact-us/en/step1.jsp?origin=buz_oepay_app&subject=business_oepay&acc_id=";
                } else if (Intrinsics.areEqual(language, Language2.Chinese.INSTANCE)) {
                    urlString =
                        "https://wwwtesting.cardservice.example/onlineform/merchant/contact-us/tc/step1.jsp?origin=buz_oepay_app&subject=business_oepay&acc_id=";
                } else {
                    // Only English and Chinese are handled. A new Language2 value needs a branch
                    // here and in every method below, or the lookup throws.
                    throw new NoWhenBranchMatchedException();
                }
                break;
            }
            // STAGING shares the live host with RELEASE.
            case STAGING:
            case RELEASE: {
                Language2 language = this.appLanguageManager.resolveLanguage();
                if (Intrinsics.areEqual(language, Language2.English.INSTANCE)) {
                    urlString =
                        "https://www.cardservice.example/onlineform/merchant/contact-us/en/step1.jsp?origin=buz_oepay_app&subject=business_oepay&acc_id=";
                } else if (Intrinsics.areEqual(language, Language2.Chinese.INSTANCE)) {
                    urlString =
                        "https://www.cardservice.example/onlineform/merchant/contact-us/tc/step1.jsp?origin=buz_oepay_app&subject=business_oepay&acc_id=";
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                break;
            }
            // A BuildType value not listed above throws, so a new build type needs a case in each
            // build-dependent method.
            default:
                throw new NoWhenBranchMatchedException();
        }
        // For example, a UAT build with Chinese resolved reaches here with the Chinese testing
        // form.
        Uri uri = Uri.parse(urlString);
        Intrinsics.checkNotNullExpressionValue(uri, "Uri.parse(this)");
        return uri;
    }

    /**
     * Same build and language selection as getContactUsUri, but for the service agreement
     * document.
     */
    public final Uri getServiceAgreementUri() {
        String urlString;
        switch (this.buildType) {
            case DEBUG:
            case UAT: {
                Language2 language = this.appLanguageManager.resolveLanguage();
                if (Intrinsics.areEqual(language, Language2.English.INSTANCE)) {
                    urlString = "https://wwwtesting.transitpay.example/en/document/business_oepay_service_agreement.pdf";
                } else if (Intrinsics.areEqual(language, Language2.Chinese.INSTANCE)) {
                    urlString = "https://wwwtesting.transitpay.example/tc/document/business_oepay_service_agreement.pdf";
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                break;
            }
            case STAGING:
            case RELEASE: {
                Language2 language = this.appLanguageManager.resolveLanguage();
                if (Intrinsics.areEqual(language, Language2.English.INSTANCE)) {
                    urlString = "https://www.transitpay.example/en/document/business_oepay_service_agreement.pdf";
                } else if (Intrinsics.areEqual(language, Language2.Chinese.INSTANCE)) {
                    urlString = "https://www.transitpay.example/tc/document/business_oepay_service_agreement.pdf";
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        Uri uri = Uri.parse(urlString);
        Intrinsics.checkNotNullExpressionValue(uri, "Uri.parse(this)");
        return uri;
    }

    /**
     * Same selection again; it differs from the contact links only in its subject parameter and in
     * having no account id parameter.
     */
    public final Uri getBusinessAppApplicationUri() {
        String urlString;
        switch (this.buildType) {
            case DEBUG:
            case UAT: {
                Language2 language = this.appLanguageManager.resolveLanguage();
                if (Intrinsics.areEqual(language, Language2.English.INSTANCE)) {
                    urlString =
                        "https://wwwtesting.cardservice.example/onlineform/merchant/contact-us/en/step1.jsp?origin=buz_oepay_app&subject=business_app_application";
                } else if (Intrinsics.areEqual(language, Language2.Chinese.INSTANCE)) {
                    urlString =
                        "https://wwwtesting.cardservice.example/onlineform/merchant/contact-us/tc/step1.jsp?origin=buz_oepay_app&subject=business_app_application";
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                break;
            }
            case STAGING:
            case RELEASE: {
                Language2 language = this.appLanguageManager.resolveLanguage();
                if (Intrinsics.areEqual(language, Language2.English.INSTANCE)) {
                    urlString =
                        "https://www.cardservice.example/onlineform/merchant/contact-us/en/step1.jsp?origin=buz_oepay_app&subject=business_app_application";
                } else if (Intrinsics.areEqual(language, Language2.Chinese.INSTANCE)) {
                    urlString =
                        "https://www.cardservice.example/onlineform/merchant/contact-us/tc/step1.jsp?origin=buz_oepay_app&subject=business_app_application";
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        Uri uri = Uri.parse(urlString);
        Intrinsics.checkNotNullExpressionValue(uri, "Uri.parse(this)");
        return uri;
    }

    /**
     * Depends on language only; every build opens the same page.
     */
    public final Uri getBrTaxInfoUri() {
        String urlString;
        // English and Chinese each map to a single page, and any other language throws.
        Language2 language = this.appLanguageManager.resolveLanguage();
        if (Intrinsics.areEqual(language, Language2.English.INSTANCE)) {
            urlString =
                "https://www.gov.hk/en/residents/taxes/etax/services/application_for_supply_of_information_on_the_br.htm";
        } else if (Intrinsics.areEqual(language, Language2.Chinese.INSTANCE)) {
            urlString =
                "https://www.gov.hk/tc/residents/taxes/etax/services/application_for_supply_of_information_on_the_br.htm";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        Uri uri = Uri.parse(urlString);
        Intrinsics.checkNotNullExpressionValue(uri, "Uri.parse(this)");
        return uri;
    }

    /**
     * Language only, as in getBrTaxInfoUri; the Chinese link has no language segment, unlike the
     * English one.
     */
    public final Uri getPromoUri() {
        String urlString;
        Language2 language = this.appLanguageManager.resolveLanguage();
        if (Intrinsics.areEqual(language, Language2.English.INSTANCE)) {
            urlString = "https://www.transitpay.example/ompos/promo/en";
        } else if (Intrinsics.areEqual(language, Language2.Chinese.INSTANCE)) {
            urlString = "https://www.transitpay.example/ompos/promo";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        Uri uri = Uri.parse(urlString);
        Intrinsics.checkNotNullExpressionValue(uri, "Uri.parse(this)");
        return uri;
    }
}
