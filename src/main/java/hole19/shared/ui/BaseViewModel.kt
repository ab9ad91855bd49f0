/*
 * Gives view models helpers that start coroutines and build flows in viewModelScope, so that work
 * ends when the view model is cleared, and errors are logged with Log.e. Each flow builder wraps a
 * block in catch and may then turn it into a state flow; stateFlow and nullableStateFlow chain
 * through flow and then stateIn. RxJava subscriptions go into disposables, which onCleared clears.
 */
package hole19.shared.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import hole19.core.flow.shareInWhileSubscribed
import hole19.core.flow.stateInWhileSubscribed
import hole19.sharedLegacy.logging.Log
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {

    /**
     * RxJava subscriptions of the view model, disposed when it is cleared.
     */
    protected val disposables = CompositeDisposable()

    override fun onCleared() {
        // clear disposes every held subscription but leaves the composite usable.
        disposables.clear()
        super.onCleared()
    }

    /**
     * The block runs in viewModelScope, so it is cancelled when the view model is cleared.
     */
    fun <T> async(block: suspend CoroutineScope.() -> T) =
        viewModelScope.async(CoroutineExceptionHandler { _, error -> Log.e(error) }, block = block)

    fun <T> Flow<T>.catchLog(onError: (Throwable) -> Unit = {}) = catch { error ->
        Log.e(error)
        // catch only sees errors from upstream, not from the collector.
        onError.invoke(error)
    }

    fun <T> flow(
        onError: ((Throwable) -> Unit)? = null,
        onErrorItem: ((Throwable) -> T)? = null,
        block: suspend FlowCollector<T>.() -> Unit
    ) = kotlinx.coroutines.flow.flow(block)
        .catch { error ->
            Log.e(error)
            onError?.invoke(error)
            // If both callbacks are given, onError runs first and then the mapped item is emitted
            // as the flow's last value, because the upstream has already ended.
            onErrorItem?.let { emit(it(error)) }
        }

    // Uncaught errors are logged and then handed to onError in a separate coroutine.
    fun launch(
        onError: (suspend (Throwable) -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
    ) = viewModelScope.launch(
        CoroutineExceptionHandler { _, error ->
            Log.e(error)
            onError?.let { viewModelScope.launch { it.invoke(error) } }
        },
        block = block
    )

    /**
     * Starts at null. With no error item, the state keeps the last value that was emitted when an
     * error ends the flow.
     */
    fun <T> nullableStateFlow(
        onError: ((Throwable) -> Unit)? = null,
        block: suspend FlowCollector<T?>.() -> Unit
    ) = stateFlow(null, onError, null, block)

    fun <T> Flow<T>.shareIn(replay: Int = 1) = shareInWhileSubscribed(viewModelScope, replay)

    fun <T> stateFlow(
        initialValue: T,
        onError: ((Throwable) -> Unit)? = null,
        onErrorItem: ((Throwable) -> T)? = null,
        block: suspend FlowCollector<T>.() -> Unit
    ) = flow(onError, onErrorItem, block).stateIn(initialValue)

    fun <T> Flow<T>.stateIn(initialValue: T) = stateInWhileSubscribed(viewModelScope, initialValue)

    /**
     * Eagerly starts collecting at once, even with no subscribers, and keeps collecting until
     * viewModelScope is cancelled.
     */
    fun <T> Flow<T>.stateInEagerly(initialValue: T) = stateIn(viewModelScope, SharingStarted.Eagerly, initialValue)

    fun <T> Flow<T>.stateIn() = stateInWhileSubscribed(viewModelScope)

    /**
     * collect() with no action runs the flow only for its side effects. The returned Job can
     * cancel it.
     */
    fun <T> Flow<T>.launch() = viewModelScope.launch(
        CoroutineExceptionHandler { _, error -> Log.e(error) },
        block = { collect() }
    )

    /**
     * Needed because the extension launch() compiles to the same JVM signature, launch(Flow).
     */
    @JvmName("launchFlow")
    fun <T> launch(flow: Flow<T>) = flow.launch()

    /**
     * Same as the version above, with null as the initial value.
     */
    fun <T> Flow<T>.stateInEagerly() = stateIn(viewModelScope, SharingStarted.Eagerly, null)
}
