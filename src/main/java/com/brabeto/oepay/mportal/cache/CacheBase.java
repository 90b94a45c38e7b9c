/*
 * Empty abstract base type, with no fields or methods.
 */
package com.brabeto.oepay.mportal.cache;

public abstract class CacheBase {}
