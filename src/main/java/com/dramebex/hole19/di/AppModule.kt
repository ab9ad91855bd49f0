/*
 * Supplies app-wide dependencies to Hilt: clock and ID sources, image writers, analytics and crash
 * reporting clients, coroutine and Rx schedulers, location services and the session store. Most
 * providers wrap an object around the application Context rather than any Activity context.
 * Providers marked @Singleton run once for the application component. The others run again on
 * every injection and hand out a new object each time. Some bindings chain: LocationProvider is
 * built from H19LocationProvider and then feeds GetBestEffortLocationUseCase along with the
 * singleton H19FlowDispatchers.
 */
package com.dramebex.hole19.di

import android.content.Context
import android.content.pm.PackageManager

import com.facebook.appevents.AppEventsLogger
import com.dramebex.hole19.analytics.performance.FirebasePerfTracer
import com.dramebex.hole19.analytics.performance.PerfTracer
import com.dramebex.hole19.common.app.SystemTimeProvider
import com.dramebex.hole19.common.app.TimeProvider
import com.dramebex.hole19.common.app.UniqueIdentifierProvider
import com.dramebex.hole19.common.location.provider.PhoneLocationSettingsProvider
import com.dramebex.hole19.common.reporting.CrashTracker
import com.dramebex.hole19.common.reporting.CrashlyticsDelegate
import com.dramebex.hole19.common.files.images.ExternalStorageImageFileWriter
import com.dramebex.hole19.common.files.images.InternalCacheStorageImageFileWriter
import com.dramebex.hole19.common.ui.image.ImageHandler
import com.dramebex.hole19.data.network.utils.endpoint.EndpointManager
import com.dramebex.hole19.data.preferences.TweaksStoreSharedPreferences
import com.dramebex.hole19.data.providers.DateRoundGroupNameGenerator
import com.dramebex.hole19.data.providers.RoundGroupNameGenerator
import com.dramebex.hole19.data.repository.PhonePlaysLikeRepository
import com.dramebex.hole19.domain.account.BetaTesterStatusSupplier
import com.dramebex.hole19.personalization.TweaksStore
import com.dramebex.hole19.system.pushnotifications.CustomNotificationsManager
import com.dramebex.hole19.ui.rounds.play.flyover.playslike.PhoneElevationMapProvider
import com.mixpanel.android.mpmetrics.MixpanelAPI

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import hole19.core.files.ImageFileWriter
import hole19.core.flow.H19FlowDispatchers
import hole19.location.provider.FusedLocationProvider
import hole19.location.provider.LocationSettingsProvider
import hole19.shared.features.playslike.data.ElevationMapProvider

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.util.Date
import java.util.UUID

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import com.dramebex.hole19.common.location.GetBestEffortLocationUseCase
import com.dramebex.hole19.common.location.LocationProvider
import com.dramebex.hole19.common.location.PhoneLocationProvider
import com.dramebex.hole19.data.preferences.SessionManager
import com.dramebex.hole19.data.preferences.SessionManagerImpl
import hole19.location.provider.H19LocationProvider
import com.google.gson.Gson

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    /**
     * The clock is read on each method call, not when the object is created. LocalDateTime.now and
     * OffsetDateTime.now use the system default zone, so results follow the device's time zone
     * setting.
     */
    @Provides
    fun provideTimeProvider(): TimeProvider = object : TimeProvider {
        override fun getCurrentDateTime(): LocalDateTime = LocalDateTime.now()
        override fun getCurrentOffsetDateTime(): OffsetDateTime = OffsetDateTime.now()
        override fun getCurrentDate(): Date = Date()
    }

    @Provides
    fun provideSystemTimeProvider(): SystemTimeProvider = object : SystemTimeProvider {
        override fun getTimeMillis(): Long = System.currentTimeMillis()
    }

    @Provides
    fun provideTweaksStore(@ApplicationContext context: Context): TweaksStore = TweaksStoreSharedPreferences(context)

    /**
     * Each call returns a fresh random UUID string of 36 characters in 8-4-4-4-12 hex groups.
     * Duplicates can occur only by chance.
     */
    @Provides
    fun provideUniqueIdentifierProvider(): UniqueIdentifierProvider =
        object : UniqueIdentifierProvider {
            override fun generate(): String = UUID.randomUUID().toString()
        }

    @Provides
    fun provideImageHandler(): ImageHandler = ImageHandler()

    @Provides
    @Named("externalPrivateImageWriter")
    fun provideExternalPrivateStorageImageFileWriter(
        @ApplicationContext context: Context
    ): ImageFileWriter {
        return ExternalStorageImageFileWriter(context)
    }

    @Provides
    @Named("internalCacheImageWriter")
    fun provideInternalCacheStorageImageFileWriter(
        @ApplicationContext context: Context
    ): ImageFileWriter {
        return InternalCacheStorageImageFileWriter(context)
    }

    @Provides
    fun providePackageManager(
        @ApplicationContext context: Context
    ): PackageManager = context.packageManager

    @Provides
    fun provideFacebookAppEventsLogger(
        @ApplicationContext context: Context
    ): AppEventsLogger = AppEventsLogger.newLogger(context)

    /**
     * The Mixpanel token is read from whatever endpoint EndpointManager returns at provision time.
     * Because this provider is unscoped, every injection runs it again. The third argument turns
     * on Mixpanel's automatic event tracking.
     */
    @Provides
    fun provideMixpanelApi(
        @ApplicationContext context: Context,
        endpointManager: EndpointManager
    ): MixpanelAPI = MixpanelAPI.getInstance(context, endpointManager.getEndpoint().mixPanelToken, true)

    @Provides
    @Singleton
    fun provideDateRoundGroupNameGenerator(
        @ApplicationContext context: Context
    ): RoundGroupNameGenerator {
        return DateRoundGroupNameGenerator(context)
    }

    /**
     * The arguments are passed by position, so their order (IO, Main, Default) must match the
     * H19FlowDispatchers constructor's parameter order.
     */
    @Provides
    @Singleton
    fun provideCoroutineDispatchers(): H19FlowDispatchers {
        return H19FlowDispatchers(Dispatchers.IO, Dispatchers.Main, Dispatchers.Default)
    }

    @Provides
    @Singleton
    fun providePerfTracer(
        tracer: FirebasePerfTracer
    ): PerfTracer = tracer

    /**
     * Always reports false, so any code gated on isBetaTester never runs through this binding.
     */
    @Provides
    fun provideBetaTesterStatusSupplier(): BetaTesterStatusSupplier = object : BetaTesterStatusSupplier {
        override fun isBetaTester(): Boolean {
            return false
        }
    }

    @Provides
    @Singleton
    fun provideElevationMapProvider(repository: PhonePlaysLikeRepository): ElevationMapProvider {
        return PhoneElevationMapProvider(repository)
    }

    @Provides
    @Singleton
    fun provideCrashTracker(@ApplicationContext context: Context): CrashTracker = CrashlyticsDelegate(context)

    /**
     * Schedulers.computation() returns RxJava's shared computation scheduler. Every injection gets
     * that same scheduler even though the binding is unscoped.
     */
    @Provides
    @Named("schedulerComputation")
    fun provideComputationScheduler(): Scheduler = Schedulers.computation()

    @Provides
    @Singleton
    fun provideCustomNotificationsManager(
        @ApplicationContext context: Context
    ): CustomNotificationsManager = CustomNotificationsManager(context)

    @Provides
    fun provideLocationSettingsProvider(): LocationSettingsProvider = PhoneLocationSettingsProvider()

    /**
     * Dagger goes by the return type, not the method name, so this provider satisfies
     * FusedLocationProvider requests despite lacking the provide prefix.
     */
    @Provides
    @Singleton
    fun fusedLocationProvider(@ApplicationContext context: Context): FusedLocationProvider = FusedLocationProvider(context)

    @Provides
    @Singleton
    fun provideLocationProvider(h19LocationProvider: H19LocationProvider): LocationProvider =
        PhoneLocationProvider(h19LocationProvider)

    /**
     * Unscoped, so each injection site gets its own use case. All of them share the singleton
     * LocationProvider and dispatchers.
     */
    @Provides
    fun provideGetBestEffortUseCase(
        locationProvider: LocationProvider,
        dispatchers: H19FlowDispatchers,
    ): GetBestEffortLocationUseCase = GetBestEffortLocationUseCase(locationProvider, dispatchers = dispatchers)

    @Provides
    @Singleton
    fun provideUserSession(@ApplicationContext context: Context, gson: Gson): SessionManager =
        SessionManagerImpl(context, gson)
}
