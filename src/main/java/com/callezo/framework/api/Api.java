// Retrofit factory: Gson, RxJava 2 calls on the io scheduler, requests signed by MD5Interceptor.
package com.callezo.framework.api;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds one Retrofit instance plus a cache of service proxies. config must run before
 * getApiService, since getApiService calls create on the stored retrofit.
 */
public class Api {
    private static Retrofit retrofit;
    /**
     * Keyed by service interface, so each interface gets one proxy per configuration.
     */
    private static final Map<Class<?>, Object> services = new HashMap<>();

    /**
     * Rebuilds the client and Retrofit from scratch. Clearing services afterwards drops proxies
     * that were bound to the previous instance.
     */
    public static synchronized void config(ApiConfigration configration) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new MD5Interceptor())
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(configration.releaseBaseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
        services.clear();
    }

    /**
     * Synchronized together with config, so a lookup never sees a half-replaced instance. Two
     * calls with the same interface return the same proxy.
     */
    public static synchronized <T> T getApiService(Class<T> service) {
        Object api = services.get(service);
        if (api == null) {
            api = retrofit.create(service);
            services.put(service, api);
        }
        return service.cast(api);
    }
}
