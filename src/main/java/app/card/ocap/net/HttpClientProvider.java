/*
 * Supplies the OkHttpClient for network calls, given an Android Context and an OkHttp Interceptor.
 */
package app.card.ocap.net;

import android.content.Context;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Builds the HTTP client that carries the OCAP exchanges.
 */
public interface HttpClientProvider {

	OkHttpClient createClient(Context context, Interceptor interceptor);
}
