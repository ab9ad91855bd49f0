/*
 * Buffers debug log entries under their timestamps. While a session is active, a loop on an IO
 * scope sends the buffered entries to the debug API every 100 ms until the token expires, logging
 * is turned off, or the server rejects the token. A session starts in one of two ways:
 * startLogging exchanges a PIN for a JWT, or scheduleRefresh resumes a stored DebugSession. Both
 * set the expiry, token and active flag before launching flushLoop. Buffer reads and writes go
 * through a Mutex, and log calls made while inactive are printed instead of buffered.
 */
package com.evtedex.mobilesdk.internal

import androidx.datastore.core.DataStore
import com.appstractive.jwt.JWT
import com.appstractive.jwt.expiresAt
import com.appstractive.jwt.from
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Buffers debug log entries and uploads them at a fixed interval while a logging session
 * with a valid token is active. When no session is active, messages are printed instead.
 */
internal class LogUploadManager(
    private val appId: String,
    private val onStopped: () -> Unit
) : DebugService {
    private val logService = DebugApiClient()
    private val tokenStore = DataStoreRepository<DebugSession>(DataStores.debugSessionStore as DataStore<SerializedData<DebugSession?>>)
    private val clock = SystemClockHolder.clock

    private val flushIntervalMs = 100L
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val lock = Mutex()
    private var loggingActive = false
    private var tokenExpiry: Instant? = null
    private lateinit var loggingToken: String
    /**
     * The linked map keeps insertion order, so a flattened batch lists entries in the order their
     * timestamps first appeared.
     */
    private val pendingEntries: MutableMap<Long, List<DebugLogEntry>> = linkedMapOf()

    override var isActive: Boolean
        get() = loggingActive
        set(value) { loggingActive = value }

    override fun onLogSessionEnded() = onStopped()

    override suspend fun startDebugLoggingWithPin(pin: String): Result<Unit> = runCatching {
        startLogging(pin) { logAsync("Debug session started") }
    }

    suspend fun flushLoop(manager: LogUploadManager) {
        // The condition is checked before each delay, so one more delay and send can run after the
        // token has passed its expiry.
        while (manager.loggingActive && manager.tokenExpiry != null && manager.tokenExpiry!! > Clock.System.now()) {
            delay(manager.flushIntervalMs)
            val snapshot = manager.snapshotPending()
            val batch = snapshot.values.flatten()
            if (batch.isNotEmpty()) {
                // Entries are removed before the send result is known, so a failed send that is
                // not unauthorised loses that batch and it is not resent.
                manager.removeSent(snapshot)
                val result = manager.logService.sendLog(manager.loggingToken, batch)
                // A rejected token also clears tokenExpiry, and the early return makes sure
                // onStopped is called only once.
                if (result.exceptionOrNull() is UnauthorisedException) {
                    manager.loggingActive = false
                    manager.tokenExpiry = null
                    manager.onStopped()
                    return
                }
            }
        }

        manager.loggingActive = false
        manager.onStopped()
    }

    suspend fun clearPending() {
        lock.withLock { pendingEntries.clear() }
    }

    private suspend fun removeSent(sent: Map<Long, List<DebugLogEntry>>) {
        lock.withLock {
            for ((time, entries) in sent) {
                // drop removes only the entries that were in the snapshot. For example, if the
                // snapshot held 2 entries at time T and the buffer now holds 3, 1 entry stays
                // under T.
                val rest = pendingEntries[time]?.drop(entries.size) ?: continue
                if (rest.isEmpty()) pendingEntries.remove(time) else pendingEntries[time] = rest
            }
        }
    }

    suspend fun snapshotPending(): Map<Long, List<DebugLogEntry>> {
        return lock.withLock { pendingEntries.toMap() }
    }

    suspend fun enqueue(entry: DebugLogEntry) {
        lock.withLock {
            val timeKey = entry.time
            // The list is copied, so lists already captured by snapshotPending are never changed
            // by later enqueues.
            val entries = pendingEntries[timeKey]?.toMutableList()
            if (entries == null) {
                pendingEntries[timeKey] = listOf(entry)
            } else {
                entries.add(entry)
                pendingEntries[timeKey] = entries
            }
        }
    }

    /**
     * Resumes a stored logging session while its token is still valid, otherwise clears it.
     */
    suspend fun scheduleRefresh() {
        val session = tokenStore.load() ?: return
        if (session.tokenExpiry > Clock.System.now()) {
            tokenExpiry = session.tokenExpiry
            loggingActive = true
            loggingToken = session.token
            scope.launch { flushLoop(this@LogUploadManager) }
        } else {
            // Passing null is how an expired stored session gets cleared, which mirrors the save
            // in startLogging.
            tokenStore.loadFor(null)
        }
    }

    suspend fun startLogging(key: String, onStarted: () -> Unit) {
        // This guard prevents a second flushLoop. When called from startDebugLoggingWithPin,
        // runCatching turns the exception into a failed Result.
        if (loggingActive) throw UnsupportedOperationException("Logging already in progress")

        val response = logService.requestToken(appId, key).getOrThrow()
        val token = response.token ?: throw IllegalStateException("Unable to start logging, no token returned")
        val payload = JWT.from(token)
        val expiry = payload.expiresAt

        // A token that has no expiry claim, or that has already expired, is rejected even though
        // the server returned it.
        if (expiry != null && expiry > Clock.System.now()) {
            tokenExpiry = payload.expiresAt
            loggingActive = true
            loggingToken = token
            tokenStore.loadFor(DebugSession(token = token, tokenExpiry = expiry))
            // onStarted runs after loggingActive is set, so the start message from
            // startDebugLoggingWithPin is buffered rather than printed.
            onStarted()
            scope.launch { flushLoop(this@LogUploadManager) }
        } else {
            throw IllegalStateException("Unable to start logging, invalid token")
        }
    }

    override suspend fun logIfActive(message: String) {
        if (loggingActive) {
            enqueue(DebugLogEntry(clock.now().toEpochMilliseconds(), message))
        } else {
            println(message)
        }
    }

    /**
     * Fire-and-forget variant of [logIfActive] for call sites that cannot suspend
     * (e.g. plain callback lambdas). Delegates to a coroutine on an IO scope.
     */
    override fun logAsync(message: String) {
        if (loggingActive) {
            // The timestamp is taken when the launched coroutine runs, not when logAsync is
            // called.
            scope.launch { enqueue(DebugLogEntry(clock.now().toEpochMilliseconds(), message)) }
        } else {
            println(message)
        }
    }
}
