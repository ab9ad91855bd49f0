/*
 * Narrows any throwable, or null, to OutdatedSyncDataException; every other failure gives null.
 */
@file:JvmName("OutdatedSyncDataExceptionKt")

package com.dramebex.hole19.domain.exceptions

import com.dramebex.hole19.common.extensions.asH19Exception

fun Throwable?.asOutdatedSyncDataException(): OutdatedSyncDataException? =
    this?.asH19Exception() as? OutdatedSyncDataException
