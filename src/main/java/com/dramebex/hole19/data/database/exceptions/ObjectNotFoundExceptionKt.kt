/*
 * Throws ObjectNotFoundException; its Nothing return type lets callers put it after an elvis
 * operator to end a lookup.
 */
@file:JvmName("ObjectNotFoundExceptionKt")

package com.dramebex.hole19.data.database.exceptions

fun objectNotFoundError(objectId: String, entity: Class<*>): Nothing {
    throw ObjectNotFoundException(objectId, entity)
}
