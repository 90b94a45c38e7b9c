/*
 * Empty marker interface that RemoteDataSource implements; it declares no methods.
 */
package com.brabeto.oepay.mportal.devicemanagement.data;

public interface DeviceDataSource {}
