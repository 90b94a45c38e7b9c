/*
 * Marker type for app-level data sources; it declares no methods.
 */
package com.brabeto.oepay.mportal.app;

public interface AppDataSource {
}
