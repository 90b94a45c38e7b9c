/*
 * Completes a device fetch. run converts each received DeviceInfoVo through Device.factory.fromVo,
 * using the date time parser taken from the data source. It keeps only the non-null conversions
 * and resumes the stored continuation with ApiResult.Success holding that list.
 */
package com.brabeto.oepay.mportal.devicemanagement.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.merchant.DeviceInfoVo;
import com.brabeto.mpcore.pojo.merchant.DeviceInfoVoList;
import com.brabeto.oepay.mportal.devicemanagement.Device;
import com.brabeto.oepay.mportal.result.ApiResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;

// Converts the received device infos and resumes the suspended call with the devices that could be read.
public final class DeviceListCallback extends CodeBlock<DeviceInfoVoList> {
    final Continuation $continuation;
    final RemoteDataSource dataSource;

    @Override
    public void run(DeviceInfoVoList arg) {
        // An empty result list still resumes with Success and an empty list. A null result list
        // would throw at iterator() before the continuation is ever resumed.
        Iterable<DeviceInfoVo> resultList = arg.getResultList();
        Collection<Device> destination = new ArrayList<>();
        Iterator<DeviceInfoVo> iterator = resultList.iterator();

        while (iterator.hasNext()) {
            DeviceInfoVo it = iterator.next();
            Device.Factory factory = Device.factory;
            Device device = factory.fromVo(it, this.dataSource.getDateTimeParser());
            // Entries that fromVo rejects are dropped silently. For example, three infos of which
            // one fails to convert resume the caller with a two-element list.
            if (device != null) {
                destination.add(device);
            }
        }

        Continuation continuation = this.$continuation;
        ApiResult.Success it = new ApiResult.Success(destination);
        continuation.resumeWith(it);
    }

    DeviceListCallback(Continuation continuation, RemoteDataSource dataSource) {
        this.$continuation = continuation;
        this.dataSource = dataSource;
    }
}
