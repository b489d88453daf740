/*
 * getClient hands out one shared Retrofit instance. It rebuilds it, with a new OkHttpClient,
 * whenever the text of its base URL no longer equals Constants.BASE_URL.
 */
package com.lanlario.rudraconnect.restapi;

import android.os.Handler;
import android.os.Looper;

import com.lanlario.rudraconnect.common.Constants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit client, on Constants.BASE_URL, and builds it again when that setting
 * changes. Callbacks run on the main thread.
 */
public class ApiClient {
    private static Retrofit retrofit;

    public static Retrofit getClient() {
        // Retrofit rejects a base URL that does not end in "/". The comparison uses HttpUrl's
        // printed form of that URL.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(Constants.BASE_URL)) {
            // Connecting and reading each wait up to 30 seconds before the call fails.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(Constants.BASE_URL)
                    .client(client)
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
