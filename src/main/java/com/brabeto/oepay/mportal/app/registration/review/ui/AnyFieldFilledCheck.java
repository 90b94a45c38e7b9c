package com.brabeto.oepay.mportal.app.registration.review.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

final class AnyFieldFilledCheck extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
    final RegistrationReviewViewModel2 $viewModel;

    @Override
    public Boolean invoke() {
        return hasAnyFieldFilled();
    }

    /**
     * True as soon as one of the three IRD page images holds a non-null value, and false only when
     * all three are null. The order only decides which is read first.
     */
    public final boolean hasAnyFieldFilled() {
        List fields = kotlin.collections.CollectionsKt.listOf(new androidx.lifecycle.MutableLiveData[]{this.$viewModel.getIrd1Image(), this.$viewModel.getIrd2Image(), this.$viewModel.getIrd3Image()});
        if (!(fields instanceof Collection) || !fields.isEmpty()) {
            Iterator it = fields.iterator();
            while (it.hasNext()) {
                if (((androidx.lifecycle.MutableLiveData) it.next()).getValue() != null) {
                    return true;
                }
            }
        }
        return false;
    }

    AnyFieldFilledCheck(RegistrationReviewViewModel2 viewModel) {
        super(0);
        this.$viewModel = viewModel;
    }
}
