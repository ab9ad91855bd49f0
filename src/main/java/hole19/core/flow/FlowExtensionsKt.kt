/*
 * Extension helpers for Kotlin flows. They turn flows into shared or state flows, report changes
 * in list size, limit how often values pass, and bridge to RxJava on the main thread. Each helper
 * stands alone. The WhileSubscribed variants all use FLOW_STOP_TIMEOUT_MILLIS as their stop
 * timeout.
 */
package hole19.core.flow

import android.location.Location
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asObservable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.time.Duration

/**
 * Milliseconds that WhileSubscribed sharing keeps the upstream running after the last subscriber
 * leaves, so a short gap between subscribers does not restart it.
 */
const val FLOW_STOP_TIMEOUT_MILLIS: Long = 5000

@OptIn(ExperimentalCoroutinesApi::class)
fun <T> Flow<List<T>>.scanListSizeChanges(): Flow<Int> {
    // The fold carries (previous size, current size). Repeated sizes are dropped, and so is the
    // seed pair. For list sizes 0, 3, 3, 1 the output is 3, 1, because the leading 0 matches the
    // seed.
    return runningFold(0 to 0) { (_, previous), emitted -> previous to emitted.size }
        .mapNotNull { (previous, new) -> if (previous == new) null else new }
}

@OptIn(ExperimentalCoroutinesApi::class)
fun <T> Flow<T>.shareInWhileSubscribed(
    coroutineScope: CoroutineScope,
    replay: Int = 0
): SharedFlow<T> {
    return shareIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(FLOW_STOP_TIMEOUT_MILLIS),
        replay
    )
}

@OptIn(ExperimentalCoroutinesApi::class)
fun <T> Flow<T>.stateInWhileSubscribed(
    coroutineScope: CoroutineScope,
    initialValue: T
): StateFlow<T> {
    return stateIn(
        coroutineScope, started = SharingStarted.WhileSubscribed(FLOW_STOP_TIMEOUT_MILLIS),
        initialValue
    )
}

@OptIn(ExperimentalCoroutinesApi::class)
fun <T> Flow<T>.stateInWhileSubscribed(
    coroutineScope: CoroutineScope
): StateFlow<T?> {
    // Until the upstream emits, subscribers see null, which is why the result type is nullable.
    return stateIn(
        coroutineScope, started = SharingStarted.WhileSubscribed(FLOW_STOP_TIMEOUT_MILLIS),
        null
    )
}

@OptIn(ExperimentalCoroutinesApi::class)
fun Flow<Location>.slowestEvery(interval: Duration): Flow<Location> = channelFlow {
    // We want to conflate the elements emitted by the source flow to only emit the slowest one
    // every interval, therefore we want to collect in this scope and buffer the incoming values
    // as a local variable
    var slowest: Location? = null
    // The collector coroutine and the sending loop can touch slowest concurrently, so every read
    // and write goes through this lock.
    val lock = Any()
    val job: Job = launch {
        collect{ location ->
            if (location.hasSpeed()){
                synchronized(lock) {
                    // Keeps the lower speed. On equal speeds the earlier location stays. Locations
                    // without a speed never reach this point.
                    slowest = slowest?.let { if (location.speed < it.speed) location else it}?:location
                }
            }
        }
    }
    // The loop ends once the source collection finishes, and that closes the channelFlow.
    while (job.isActive){
        delay(interval)
        // Takes and clears the candidate in one locked step, so each interval starts empty. An
        // interval with no speed-bearing location sends nothing.
        val current = synchronized(lock) { slowest.also { slowest = null } }
        current?.run { send(this) }
    }
}

@OptIn(ExperimentalCoroutinesApi::class)
fun <T> Flow<T>.throttleFirst(duration: Duration): Flow<T> = flow {
    var lastEmissionTime = 0L
    collect { value ->
        val currentTime = System.currentTimeMillis()
        // The zero start lets the first value through. With a 1 s duration, values at t, t+500 ms
        // and t+1200 ms give the first and third. A gap of exactly the duration is dropped.
        if (currentTime - lastEmissionTime > duration.inWholeMilliseconds) {
            lastEmissionTime = currentTime
            emit(value)
        }
    }
}

@OptIn(ExperimentalCoroutinesApi::class)
fun <T> Flow<T>.stateInEagerly(
    coroutineScope: CoroutineScope,
    initialValue: T
): StateFlow<T> {
    // Collection starts at once and lasts until coroutineScope is cancelled, whether or not anyone
    // subscribes.
    return stateIn(
        coroutineScope, started = SharingStarted.Eagerly, initialValue
    )
}

@OptIn(ExperimentalCoroutinesApi::class)
fun <T> Flow<T>.stateInEagerly(
    coroutineScope: CoroutineScope
): StateFlow<T?> {
    return stateIn(
        coroutineScope, started = SharingStarted.Eagerly, null
    )
}

/**
 * This flow as an RxJava Observable whose items arrive on the main thread.
 */
fun <T : Any> Flow<T>.asObservableOnMain(): Observable<T> =
    asObservable().observeOn(AndroidSchedulers.mainThread())
