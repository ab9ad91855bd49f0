/*
 * Adds Single and Completable operators that replace any upstream error with asH19Exception of
 * that error. Successful values pass through unchanged.
 */
package com.dramebex.hole19.data.network.errors

import com.dramebex.hole19.common.extensions.asH19Exception

import io.reactivex.Completable
import io.reactivex.Single

internal fun <T> Single<T>.transformError(): Single<T> =
    onErrorResumeNext { error -> Single.error(error.asH19Exception()) }

internal fun Completable.transformError(): Completable =
    onErrorResumeNext { error -> Completable.error(error.asH19Exception()) }
