package hole19.core.flow

import kotlinx.coroutines.CoroutineDispatcher

/**
 * @param io Intended to be used for asynchronous tasks.
 * @param main Dispatches execution onto the main thread of the underlying platform.
 * @param default Helpful for "background" computation-intensive tasks.
 * */
public data class H19FlowDispatchers(
        val io: CoroutineDispatcher,
        val main: CoroutineDispatcher,
        val default: CoroutineDispatcher,
)
