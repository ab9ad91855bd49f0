/*
 * Tells whether a throwable, after asH19Exception converts it, is a NoConnectionException.
 */
package com.dramebex.hole19.domain.exceptions

import com.dramebex.hole19.common.extensions.asH19Exception

fun Throwable.isNoConnectionException() = this.asH19Exception() is NoConnectionException
