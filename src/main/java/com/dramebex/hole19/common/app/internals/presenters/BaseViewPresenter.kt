/*
 * Base presenter holding a view, a main-thread coroutine scope and an Rx disposable bag.
 * Subclasses call attachView before use and start work in start. They must call super.stop so
 * coroutines and subscriptions end together.
 */
package com.dramebex.hole19.common.app.internals.presenters

import androidx.annotation.CallSuper
import hole19.sharedLegacy.logging.Log
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

open class BaseViewPresenter<V : Any> {

  /**
   * Reading this before attachView throws.
   */
  lateinit var view: V
  protected val coroutineScope = MainScope()
  protected val disposables = CompositeDisposable()

  open fun start() {
    // Implementation intentionally empty.
  }

  /**
   * Called when this [BaseViewPresenter] is no longer needed; cancels its running coroutines and
   * disposes its subscriptions.
   */
  @CallSuper
  open fun stop() {
    disposables.clear()
    // Cancels only the children, so the scope and the cleared disposable bag stay usable after a
    // later start.
    coroutineScope.coroutineContext.cancelChildren()
  }

  fun attachView(view: V) {
    this.view = view
  }

  protected fun launch(onError: (suspend (Throwable) -> Unit)? = null, block: suspend CoroutineScope.() -> Unit) =
      coroutineScope.launch(
          CoroutineExceptionHandler { _, exception ->
            Log.e(exception)

            // The handler cannot suspend, so onError runs in a fresh coroutine on the same scope.
            onError?.let { coroutineScope.launch { it(exception) } }
          },
          block = block)
}
