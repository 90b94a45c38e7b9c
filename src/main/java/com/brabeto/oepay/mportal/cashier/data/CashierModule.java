/*
 * Builds the cashier data layer. One method wraps app preferences in a LocalDataSource. Another
 * bundles the merchant and card payment API managers, coroutine contexts, account store and date
 * helper into a RemoteDataSource. A third combines the two sources into a ReaderRepository. Every
 * method rejects a null argument with NullPointerException before it builds anything.
 */
package com.brabeto.oepay.mportal.cashier.data;

import com.brabeto.mpcore.manager.CardPaymentApiManager;
import com.brabeto.mpcore.manager.MerchantApiManager;
import com.brabeto.oepay.mportal.core.account.AccountKeyValueStore;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;

import kotlin.jvm.internal.Intrinsics;

public final class CashierModule {

    public final ReaderRepository provideCashierRepository(CoroutineContexts appExecutors, DataSource local, DataSource remote) {
        Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
        Intrinsics.checkNotNullParameter(local, "local");
        Intrinsics.checkNotNullParameter(remote, "remote");
        // The casts require local to be a LocalDataSource and remote to be a RemoteDataSource. Any
        // other DataSource, or the two swapped, fails with ClassCastException.
        return new ReaderRepository((LocalDataSource) local, (RemoteDataSource) remote);
    }

    public final DataSource provideLocalDataSource(AppPreferences2 spManager) {
        Intrinsics.checkNotNullParameter(spManager, "spManager");
        // Each call creates a new instance and nothing here caches it. The return type hides the
        // concrete class behind DataSource.
        return new LocalDataSource(spManager);
    }

    public final DataSource provideRemoteDataSource(MerchantApiManager merchantApiManager, CardPaymentApiManager cardPaymentApiManager,
                                                    CoroutineContexts appExecutors, AccountKeyValueStore accountManager,
                                                    DateTimeFormatHelper dateTimeParser) {
        Intrinsics.checkNotNullParameter(merchantApiManager, "merchantApiManager");
        Intrinsics.checkNotNullParameter(cardPaymentApiManager, "cardPaymentApiManager");
        Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
        Intrinsics.checkNotNullParameter(accountManager, "accountManager");
        Intrinsics.checkNotNullParameter(dateTimeParser, "dateTimeParser");
        return new RemoteDataSource(merchantApiManager, cardPaymentApiManager, appExecutors, accountManager, dateTimeParser);
    }
}
