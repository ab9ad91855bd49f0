/*
 * Configures the app's HTTP stack for dependency injection. A base OkHttp client gets host
 * selection, common debugging and header interceptors and a disk cache. An authenticated client
 * and a long-timeout client are then derived from it with newBuilder. A separate simple client
 * carries only the common interceptors. A Gson instance and several Retrofit instances pair these
 * clients with base URLs read from EndpointManager, each versioned by appending a path segment.
 * Clients derived with newBuilder keep the base client's connection pool, cache and interceptors,
 * and append their own interceptors after those, so the added ones run later in the chain.
 */
package com.dramebex.hole19.di

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dramebex.hole19.common.util.json.DateDeserializer
import com.dramebex.hole19.common.util.json.OffsetDateTimeDeserializer
import com.dramebex.hole19.data.network.adapters.ExcludeNullsTypeAdapterFactory
import com.dramebex.hole19.data.network.client.NetworkClient
import com.dramebex.hole19.data.network.client.OkHttpNetworkClient
import com.dramebex.hole19.data.network.interceptors.AcceptLanguageHeaderInterceptor
import com.dramebex.hole19.data.network.interceptors.AuthorizationInterceptor
import com.dramebex.hole19.data.network.interceptors.DeprecationInterceptor
import com.dramebex.hole19.data.network.interceptors.DeviceInfoInterceptor
import com.dramebex.hole19.data.network.interceptors.HostSelectionInterceptor
import com.dramebex.hole19.data.network.interceptors.OttoResponseVersionInterceptor
import com.dramebex.hole19.data.network.utils.endpoint.EndpointManager
import com.dramebex.hole19.data.preferences.SessionPreferences
import com.dramebex.hole19.di.NetworkModuleKt.AI_ASSISTANT_CLIENT_CONNECTION_TIMEOUT
import com.dramebex.hole19.di.NetworkModuleKt.AI_ASSISTANT_CLIENT_READ_TIMEOUT
import com.dramebex.hole19.di.NetworkModuleKt.AI_ASSISTANT_CLIENT_WRITE_TIMEOUT
import com.dramebex.hole19.di.NetworkModuleKt.CACHE_SIZE
import com.dramebex.hole19.di.NetworkModuleKt.HOLE19_CLIENT_CONNECTION_TIMEOUT
import com.dramebex.hole19.di.NetworkModuleKt.HOLE19_CLIENT_READ_TIMEOUT
import com.dramebex.hole19.di.NetworkModuleKt.HOLE19_CLIENT_WRITE_TIMEOUT
import com.dramebex.hole19.di.NetworkModuleKt.MAX_IDLE_CONNECTIONS
import com.dramebex.hole19.di.NetworkModuleKt.SIMPLE_CLIENT_CONNECTION_TIMEOUT
import com.dramebex.hole19.di.NetworkModuleKt.SIMPLE_CLIENT_READ_TIMEOUT
import com.dramebex.hole19.di.NetworkModuleKt.SIMPLE_CLIENT_WRITE_TIMEOUT
import com.dramebex.hole19.ui.social.posts.common.MediaFormat
import com.dramebex.hole19.ui.social.posts.common.MediaFormatSerializer
import com.dramebex.hole19.ui.social.posts.common.RoundPostData
import com.dramebex.hole19.ui.social.posts.common.RoundPostDataSerializer
import com.dramebex.hole19.uilegacy.authentication.session.oauth.RefreshSessionTokenUseCase
import com.dramebex.hole19.utils.DevHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.time.OffsetDateTime
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

@StabilityInferred(parameters = 1)
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    @H19HttpBaseClient
    /**
     * Builds base okHttp client instance with standard configurations
     */
    internal fun provideHole19HttpBuilder(
        @ApplicationContext context: Context,
        hostSelectionInterceptor: HostSelectionInterceptor
    ): OkHttpClient {
        // Application interceptors run in the order added: host selection, then the language
        // header and logging from commonInterceptors, then deprecation, device info and the Accept
        // header. Chucker is a network interceptor, so it sees the request after all of them.
        val okHttpClientBuilder = OkHttpClient.Builder().apply {
            // Calls the no-argument extension defined below, which gives this client a pool of its
            // own rather than one shared with the simple client.
            connectionPool()

            timeouts(
                connectTimeoutSeconds = HOLE19_CLIENT_CONNECTION_TIMEOUT,
                writeTimeoutSeconds = HOLE19_CLIENT_WRITE_TIMEOUT,
                readTimeoutSeconds = HOLE19_CLIENT_READ_TIMEOUT
            )

            // Added first, so every later interceptor receives the request as this one passes it
            // on.
            addInterceptor(hostSelectionInterceptor)
            commonInterceptors(context)
            addInterceptor(DeprecationInterceptor())
            addInterceptor(DeviceInfoInterceptor())
            // header() replaces any Accept value already on the request instead of adding a second
            // one.
            addInterceptor { chain ->
                val request = chain.request()
                val builder = request.newBuilder()
                builder.header("Accept", "application/json")
                chain.proceed(builder.build())
            }
            // Disk cache in the app cache directory, capped at CACHE_SIZE bytes. The authenticated
            // and long-timeout clients use this same cache through newBuilder, while the simple
            // client has no cache.
            cache(Cache(File(context.cacheDir, "ok_http"), CACHE_SIZE))
        }

        return okHttpClientBuilder.build()
    }

    @Provides
    @Singleton
    @H19AuthenticatedHttpClient
    /**
     * Builds okHttpClient with H19 Authentication
     */
    fun provideHole19AuthenticatedOkHttpClient(
        sessionPreferences: SessionPreferences,
        refreshSessionTokenUseCase: RefreshSessionTokenUseCase,
        @H19HttpBaseClient hole19HttpClient: OkHttpClient
    ): OkHttpClient {
        // One object serves as both interceptor and authenticator, so adding the header and
        // refreshing the token work from the same session preferences and refresh use case.
        val authInterceptor = AuthorizationInterceptor(
            sessionPreferences = sessionPreferences,
            refreshTokenUseCase = refreshSessionTokenUseCase
        )

        // newBuilder keeps the base client's interceptors, cache, pool and timeouts, so the
        // authorization interceptor runs after every interceptor added in the base provider.
        val okHttpClientBuilder = hole19HttpClient.newBuilder().apply {
            // set the interceptor to add the "Authorization" header
            addInterceptor(authInterceptor)
            // set the authenticator to refresh the access token when a request is unsuccessful due to expired credentials
            authenticator(authInterceptor)
        }

        return okHttpClientBuilder.build()
    }

    @Provides
    @Singleton
    @H19LongTimeoutHttpClient
    /**
     * Builds okHttpClient with long timeouts
     */
    fun provideAuthenticatedLongTimeoutClient(
        @H19AuthenticatedHttpClient okHttpClient: OkHttpClient,
        responseVersionInterceptor: OttoResponseVersionInterceptor
    ): OkHttpClient {
        // Starts from the authenticated client, so authorization and token refresh stay in place.
        // Only the three timeouts change to the AI assistant values, and the response version
        // interceptor runs after the authorization one.
        val okHttpClientBuilder = okHttpClient.newBuilder().apply {
            timeouts(AI_ASSISTANT_CLIENT_CONNECTION_TIMEOUT, AI_ASSISTANT_CLIENT_WRITE_TIMEOUT, AI_ASSISTANT_CLIENT_READ_TIMEOUT)
            addInterceptor(responseVersionInterceptor)
        }

        return okHttpClientBuilder.build()
    }

    @Provides
    @Singleton
    @H19HttpClient
    fun provideHole19OkHttpClient(@H19HttpBaseClient hole19HttpClient: OkHttpClient): OkHttpClient {
        // Returns the base client itself, so injections qualified with H19HttpClient and with
        // H19HttpBaseClient receive the same instance.
        return hole19HttpClient
    }

    @Provides
    @Singleton
    @SimpleHttpBaseClient
    internal fun provideSimpleHttpBuilder(@ApplicationContext context: Context): OkHttpClient {
        // Built from a fresh builder instead of the Hole19 client. It therefore lacks the host
        // selection, deprecation, device info, Accept and authorization interceptors and has no
        // cache, but it still has the common interceptors.
        val okHttpClientBuilder = OkHttpClient.Builder().apply {
            connectionPool()
            // Lists only TLS specs and no cleartext spec, so OkHttp refuses plain http URLs on
            // this client.
            connectionSpecs(listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS))
            timeouts(SIMPLE_CLIENT_CONNECTION_TIMEOUT, SIMPLE_CLIENT_WRITE_TIMEOUT, SIMPLE_CLIENT_READ_TIMEOUT)
            commonInterceptors(context)
        }

        return okHttpClientBuilder.build()
    }

    @Provides
    @Singleton
    @SimpleHttpClient
    fun provideSimpleOkHttpClient(@SimpleHttpBaseClient simpleHttpClient: OkHttpClient): OkHttpClient {
        // Returns the same instance as the SimpleHttpBaseClient provider.
        return simpleHttpClient
    }

    @Provides
    @Singleton
    internal fun provideNetworkClient(
        @SimpleHttpBaseClient simpleHttpClient: OkHttpClient
    ): NetworkClient {
        // NetworkClient is built on the simple client, not on any of the Hole19 clients.
        return OkHttpNetworkClient(simpleHttpClient)
    }

    @Provides
    fun provideNetworkGson(): Gson {
        return GsonBuilder()
            .also {
                it.registerTypeAdapterFactory(ExcludeNullsTypeAdapterFactory())
                it.registerTypeAdapter(OffsetDateTime::class.java, OffsetDateTimeDeserializer())
                it.registerTypeAdapter(Date::class.java, DateDeserializer())
                // A hierarchy adapter, so it also covers subtypes of MediaFormat; the other
                // registrations match only their exact class.
                it.registerTypeHierarchyAdapter(MediaFormat::class.java, MediaFormatSerializer())
                it.registerTypeAdapter(RoundPostData::class.java, RoundPostDataSerializer())
                // Makes Gson write fields that are null as JSON null instead of omitting them.
                it.serializeNulls()
            }
            .create()
    }

    /**
     * Uses the H19HttpClient, which has no authorization, and the bare base URL. Because the
     * provider is a singleton, the URL is read from EndpointManager once, when this Retrofit is
     * first built.
     */
    @Provides
    @Singleton
    @H19ApiSession
    fun provideSessionRetrofit(
        @H19HttpClient okHttpClient: OkHttpClient,
        gson: Gson,
        endpointManager: EndpointManager
    ): Retrofit =
        RetrofitProvider(okHttpClient, gson).build(endpointManager.endpoint.baseUrl)


    /**
     * Pairs the long-timeout client with the separate AI assistant base URL instead of a versioned
     * app URL.
     */
    @Provides
    @Singleton
    @H19RetrofitApiAiAssistant
    fun provideAiAssistantApiRetrofit(
        @H19LongTimeoutHttpClient okHttpClient: OkHttpClient,
        gson: Gson,
        endpoint: EndpointManager
    ): Retrofit =
        RetrofitProvider(okHttpClient, gson).build(aiAssistantApiBaseUrl(endpoint))

    /**
     * This provider and the V4, V3 and V2 providers below all use the authenticated client. They
     * differ only in the version segment appended to the base URL.
     */
    @Provides
    @Singleton
    @H19RetrofitApiV5
    fun provideV5Retrofit(
        @H19AuthenticatedHttpClient okHttpClient: OkHttpClient,
        gson: Gson,
        endpoint: EndpointManager
    ): Retrofit =
        RetrofitProvider(okHttpClient, gson).build(appV5BaseUrl(endpoint))

    @Provides
    @Singleton
    @H19RetrofitApiV4
    fun provideV4Retrofit(
        @H19AuthenticatedHttpClient okHttpClient: OkHttpClient,
        gson: Gson,
        endpoint: EndpointManager
    ): Retrofit =
        RetrofitProvider(okHttpClient, gson).build(appV4BaseUrl(endpoint))

    @Provides
    @Singleton
    @H19RetrofitApiV3
    fun provideV3Retrofit(
        @H19AuthenticatedHttpClient okHttpClient: OkHttpClient,
        gson: Gson,
        endpoint: EndpointManager
    ): Retrofit =
        RetrofitProvider(okHttpClient, gson).build(appV3BaseUrl(endpoint))

    @Provides
    @Singleton
    @H19RetrofitApiV2
    fun provideV2Retrofit(
        @H19AuthenticatedHttpClient okHttpClient: OkHttpClient,
        gson: Gson,
        endpoint: EndpointManager
    ): Retrofit =
        RetrofitProvider(okHttpClient, gson).build(appV2BaseUrl(endpoint))

    /**
     * Same URL as the V2 provider above, but built on the H19HttpClient, which has no
     * authorization interceptor or authenticator.
     */
    @Provides
    @Singleton
    @H19ApiSessionV2
    fun provideV2SessionRetrofit(
        @H19HttpClient okHttpClient: OkHttpClient,
        gson: Gson,
        endpoint: EndpointManager
    ): Retrofit =
        RetrofitProvider(okHttpClient, gson).build(appV2BaseUrl(endpoint))

    fun aiAssistantApiBaseUrl(endpoint: EndpointManager): String {
        return endpoint.endpoint.aiAssistantBaseUrl
    }

    /**
     * Plain string concatenation: a baseUrl of "x/" gives "x/v5/". The segment is only a separate
     * path part when baseUrl ends with a slash, and the three functions below follow the same
     * rule.
     */
    fun appV5BaseUrl(endpoint: EndpointManager): String {
        return endpoint.endpoint.baseUrl + "v5/"
    }

    fun appV4BaseUrl(endpoint: EndpointManager): String {
        return endpoint.endpoint.baseUrl + "v4/"
    }

    fun appV3BaseUrl(endpoint: EndpointManager): String {
        return endpoint.endpoint.baseUrl + "v3/"
    }

    fun appV2BaseUrl(endpoint: EndpointManager): String {
        return endpoint.endpoint.baseUrl + "v2/"
    }

    fun OkHttpClient.Builder.connectionPool(): OkHttpClient.Builder {
        // Each call creates a new pool that keeps at most MAX_IDLE_CONNECTIONS idle connections
        // and evicts any idle for five minutes. The inner call resolves to the builder's
        // one-argument member, not to this extension.
        connectionPool(ConnectionPool(MAX_IDLE_CONNECTIONS, 5, TimeUnit.MINUTES))
        return this
    }

    fun OkHttpClient.Builder.timeouts(
        connectTimeoutSeconds: Long,
        writeTimeoutSeconds: Long,
        readTimeoutSeconds: Long,
    ): OkHttpClient.Builder {
        // All three values are in seconds. Returning the builder lets the calls chain.
        connectTimeout(connectTimeoutSeconds, TimeUnit.SECONDS)
        writeTimeout(writeTimeoutSeconds, TimeUnit.SECONDS)
        readTimeout(readTimeoutSeconds, TimeUnit.SECONDS)
        return this
    }

    fun OkHttpClient.Builder.commonInterceptors(context: Context): OkHttpClient.Builder {
        // For debug builds chucker will be used, for release a dummy class without any implementation

        val chuckerInterceptor = ChuckerInterceptor.Builder(context)
            .collector(ChuckerCollector(context))
            .build()
        // As a network interceptor it records the request as sent, after every application
        // interceptor. OkHttp skips it for responses served from the cache.
        addNetworkInterceptor(chuckerInterceptor)

        addInterceptor(AcceptLanguageHeaderInterceptor())

        // Added after the language header interceptor, so its output includes that header but not
        // headers added by interceptors registered later.
        val loggingInterceptor = HttpLoggingInterceptor().also { it.level = DevHelper.defaultLogLevel }
        addInterceptor(loggingInterceptor)

        return this
    }
}
