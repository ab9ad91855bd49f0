/*
 * Adds RxJava 2 helpers that pick schedulers, swallow errors and collect disposables for Flowable,
 * Observable, Single, Maybe and Completable. The observeOn helpers move downstream delivery to the
 * named thread, while the subscribeOn helpers choose where the upstream subscription runs. The
 * subscribeOnIoIgnoringErrors helpers swallow errors, subscribe on io and start the work at once.
 */
package hole19.core.extensions

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Every item becomes true, and an error becomes one final false followed by completion, so a
 * Flowable emitting a, b and then failing yields true, true, false.
 */
fun <T : Any> Flowable<T>.ignoreError(): Flowable<Boolean> = map { true }.onErrorReturnItem(false)

/**
 * Items are dropped and an error is turned into completion, giving a Completable that only
 * completes.
 */
fun <T> Observable<T>.ignoringErrors() = ignoreElements().onErrorComplete()

fun <T : Any> Observable<T>.observeOnComputation() = observeOn(Schedulers.computation())

fun <T : Any> Flowable<T>.observeOnIo() = observeOn(Schedulers.io())

fun <T : Any> Flowable<T>.observeOnUi() = observeOn(AndroidSchedulers.mainThread())

fun <T : Any> Flowable<T>.subscribeOnComputation() = subscribeOn(Schedulers.computation())

fun <T : Any> Flowable<T>.subscribeOnIo() = subscribeOn(Schedulers.io())

/**
 * Subscribes at once and returns the Disposable. Because errors are swallowed, no onError handler
 * is needed, but the caller must keep the Disposable (for example via addTo) to cancel the work.
 */
fun <T : Any> Observable<T>.subscribeOnIoIgnoringErrors() = ignoringErrors().subscribeOnIo().subscribe()

fun <T : Any> Observable<T>.ignoreError(): Observable<Boolean> = map { true }.onErrorReturnItem(false)

fun <T : Any> Single<T>.observeOnComputation(): Single<T> = observeOn(Schedulers.computation())

fun <T : Any> Observable<T>.observeOnIo(): Observable<T> = observeOn(Schedulers.io())

fun <T : Any> Observable<T>.observeOnUi(): Observable<T> = observeOn(AndroidSchedulers.mainThread())

fun <T : Any> Observable<T>.subscribeOnComputation(): Observable<T> = subscribeOn(Schedulers.computation())

fun <T : Any> Observable<T>.subscribeOnIo() = subscribeOn(Schedulers.io())

fun <T : Any> Single<T>.subscribeOnIoIgnoringErrors() = ignoringErrors().subscribeOnIo().subscribe()

fun <T : Any> Single<T>.ignoreError(): Single<Boolean> = map { true }.onErrorReturnItem(false)

fun <T : Any> Single<T>.observeOnIo(): Single<T> = observeOn(Schedulers.io())

fun <T : Any> Single<T>.observeOnUi(): Single<T> = observeOn(AndroidSchedulers.mainThread())

fun <T : Any> Single<T>.subscribeOnComputation(): Single<T> = subscribeOn(Schedulers.computation())

fun <T : Any> Single<T>.subscribeOnIo(): Single<T> = subscribeOn(Schedulers.io())

fun Completable.subscribeOnIoIgnoringErrors() = onErrorComplete().subscribeOnIo().subscribe()

fun <T : Any> Maybe<T>.observeOnIo() = observeOn(Schedulers.io())

fun <T : Any> Maybe<T>.observeOnUi() = observeOn(AndroidSchedulers.mainThread())

fun <T : Any> Maybe<T>.subscribeOnComputation() = subscribeOn(Schedulers.computation())

fun <T : Any> Maybe<T>.subscribeOnIo() = subscribeOn(Schedulers.io())

/**
 * Success and error both end as plain completion, so downstream cannot tell them apart.
 */
fun <T> Single<T>.ignoringErrors() = ignoreElement().onErrorComplete()

fun Completable.observeOnIo(): Completable = observeOn(Schedulers.io())

fun Completable.observeOnUi(): Completable = observeOn(AndroidSchedulers.mainThread())

fun Completable.subscribeOnComputation(): Completable = subscribeOn(Schedulers.computation())

fun Completable.subscribeOnIo(): Completable = subscribeOn(Schedulers.io())

fun <T : Any> Maybe<T>.subscribeOnIoIgnoringErrors() = ignoringErrors().subscribeOnIo().subscribe()

fun <T> Maybe<T>.ignoringErrors() = ignoreElement().onErrorComplete()

/**
 * Returns the receiver itself so the call can chain after subscribe, and disposing or clearing the
 * composite then disposes it.
 */
fun Disposable.addTo(disposable: CompositeDisposable): Disposable = apply { disposable.add(this) }

// Runs onFirstAction for the first emitted item only, then passes the remaining items through.
fun <T> Observable<T>.doOnFirst(onFirstAction: (T) -> Unit): Observable<T> = Observable.defer<T> {
    var first = true
    doOnNext { if (first) { first = false; onFirstAction(it) } }
}

/**
 * Subscription side effects run on the Android main thread, whereas observeOnUi only moves
 * delivery there.
 */
fun <T : Any> Observable<T>.subscribeOnUi(): Observable<T> = subscribeOn(AndroidSchedulers.mainThread())
