package com.jalrorex.customerregistration.network;

import android.util.Log;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

//api retrofit Client class to create api client
public class APIClient {


    //method to create retrofit object with the client; the system property
    //"registration.baseUrl" points it at another server
    public static Retrofit getClient(String bearerToken) {
        OkHttpClient okHttpClient = getOkHttpClient(bearerToken);
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("registration.baseUrl", "https://registration.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
    }

    //method to build the okhttp client/provider with interceptors
    private static OkHttpClient getOkHttpClient(String bearerToken) {
        // Level.HEADERS writes request and response lines and headers, but no bodies (passwords,
        // customer details, photos), to logcat under the "SMEDIC" tag.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(s -> Log.d("SMEDIC", "log: " + s));
        logging.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        // keep the bearer token out of the logs
        logging.redactHeader("Authorization");

        // The token is sent verbatim as the Authorization value, so it must already carry any
        // scheme prefix, and it stays fixed for the life of this client.
        Interceptor headerInterceptor = chain -> {
            Request request = chain.request();
            request = request.newBuilder()
                    .addHeader("Accept", "application/json")
                    .addHeader("Authorization", bearerToken)
                    .build();

            return chain.proceed(request);
        };

        try {
            // Keeps up to 500 idle connections, each for 600 seconds (10 minutes). The read and
            // connect timeouts below are also 10 minutes.
            final ConnectionPool pool = new ConnectionPool(500, 600, TimeUnit.SECONDS);

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addInterceptor(headerInterceptor);
            builder.addInterceptor(logging);
            builder.connectionPool(pool);
            builder.readTimeout(600, TimeUnit.SECONDS);
            builder.connectTimeout(600, TimeUnit.SECONDS);

            return builder.build();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

}
