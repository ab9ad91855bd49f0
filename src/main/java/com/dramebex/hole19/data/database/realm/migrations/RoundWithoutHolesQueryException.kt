/*
 * Wraps a Throwable as the cause of a distinct, module-internal exception type.
 */
package com.dramebex.hole19.data.database.realm.migrations

internal class RoundWithoutHolesQueryException(throwable: Throwable) : Exception(throwable)
