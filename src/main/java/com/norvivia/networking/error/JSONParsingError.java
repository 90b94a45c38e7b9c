package com.norvivia.networking.error;

import com.android.volley.VolleyError;

/**
 * Indicate that the volley error will be related to the parsing of JSON.
 *
 */
public class JSONParsingError extends VolleyError {
}
