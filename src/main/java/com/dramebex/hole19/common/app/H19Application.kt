/*
 * Bootstraps the Android process as the Hilt application: once Hilt has injected the fields,
 * onCreate routes logging to the crash tracker and installs crash handling. It then opens the
 * local greenDAO database and starts the analytics, notification, lifecycle, Places, ads,
 * attribution and remote-config SDKs in a fixed order. Each step is wrapped in start/stop
 * performance traces, with the SDK steps nested inside one outer trace. The companion exposes the
 * single instance and a foreground check. The class also supplies WorkManager's configuration so
 * workers are built by Hilt.
 */
package com.dramebex.hole19.common.app

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.work.Configuration
import com.braze.Braze
import com.braze.configuration.BrazeConfig
import com.evtedex.mobilesdk.CIInitialisationStatus
import com.evtedex.mobilesdk.CIMobileAds
import com.evtedex.mobilesdk.CIMobileAdsConfiguration
import com.google.android.libraries.places.api.Places
import com.google.android.recaptcha.RecaptchaException
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.firebase.FirebaseHelper
import com.dramebex.hole19.analytics.performance.PerfTracer
import com.dramebex.hole19.analytics.performance.PerformanceTrace
import com.dramebex.hole19.analytics.screenshot.ScreenshotCaptureHandler
import com.dramebex.hole19.common.reporting.CrashlyticsTracker
import com.dramebex.hole19.data.database.greenDAO.migrations.UpgradeHelper
import com.dramebex.hole19.data.database.greenDAO.models.DaoMaster
import com.dramebex.hole19.data.database.greenDAO.models.DaoSession
import com.dramebex.hole19.data.network.utils.endpoint.EndpointManager
import com.dramebex.hole19.data.preferences.AppGeneralPreferences
import com.dramebex.hole19.data.preferences.SessionPreferences
import com.dramebex.hole19.domain.authentication.usecases.TrackSessionStartUseCase
import com.dramebex.hole19.features.local.QAPreferences
import com.dramebex.hole19.qa.DebugSettings
import com.dramebex.hole19.qa.DebugSettingsActivity
import com.dramebex.hole19.qa.endpoint.EndpointActivity
import com.dramebex.hole19.system.pushnotifications.H19NotificationsManager
import com.dramebex.hole19.system.pushnotifications.models.H19NotificationChannel
import com.dramebex.hole19.ui.onboarding.landing.LandingActivity
import com.dramebex.hole19.ui.onboarding.signin.LoginActivity
import com.dramebex.hole19.ui.onboarding.signup.CreateAccountActivity
import com.dramebex.hole19.ui.onboarding.welcome.WelcomeActivity
import com.dramebex.hole19.ui.splash.SplashActivity
import com.kochava.tracker.Tracker
import com.kochava.tracker.log.LogLevel
import dagger.hilt.android.HiltAndroidApp
import hole19.core.extensions.localScope
import hole19.sharedLegacy.logging.CrashLogger
import hole19.sharedLegacy.logging.Log
import io.realm.RealmConfiguration
import java.util.Objects
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltAndroidApp
open class H19Application : Hilt_H19Application(), Configuration.Provider {
    companion object {
        @get:JvmName("instance")
        lateinit var instance: H19Application
        // Callers read it both as instance and as getInstance(), from Kotlin and Java.
        @JvmStatic fun getInstance(): H19Application = instance
        /**
         * True when the process lifecycle is STARTED or RESUMED, meaning at least one activity is
         * visible; CREATED, after every activity has stopped, gives false.
         */
        val isAppInForeground: Boolean
            get() = ProcessLifecycleOwner.get()
                    .lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        const val EXTRA_SESSION_START_TRIGGER = "extra_sessionStartTrigger"
        /**
         * Database file name handed to UpgradeHelper in setupGreenDaoDB.
         */
        const val HOLE19_DATABASE_NAME = "hole19"
    }

    @Inject
    lateinit var crashTracker: CrashlyticsTracker

    @Inject
    lateinit var sessionPreferences: SessionPreferences

    @Inject
    lateinit var appGeneralPreferences: AppGeneralPreferences

    @Inject
    lateinit var h19NotificationsManager: H19NotificationsManager

    @Inject
    lateinit var firebaseHelper: FirebaseHelper

    @Inject
    lateinit var perfTracer: PerfTracer

    @Inject
    lateinit var trackSessionStartUseCase: TrackSessionStartUseCase

    @Inject
    lateinit var realmConfiguration: RealmConfiguration

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var qaPreferences: QAPreferences

    @Inject
    lateinit var endpointManager: EndpointManager

    @Inject
    lateinit var recaptchaClientProvider: RecaptchaClientProvider

    @Inject
    lateinit var screenshotCaptureHandler: ScreenshotCaptureHandler

    /**
     * Set only by setupGreenDaoDB during onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var daoSession: DaoSession
        private set
    /**
     * Assigned in setupAnalytics, so it has the same lateinit rule as daoSession.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics
        private set

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs before onCreate so classes in secondary dex files can load before any setup code
        // touches them.
        MultiDex.install(this)
    }

    override fun onCreate() {
        // Hilt's generated base injects the @Inject fields here, so nothing below may use them
        // before this call.
        super.onCreate()
        // Set before any setup step so code reached during setup can already call getInstance().
        instance = this
        // Installed first so log calls made by later setup steps already go to crashTracker.
        Log.setup(object : CrashLogger {
            override fun logNonFatal(throwable: Throwable) {
                crashTracker.logNonFatal(throwable)
            }

            override fun logMessage(msg: String) {
                crashTracker.logMessage(msg)
            }
        }, false)
        setupRecaptchaClient()
        setupCrashHandling()
        // Each trace stop sits in a finally block, so a throwing setup step still closes its trace
        // before the exception leaves onCreate.
        perfTracer.start(PerformanceTrace.AppGreenDbInit)
        try {
            setupGreenDaoDB() // Might be worth moving this to a worker at some point
        } finally {
            perfTracer.stop(PerformanceTrace.AppGreenDbInit)
        }
        // The analytics, Places, ads, Kochava and remote-config traces all run inside this outer
        // trace.
        perfTracer.start(PerformanceTrace.AppSdkInit)
        try {
            perfTracer.start(PerformanceTrace.AppAnalyticsInit)
            try {
                setupAnalytics()
            } finally {
                perfTracer.stop(PerformanceTrace.AppAnalyticsInit)
            }
            // Runs after setupAnalytics, which already names the General channel id as Braze's
            // default.
            setupNotificationChannels()
            logUserInCrashlytics()
            setupLifecycleHandlers()
            perfTracer.start(PerformanceTrace.AppPlacesInit)
            try {
                setupGooglePlacesApi()
            } finally {
                perfTracer.stop(PerformanceTrace.AppPlacesInit)
            }
            perfTracer.start(PerformanceTrace.AppMobileAdsInit)
            try {
                setupMobileAds()
            } finally {
                perfTracer.stop(PerformanceTrace.AppMobileAdsInit)
            }
            perfTracer.start(PerformanceTrace.AppKochavaInit)
            try {
                setupKochava()
            } finally {
                perfTracer.stop(PerformanceTrace.AppKochavaInit)
            }
            perfTracer.start(PerformanceTrace.AppRemoteConfigInit)
            try {
                firebaseHelper.setupRemoteConfig()
            } finally {
                perfTracer.stop(PerformanceTrace.AppRemoteConfigInit)
            }
        } finally {
            perfTracer.stop(PerformanceTrace.AppSdkInit)
        }
        // Referencing the object triggers its initialization at the end of onCreate.
        DebugSettings
    }

    fun setupKochava() {
        val tracker = Tracker.getInstance()
        tracker.setLogLevel(LogLevel.NONE)
        tracker.startWithAppGuid(applicationContext, "YOUR_KOCHAVA_APP_GUID")
    }

    /**
     * Reads endpointManager on every call, so a switched endpoint is reflected in the next URL.
     */
    fun roundShareUrl(): String {
        return endpointManager.endpoint.roundShareUrl
    }

    fun setupAnalytics() {
        firebaseAnalytics = Firebase.analytics
        val brazeConfig = BrazeConfig.Builder()
            .setDefaultNotificationChannelName(H19NotificationChannel.General.id)
            .build()
        Braze.configure(this, brazeConfig)
    }

    fun setupCrashHandling() {
        // Keeps whatever handler was the default before this method ran.
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        // Uncaught exceptions are ignored here; AppExceptionHandler below wraps the handlers
        Thread.setDefaultUncaughtExceptionHandler { _, _ -> }
        // Throws NullPointerException when no default handler existed before, so startup stops
        // here in that case.
        Objects.requireNonNull(defaultHandler)
        // This reads back the empty lambda installed two lines above, not the earlier handler.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(
            AppExceptionHandler(defaultHandler, handler, this)
        )
        // Crash tracker setup runs after the combined handler is in place.
        crashTracker.setup()
    }

    fun setupLifecycleHandlers() {
        // Onboarding, splash and QA screens, passed to LifecycleHandler as its ignore set.
        val activitiesToIgnore = hashSetOf<Class<out Activity>>(
            LandingActivity::class.java,
            SplashActivity::class.java,
            DebugSettingsActivity::class.java,
            CreateAccountActivity::class.java,
            LoginActivity::class.java,
            EndpointActivity::class.java,
            WelcomeActivity::class.java
        )
        registerActivityLifecycleCallbacks(
            LifecycleHandler(
                trackSessionStartUseCase,
                screenshotCaptureHandler,
                activitiesToIgnore
            )
        )
    }

    fun setupGooglePlacesApi() {
        // The key comes from a string resource, so each build variant can supply its own.
        Places.initializeWithNewPlacesApiEnabled(this, getString(R.string.google_places_api_key))
    }

    fun setupGreenDaoDB() {
        val helper = UpgradeHelper(this, HOLE19_DATABASE_NAME, null)
        // The database is opened synchronously on the main thread during onCreate.
        val db = helper.writableDatabase
        daoSession = DaoMaster(db).newSession()
    }

    fun setupMobileAds() {
        // Fixed to false, so the debug feature and test ads are always off in the builder below.
        val isQa = false
        localScope {
            // The SDK initialise call runs on the IO dispatcher, and its status is handed back to
            // the localScope block.
            val status = withContext(Dispatchers.IO) {
                CIMobileAds.initialise(
                    this@H19Application,
                    CIMobileAdsConfiguration.Builder(
                        getString(R.string.reach_campaign_publisher_id),
                        getString(R.string.admob_app_id),
                    )
                        .setDebugFeature(isQa)
                        .setTestAds(isQa)
                        .build()
                )
            }
            // Only Succeeded and Failed are logged; any other status passes silently.
            when (status) {
                CIInitialisationStatus.Succeeded -> Log.d("CIMobileAds initialised successfully")
                CIInitialisationStatus.Failed -> Log.e("CIMobileAds initialisation failed")
            }
        }
    }

    fun setupNotificationChannels() {
        h19NotificationsManager.setupNotificationChannels()
    }

    fun setupRecaptchaClient() {
        // Only RecaptchaException is caught and logged with its error code; other exceptions from
        // getClient are not handled here.
        localScope {
            try {
                recaptchaClientProvider.getClient()
            } catch (e: RecaptchaException) {
                Log.e("Error initializing recaptcha, code: ${e.errorCode}", e)
            }
        }
    }

    fun logUserInCrashlytics() {
        localScope {
            // When no public id is stored, the null result skips logging, so crashes stay
            // anonymous.
            sessionPreferences.userPublicId()?.let(crashTracker::logUser)
        }
    }

    /**
     * WorkManager reads this provider to build its configuration, so workers get their
     * dependencies through the injected HiltWorkerFactory.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
}
