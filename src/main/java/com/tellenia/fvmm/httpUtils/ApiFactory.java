/*
 * Builds and caches the app's HTTP stack: one shared OkHttpClient and one Retrofit service per API
 * interface, each created lazily on first request and then reused. Every service getter calls
 * getClient(), so the client is built the first time any service is. Most services take their base
 * URL from SysDoMainManager at build time, while the domain-list service uses its own fixed host.
 * Two services parse replies into raw JSON objects instead of typed beans. Because URLs are
 * captured at build time, refresh() has to run after the stored domain changes, so that the next
 * getter calls rebuild everything against the new one.
 */
package com.tellenia.fvmm.httpUtils;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tellenia.fvmm.common.BaseApplication;
import com.tellenia.fvmm.util.SysDoMainManager;

import java.io.File;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Cache;
import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiFactory {

    /**
     * Subdirectory name under the app cache directory that holds the OkHttp response cache.
     */
    private static final String RETROFIT_CACHE_FILE_NAME = "retrofit";
    /**
     * Shared by every service built here; refresh() clears it and the next getClient() call builds
     * a new one.
     */
    private static OkHttpClient client;
    private static UserApi userApi;
    private static TokenApi tokenApi;
    private static InterfaceApi interfaceApi;
    private static SysDoMainApi sysDoMainApi;
    private static H5Api h5Api;
    private static MiniAppApi miniAppApi;
    private ApiFactory() {
    }

    static ConnectionSpec spec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
            .tlsVersions(new TlsVersion[]{TlsVersion.TLS_1_1})
            .tlsVersions(new TlsVersion[]{TlsVersion.TLS_1_2})
            .cipherSuites(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256)
            .build();

    /**
     * Shared by every Gson-based converter in this package, so dates in request and response
     * bodies are both written and parsed with this one pattern.
     */
    public static Gson gson = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create();

    public static OkHttpClient getClient() {
        // Double-checked lazy creation: the outer null test skips the lock once the client exists,
        // and the inner test stops a second thread that also saw null from building another
        // client.
        if (client == null) {
            synchronized (ApiFactory.class) {
                if (client == null) {
                    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
                    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                    // The cache is capped at 1024 * 1024 * 10 = 10,485,760 bytes (10 MiB), and
                    // connect, read and write each time out after 20 seconds. MyInterceptor runs
                    // once per call ahead of the cache, while the Stetho interceptor sits at
                    // network level and so sees the headers MyInterceptor added.
                    client = new OkHttpClient.Builder()
                            .cache(new Cache(new File(BaseApplication.getInstance().getCacheDir(), RETROFIT_CACHE_FILE_NAME), 1024 * 1024 * 10))
                            .connectTimeout(20L, TimeUnit.SECONDS)
                            .readTimeout(20L, TimeUnit.SECONDS)
                            .writeTimeout(20L, TimeUnit.SECONDS)
                            .addInterceptor(new MyInterceptor())
                            .addNetworkInterceptor(new StethoInterceptor())
                            .sslSocketFactory(getSSLSocketFactory())
                            .build();
                }
            }
        }
        return client;
    }

    /**
     * Null key and trust managers make the context fall back to the platform's default providers,
     * so server certificates are checked against the device's installed trust store. Lookup or
     * init failures are rethrown unchecked and abort getClient().
     */
    private static SSLSocketFactory getSSLSocketFactory() {
        try {
            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, null,
                    new SecureRandom());
            return sc.getSocketFactory();
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            throw new RuntimeException("wtf");
        }
    }

    /**
     * Each getter below follows the same pattern: build once under the class lock, bind to the
     * domain stored in SysDoMainManager at that moment, and reuse until refresh() clears it.
     */
    public static UserApi getUserApi() {
        if (userApi == null) {
            synchronized (ApiFactory.class) {
                if (userApi == null) {
                    // Retrofit resolves relative paths against the base URL's last segment, so the
                    // appended slash makes a domain ending in a path segment get extended by each
                    // endpoint path rather than have that segment replaced.
                    userApi = new Retrofit.Builder()
                            .baseUrl(SysDoMainManager.queryBaseHttp() + "/")
                            .client(ApiFactory.getClient())
                            .addConverterFactory(GsonConverterFactory.create(gson))
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build()
                            .create(UserApi.class);
                }
            }
        }
        return userApi;
    }

    public static TokenApi getTokenApi() {
        if (tokenApi == null) {
            synchronized (ApiFactory.class) {
                if (tokenApi == null) {
                    tokenApi = new Retrofit.Builder()
                            .baseUrl(SysDoMainManager.queryBaseHttp() + "/")
                            .client(ApiFactory.getClient())
                            .addConverterFactory(GsonConverterFactory.create(gson))
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build()
                            .create(TokenApi.class);
                }
            }
        }
        return tokenApi;
    }

    public static InterfaceApi getInterfaceApi() {
        if (interfaceApi == null) {
            synchronized (ApiFactory.class) {
                if (interfaceApi == null) {
                    interfaceApi = new Retrofit.Builder()
                            .baseUrl(SysDoMainManager.queryBaseHttp() + "/")
                            .client(ApiFactory.getClient())
                            .addConverterFactory(GsonConverterFactory.create(gson))
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build()
                            .create(InterfaceApi.class);
                }
            }
        }
        return interfaceApi;
    }

    public static SysDoMainApi getSysDoMainApi() {
        if (sysDoMainApi == null) {
            synchronized (ApiFactory.class) {
                if (sysDoMainApi == null) {
                    // SysDoMainApi.BASE_URL already ends with a slash, so nothing is appended
                    // here, and this service still shares the client and its interceptors.
                    sysDoMainApi = new Retrofit.Builder()
                            .baseUrl(SysDoMainApi.BASE_URL)
                            .client(ApiFactory.getClient())
                            .addConverterFactory(GsonConverterFactory.create(gson))
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build()
                            .create(SysDoMainApi.class);
                }
            }
        }
        return sysDoMainApi;
    }

    public static H5Api getH5Api() {
        if (h5Api == null) {
            synchronized (ApiFactory.class) {
                if (h5Api == null) {
                    // JsonConverterFactory makes every H5Api call yield an org.json JSONObject,
                    // while request bodies are still written with the shared Gson.
                    h5Api = new Retrofit.Builder()
                            .baseUrl(SysDoMainManager.queryBaseHttp() + "/")
                            .client(ApiFactory.getClient())
                            .addConverterFactory(JsonConverterFactory.create(gson))
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build()
                            .create(H5Api.class);
                }
            }
        }
        return h5Api;
    }

    public static MiniAppApi getMiniAppApi() {
        if (miniAppApi == null) {
            synchronized (ApiFactory.class) {
                if (miniAppApi == null) {
                    // Same JSON-object conversion as getH5Api(), but bound to the domain from
                    // queryCommonApi() rather than the base HTTP domain.
                    miniAppApi = new Retrofit.Builder()
                            .baseUrl(SysDoMainManager.queryCommonApi() + "/")
                            .client(ApiFactory.getClient())
                            .addConverterFactory(JsonConverterFactory.create(gson))
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build()
                            .create(MiniAppApi.class);
                }
            }
        }
        return miniAppApi;
    }

    /**
     * Drops every cached service and the client so the next getter call rebuilds them against the
     * domain stored at that time.
     */
    public static void refresh() {
        // Services already handed out keep their old base URL and client; only callers that fetch
        // them again through the getters see the rebuilt ones, with a fresh cache and connection
        // pool.
        interfaceApi = null;
        userApi = null;
        tokenApi = null;
        client = null;
        sysDoMainApi = null;
        h5Api = null;
        miniAppApi = null;
    }
}
