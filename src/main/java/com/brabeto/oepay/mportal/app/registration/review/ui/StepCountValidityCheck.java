/*
 * Tells whether fewer count-list entries are filled than the current merchant setup allows. It
 * picks an IntRange from the merchant category and, for SME and hawker, from business type,
 * company type or hawker role. It then counts the non-null Long values in the first four holders
 * of getCountList. The result is true only when that count is below the range's last value; a
 * missing category or sub-type gives 0..0 and so false.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import com.brabeto.oepay.mportal.classification.CompanyType;
import com.brabeto.oepay.mportal.classification.HawkerRole;
import com.brabeto.oepay.mportal.registration.data.BusinessType;
import com.brabeto.oepay.mportal.registration.data.MerchantCategory;

final class StepCountValidityCheck extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
    final RegistrationReviewViewModel2 $viewModel;

    @Override
    public Boolean invoke() {
        return hasValidStepCount();
    }

    // The allowed range depends on the merchant category and its sub-type; only its upper bound is compared.
    public final boolean hasValidStepCount() {
        kotlin.ranges.IntRange range;
        // Starts false and is set true only by the final comparison.
        boolean result = false;
        MerchantCategory merchantCategory = this.$viewModel.getRequest().getValue();
        if (merchantCategory == null) {
            // With a last value of 0 no count can be below it, so a missing category always yields
            // false.
            range = new kotlin.ranges.IntRange(0, 0);
        } else {
            switch (merchantCategory) {
                case SME: {
                    BusinessType businessType = this.$viewModel.getBusinessType().getValue();
                    if (businessType == null) {
                        range = new kotlin.ranges.IntRange(0, 0);
                        break;
                    }
                    switch (businessType) {
                        case SOLE_PROPRIETORSHIP:
                            // 1..1 gives true only while none of the four holders is filled.
                            range = new kotlin.ranges.IntRange(1, 1);
                            break;
                        case PARTNERSHIP:
                            // 2..4 gives true with up to three filled. Example: two filled gives 2
                            // < 4, so true; four filled gives false.
                            range = new kotlin.ranges.IntRange(2, 4);
                            break;
                        case LIMITED_COMPANY: {
                            CompanyType companyType = this.$viewModel.getCompanyType().getValue();
                            if (companyType == null) {
                                range = new kotlin.ranges.IntRange(0, 0);
                                break;
                            }
                            switch (companyType) {
                                case PRIVATE:
                                    // 1..4 behaves like a partnership here, since only the last
                                    // value 4 is compared.
                                    range = new kotlin.ranges.IntRange(1, 4);
                                    break;
                                case LISTED:
                                    // 0..0 means a listed company always gets false.
                                    range = new kotlin.ranges.IntRange(0, 0);
                                    break;
                                default:
                                    // Thrown for any constant not listed above, so range is never
                                    // left unassigned; the same holds for the other default
                                    // branches.
                                    throw new NoWhenBranchMatchedException();
                            }
                            break;
                        }
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    break;
                }
                case TAXI_DRIVER:
                    // Same 1..1 as a sole proprietorship.
                    range = new kotlin.ranges.IntRange(1, 1);
                    break;
                case HAWKER: {
                    // For hawkers the role is read from getHawkerRole.
                    HawkerRole hawkerRole = this.$viewModel.getHawkerRole().getValue();
                    if (hawkerRole == null) {
                        range = new kotlin.ranges.IntRange(0, 0);
                        break;
                    }
                    switch (hawkerRole) {
                        case LICENSEE:
                            range = new kotlin.ranges.IntRange(1, 1);
                            break;
                        case ASSISTANT:
                            // 2..2 gives true with none or one filled, and false from two on.
                            range = new kotlin.ranges.IntRange(2, 2);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        // getCountList must hold at least four entries or get throws; any entries after the fourth
        // are not counted.
        List shareholderIds = kotlin.collections.CollectionsKt.listOf(new androidx.lifecycle.MutableLiveData[]{this.$viewModel.getCountList().get(0),
                this.$viewModel.getCountList().get(1), this.$viewModel.getCountList().get(2),
                this.$viewModel.getCountList().get(3)});
        // The capacity is the list's size, four, since a collection is passed.
        Collection<Long> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(shareholderIds, 10));
        for (Object item : shareholderIds) {
            arrayList.add((Long) ((androidx.lifecycle.MutableLiveData) item).getValue());
        }
        int count = 0;
        if (!arrayList.isEmpty()) {
            for (Long id : arrayList) {
                // Null values are skipped, so empty holders do not count.
                if (id != null) {
                    count++;
                    if (count < 0) {
                        kotlin.collections.CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
        }
        // Example: PARTNERSHIP with values 5, null, 7, null counts 2, and 2 < 4 gives true.
        if (count < range.getLast()) {
            result = true;
        }
        return result;
    }

    StepCountValidityCheck(RegistrationReviewViewModel2 viewModel) {
        super(0);
        this.$viewModel = viewModel;
    }
}
