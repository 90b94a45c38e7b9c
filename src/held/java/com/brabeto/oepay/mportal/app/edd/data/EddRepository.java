package com.brabeto.oepay.mportal.app.edd.data;

/**
 * Declares no members, so by itself it offers callers no operations.
 */
public interface EddRepository {
}
