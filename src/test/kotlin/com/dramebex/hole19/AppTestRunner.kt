package com.dramebex.hole19

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Environment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import hole19.playbilling.PlayBillingService
import hole19.standin.GoogleAccountCredentialProvider
import hole19.wear.Watch
import java.lang.reflect.Method
import java.net.ContentHandler
import java.net.URLConnection
import org.junit.runners.model.FrameworkMethod
import org.robolectric.DefaultTestLifecycle
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycle
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowChoreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import android.view.Choreographer
import kotlin.coroutines.ContinuationInterceptor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import androidx.work.impl.WorkManagerImpl
import com.dramebex.hole19.ui.rounds.play.location.RoundUserLocationProvider
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.shadows.ShadowEnvironment

/**
 * Robolectric as the app's host: like a device, it installs the manifest's content providers (FirebaseInitProvider among
 * them) before H19Application.onCreate runs, which Robolectric leaves off by default, it is on Wi-Fi with validated
 * internet, as a phone is (Robolectric's active network has no capabilities), it has a Play Store whose billing service
 * the billing library binds (the Play Billing stand-in, stubs/playbilling, which answers unpaid), its Credential Manager
 * provider for Google sign-in is the stand-in of stubs/google-signin (as Play services' provider is on a device without the
 * framework's credential service), the app runs in its default process, and its Wearable data layer is the watch
 * stand-in's (stubs/wear; WearableHost's shadows, named in robolectric.properties), with no watch paired until a test pairs one.
 * A URL's content is its stream of bytes, as Android's URLConnection.getContent gives it (the JVM's own handlers turn images
 * into AWT image sources, which the app can't read).
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    private companion object {
        init {
            URLConnection.setContentHandlerFactory {
                object : ContentHandler() { override fun getContent(connection: URLConnection): Any = connection.getInputStream() }
            }
        }
    }

    /** Ends the run with every thread's stack when a test hangs, instead of holding the build until CI's time is up. */
    private var watchdog: java.util.Timer? = null

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val testThread = Thread.currentThread()
        watchdog = java.util.Timer(true).apply {
            schedule(kotlin.concurrent.timerTask {
                System.err.println("${method.name} has run for 10 minutes; its threads, the test's first:")
                System.err.println("\"${testThread.name}\" ${testThread.state}" + testThread.stackTrace.joinToString("") { "\n    at $it" })
                (Thread.getAllStackTraces() - testThread).forEach { (thread, stack) ->
                    System.err.println("\"${thread.name}\" ${thread.state}" + stack.take(6).joinToString("") { "\n    at $it" })
                }
                System.err.flush()
                Thread.sleep(5_000)
                Runtime.getRuntime().halt(1)
            }, 10 * 60_000L)
        }
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        // Each test's app is a new process on a device: WorkManager starts afresh with it, not on an earlier test's app.
        val workManager = sandbox.robolectricClassLoader.loadClass("androidx.work.impl.WorkManagerImpl")
        listOf("sDelegatedInstance", "sDefaultInstance").forEach { workManager.getDeclaredField(it).apply { isAccessible = true }.set(null, null) }
        // Nor does FileProvider keep the roots of an earlier test's files directories (a static cache by authority).
        val fileProvider = sandbox.robolectricClassLoader.loadClass("androidx.core.content.FileProvider")
        (fileProvider.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        watchdog?.cancel()
        super.afterTest(method, bootstrappedMethod)
    }

    override fun getTestLifecycleClass(): Class<out TestLifecycle> = PlayStoreHost::class.java

    /**
     * Runs in the test's sandbox once the application is up: the active network is a validated Wi-Fi network and the billing
     * bind intent resolves to the stand-in.
     */
    class PlayStoreHost : DefaultTestLifecycle() {
        override fun beforeTest(method: Method) {
            super.beforeTest(method)
            val app = RuntimeEnvironment.getApplication()
            val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
            val wifi = ShadowNetworkCapabilities.newInstance()
            shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
            val store = ComponentName(PlayBillingService.STORE_PACKAGE, PlayBillingService::class.java.name)
            shadowOf(app.packageManager).addServiceIfNotPresent(store)
            shadowOf(app.packageManager).addIntentFilterForService(store, IntentFilter(PlayBillingService.BIND_ACTION))
            val bind = Intent(PlayBillingService.BIND_ACTION).setPackage(store.packageName).setComponent(store)
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, store, PlayBillingService())
            // The app runs in its default process, named after its package as on a device (WorkManager runs work in-process
            // only there); Robolectric names neither.
            app.applicationInfo.processName = app.packageName
            ShadowApplication.setProcessName(app.packageName)
            Watch.reset()
            // A new process's Choreographer draws frames, whatever an earlier test paused, and Compose's main dispatcher (a
            // static of the sandbox) neither waits for a frame that the reset of an earlier test's looper dropped nor keeps
            // that test's frame callbacks (its endless animations would draw on in this test).
            ShadowChoreographer.setPaused(false)
            val compose = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
            fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
            (field("toRunOnFrame").get(compose) as MutableList<*>).clear()
            if (field("scheduledFrameDispatch").getBoolean(compose)) {
                compose.choreographer.postFrameCallback(field("dispatchCallback").get(compose) as Choreographer.FrameCallback)
            }
            // A new process has no started activity: the process lifecycle (a static of the sandbox, like WorkManager's)
            // doesn't keep an earlier test's activities as started, or the app would count as in the foreground.
            val process = ProcessLifecycleOwner.get()
            listOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true).forEach { (name, value) ->
                ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(process, value)
            }
            (process.lifecycle as LifecycleRegistry).currentState = Lifecycle.State.CREATED
            // Nor does a new process keep the stamp of an earlier test's last GPS fix, against which the round checks new fixes.
            RoundUserLocationProvider.LocationValidator.lastRealTimeNanos = 0
            // The app's crash handler ends the process, which here is the whole test run: its cause is printed first.
            val appHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler { thread, exception ->
                System.err.println("Uncaught in ${thread.name} during ${method.name}:")
                exception.printStackTrace()
                appHandler?.uncaughtException(thread, exception)
            }
            ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
            // Its shared storage is mounted, as a phone's is (Robolectric's starts removed).
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
            shadowOf(app.packageManager).addServiceIfNotPresent(ComponentName(app, CREDENTIAL_PROVIDER_HOLDER)).metaData =
                Bundle().apply { putString(CREDENTIAL_PROVIDER_KEY, GoogleAccountCredentialProvider::class.java.name) }
        }

        /** The test's app ends as its process would: WorkManager's threads stop before the host closes its databases. */
        override fun afterTest(method: Method) {
            listOf("sDelegatedInstance", "sDefaultInstance").forEach { name ->
                val workManager = WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null) as? WorkManagerImpl
                val configuration = workManager?.configuration ?: return@forEach
                listOf(configuration.executor, configuration.taskExecutor).filterIsInstance<ThreadPoolExecutor>().forEach {
                    it.rejectedExecutionHandler = ThreadPoolExecutor.DiscardPolicy()
                    it.shutdownNow()
                    it.awaitTermination(2, TimeUnit.SECONDS)
                }
            }
            super.afterTest(method)
        }

        private companion object {
            /** The service credentials-play-services-auth's manifest declares to name its provider, and the key it uses. */
            const val CREDENTIAL_PROVIDER_HOLDER = "androidx.credentials.playservices.CredentialProviderMetadataHolder"
            const val CREDENTIAL_PROVIDER_KEY = "androidx.credentials.CREDENTIAL_PROVIDER_KEY"
        }
    }
}
