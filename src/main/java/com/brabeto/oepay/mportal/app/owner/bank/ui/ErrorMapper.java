/*
 * Stateless singleton function that maps a transaction data source to its error-state
 * SingleLiveEvent, so callers can observe errors of whichever source they pass in; the shared
 * instance holds no state.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.SingleLiveEvent;
import com.brabeto.oepay.mportal.achstatus.history.AchTransactionDataSource;

final class ErrorMapper implements androidx.arch.core.util.Function<AchTransactionDataSource, SingleLiveEvent<ApplicationError>> {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    ErrorMapper() {
    }

    @Override
    public final SingleLiveEvent<ApplicationError> apply(AchTransactionDataSource achTransactionDataSource) {
        return achTransactionDataSource.getErrorState();
    }
}
