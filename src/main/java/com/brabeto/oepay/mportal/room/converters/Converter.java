/*
 * A marker interface pairing a value type V with its stored form P; it declares no methods.
 */
package com.brabeto.oepay.mportal.room.converters;

public interface Converter<V, P> {
}
