/*
 * Callback that receives a typed response together with its headers as a map of name-value
 * strings.
 */
package com.brabeto.mpcore.pojo.webservice;

import java.util.Map;

public interface ResponseCallback<T> {
    void run(T response, Map<String, String> headers);
}
