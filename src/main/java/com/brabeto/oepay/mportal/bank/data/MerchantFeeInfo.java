/*
 * Builds an immutable MerchantFeeInfo from a MerchantFeeInfoDto for the view layer. The
 * companion's fromDto requires the fee percentage and the minimum fee. It converts the standard
 * and non-standard offer entries through MerchantFeeScheme.factory, dropping each entry the
 * factory returns null for and using an empty list when the DTO has none. The DateTimeFormatHelper
 * is passed only to that factory. equals and hashCode compare and combine all four fields.
 */
package com.brabeto.oepay.mportal.bank.data;

import com.brabeto.mpcore.pojo.merchant.MerchantFeeEntryDto;
import com.brabeto.mpcore.pojo.merchant.MerchantFeeInfoDto;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * A lightweight mapping of
 * [com.brabeto.mpcore.pojo.merchant.MerchantFeeInfoDto] to abstract it a bit from the
 * view layer
 */
public final class MerchantFeeInfo {
    public static final MerchantFeeInfo.Companion Companion = new MerchantFeeInfo.Companion((kotlin.jvm.internal.DefaultConstructorMarker) null);
    private final BigDecimal feePercentage;
    private final BigDecimal minimumFee;
    /**
     * Standard offers that converted successfully; never null, possibly empty.
     */
    private final List<MerchantFeeScheme> offers;
    /**
     * Non-standard offers, kept under the same rules as offers.
     */
    private final List<MerchantFeeScheme> nonStandardOffers;

    public MerchantFeeInfo(BigDecimal feePercentage, BigDecimal minimumFee, List<MerchantFeeScheme> offers, List<MerchantFeeScheme> nonStandardOffers) {
        super();
        // All four values are required; fromDto meets this by substituting empty lists for missing
        // offers.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(feePercentage, "feePercentage");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(minimumFee, "minimumFee");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(offers, "offers");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nonStandardOffers, "nonStandardOffers");
        this.feePercentage = feePercentage;
        this.minimumFee = minimumFee;
        this.offers = offers;
        this.nonStandardOffers = nonStandardOffers;
    }

    public final BigDecimal getFeePercentage() {
        return this.feePercentage;
    }

    public final BigDecimal getMinimumFee() {
        return this.minimumFee;
    }

    /**
     * Returns the stored list itself. When the object was built by fromDto, this is either an
     * ArrayList or the shared empty list.
     */
    public final List<MerchantFeeScheme> getOffers() {
        return this.offers;
    }

    public static final class Companion {
        // Returns null when the fee percentage or the minimum fee is missing
        public final MerchantFeeInfo fromDto(MerchantFeeInfoDto dto, DateTimeFormatHelper dateTimeParser) {
            // These checks run before the try, so a null argument throws rather than giving null.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dto, "dto");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateTimeParser, "dateTimeParser");
            try {
                BigDecimal feePercentage = dto.getFeePercentage();
                if (feePercentage == null) {
                    throw new IllegalArgumentException("feePercentage is null");
                }
                BigDecimal minFee = dto.getMinFee();
                if (minFee == null) {
                    throw new IllegalArgumentException("minFee is null");
                }

                // Each entry is cast to MerchantFeeEntryDto and converted in order, and null
                // schemes are skipped. For example, three entries with one the factory cannot
                // build yield a two-element list in the original order.
                Iterable offerEntries = dto.getOffers();
                List<MerchantFeeScheme> offers;
                if (offerEntries != null) {
                    offers = new ArrayList<>();
                    for (Object element : offerEntries) {
                        MerchantFeeEntryDto it = (MerchantFeeEntryDto) element;

                        MerchantFeeScheme.Factory factory = MerchantFeeScheme.factory;
                        // A null element fails this check with an exception outside the caught
                        // type, so it is not skipped quietly.
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
                        MerchantFeeScheme scheme = factory.fromDto(it, dateTimeParser);
                        if (scheme != null) {
                            offers.add(scheme);
                        }
                    }
                } else {
                    offers = null;
                }

                // A missing offers list becomes the shared empty list, which keeps the
                // constructor's non-null rule.
                if (offers == null) {
                    offers = kotlin.collections.CollectionsKt.emptyList();
                }

                // Non-standard entries go through the same cast, conversion and skipping rules as
                // the standard ones.
                Iterable nonStandardEntries = dto.getNonStandardOffers();
                List<MerchantFeeScheme> maybeOffers;
                if (nonStandardEntries != null) {
                    maybeOffers = new ArrayList<>();
                    for (Object element : nonStandardEntries) {
                        MerchantFeeEntryDto it = (MerchantFeeEntryDto) element;

                        MerchantFeeScheme.Factory factory = MerchantFeeScheme.factory;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
                        MerchantFeeScheme scheme = factory.fromDto(it, dateTimeParser);
                        if (scheme != null) {
                            maybeOffers.add(scheme);
                        }
                    }
                } else {
                    maybeOffers = null;
                }

                // Same empty-list fallback as for offers.
                List<MerchantFeeScheme> offerList = maybeOffers == null ? kotlin.collections.CollectionsKt.emptyList() : maybeOffers;

                return new MerchantFeeInfo(feePercentage, minFee, offers, offerList);
            } catch (IllegalArgumentException e) {
                // Any IllegalArgumentException is caught here, including one thrown inside
                // factory.fromDto, and it makes the whole result null rather than dropping one
                // entry.
                return null;
            }
        }

        private Companion() {
            super();
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true; otherwise all four fields must match. The lists compare element
        // by element using MerchantFeeScheme.equals, so the same offers in a different order are
        // unequal.
        if (this != other) {
            if (other instanceof MerchantFeeInfo) {
                MerchantFeeInfo otherInfo = (MerchantFeeInfo) other;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.feePercentage, otherInfo.feePercentage) && kotlin.jvm.internal.Intrinsics.areEqual(this.minimumFee, otherInfo.minimumFee) && kotlin.jvm.internal.Intrinsics.areEqual(this.offers, otherInfo.offers) && kotlin.jvm.internal.Intrinsics.areEqual(this.nonStandardOffers, otherInfo.nonStandardOffers)) {
                    return true;
                }
            }

            return false;
        } else {

            return true;
        }
    }

    @Override
    public int hashCode() {
        // With field hashes a, b, c and d, the result is ((a*31+b)*31+c)*31+d, wrapping on int
        // overflow. No null checks are needed because the constructor rejects nulls.
        return (((this.feePercentage.hashCode() * 31 + this.minimumFee.hashCode()) * 31 + this.offers.hashCode()) * 31 + this.nonStandardOffers.hashCode());
    }

    @Override
    public String toString() {
        // Prints all four fields, with each list in its own toString form.
        return "MerchantFeeInfo(feePercentage=" + this.feePercentage + ", minimumFee=" + this.minimumFee + ", offers=" + this.offers + ", nonStandardOffers=" + this.nonStandardOffers + ")";
    }
}
