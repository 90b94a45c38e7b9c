package com.brabeto.oepay.mportal.devicemanagement;

import androidx.lifecycle.la;

import com.brabeto.mpcore.manager.MerchantApiManager;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.devicemanagement.data.DeviceRepository;
import com.brabeto.oepay.mportal.devicemanagement.data.RemoteDataSource;

import kotlin.e.b.m;

/**
 * Provides the device repository and its remote data source; each call builds a new object.
 */
public final class DeviceModule {

    public final DeviceRepository provideDeviceRepository(RemoteDataSource remoteDataSource) {
        m.d(remoteDataSource, "remoteDataSource");

        // The repository receives whichever data source is passed in; nothing is cached here.
        return new DeviceRepository(remoteDataSource);
    }

    public final RemoteDataSource provideRemoteDataSource(CoroutineContexts appExecutors, MerchantApiManager apiManager, DateTimeFormatHelper dateTimeParser) {
        m.d(appExecutors, "appExecutors");
        m.d(apiManager, "apiManager");
        m.d(dateTimeParser, "dateTimeParser");

        return new RemoteDataSource(appExecutors, apiManager, dateTimeParser);
    }

    /**
     * Provides DeviceViewModel under the la type.
     */
    public static final class ViewModelModule {
        public final la provideViewModel(DeviceRepository repository) {
            m.d(repository, "repository");

            return new DeviceViewModel(repository);
        }
    }
}
