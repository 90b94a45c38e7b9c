package com.norvivia.networking.error;

import com.android.volley.VolleyError;

/**
 * Indicate that the volley error will be related to encryption.
 *
 */
public class EncryptionError extends VolleyError {
}
