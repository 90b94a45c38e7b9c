/*
 * Dagger module for device management that builds the object chain RemoteDataSource →
 * DeviceRepository → DeviceViewModel. The generated factory classes in this package call these
 * provider methods and pass each result to the next provider. None of the methods caches anything,
 * so each call builds a new object.
 */
package com.brabeto.oepay.mportal.devicemanagement;

import androidx.lifecycle.ViewModel;

import com.brabeto.mpcore.manager.MerchantApiManager;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.devicemanagement.data.DeviceRepository;
import com.brabeto.oepay.mportal.devicemanagement.data.RemoteDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceModule {

    /**
     * Wraps the given data source; the repository is the only thing that needs it here.
     */
    public final DeviceRepository provideDeviceRepository(RemoteDataSource remoteDataSource) {
        Intrinsics.checkNotNullParameter(remoteDataSource, "remoteDataSource");

        return new DeviceRepository(remoteDataSource);
    }

    /**
     * Hands the coroutine contexts, API manager and date-time parser straight to the data source,
     * which owns all of them from then on.
     */
    public final RemoteDataSource provideRemoteDataSource(CoroutineContexts appExecutors, MerchantApiManager apiManager, DateTimeFormatHelper dateTimeParser) {
        Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
        Intrinsics.checkNotNullParameter(apiManager, "apiManager");
        Intrinsics.checkNotNullParameter(dateTimeParser, "dateTimeParser");

        return new RemoteDataSource(appExecutors, apiManager, dateTimeParser);
    }

    /**
     * Provides DeviceViewModel under the ViewModel type.
     */
    public static final class ViewModelModule {
        /**
         * Returns the base ViewModel type so that a map of ViewModel providers can hold it.
         */
        public final ViewModel provideViewModel(DeviceRepository repository) {
            Intrinsics.checkNotNullParameter(repository, "repository");

            return new DeviceViewModel(repository);
        }
    }
}
