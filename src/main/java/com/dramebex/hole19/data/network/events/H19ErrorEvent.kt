/*
 * Carries a failure as RequestErrorInfo, built once at construction.
 */
package com.dramebex.hole19.data.network.events

import com.dramebex.hole19.data.network.errors.RequestErrorInfo

open class H19ErrorEvent(
    error: Throwable,
) {

    val errorInfo = RequestErrorInfo(error)
}
