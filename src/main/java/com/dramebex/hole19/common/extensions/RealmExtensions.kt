/*
 * Realm helpers that wrap work in a transaction, build equality queries from an untyped value, and
 * copy plain lists into a RealmList. The transaction helpers begin, run and commit on the
 * receiver, cancelling and rethrowing on any Throwable.
 */
package com.dramebex.hole19.common.extensions

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmQuery
import java.util.Date

/**
 * Transaction extension function that insert or update an object to the realm instance.
 */
fun <T : RealmObject> Realm.createOrUpdate(obj: T): T {
    beginTransaction()

    val result = try {
        copyToRealmOrUpdate(obj)
    } catch (e: Throwable) {
        cancelTransaction()
        throw e
    }

    commitTransaction()

    return result
}

/**
 * Executes a transaction in the function block.
 */
inline fun Realm.inTransaction(crossinline f: Realm.() -> Unit) {
    // crossinline stops f from returning non-locally, so a return inside the block cannot skip
    // commitTransaction.
    beginTransaction()

    try {
        f()
    } catch (e: Throwable) {
        cancelTransaction()
        throw e
    }

    commitTransaction()
}

@Suppress("UNUSED_CHANGED_VALUE")
fun <E : RealmObject> RealmQuery<E>.indeterminedEqualTo(fieldName: String, value: Any): RealmQuery<E> {
    // Dispatches on the runtime type to pick the matching typed equalTo overload; for example, 5L
    // uses the Long overload, while a Char or an enum throws IllegalArgumentException.
    return when (value) {
        is String -> equalTo(fieldName, value)
        is Int -> equalTo(fieldName, value)
        is Boolean -> equalTo(fieldName, value)
        is Date -> equalTo(fieldName, value)
        is Long -> equalTo(fieldName, value)
        is Float -> equalTo(fieldName, value)
        is Double -> equalTo(fieldName, value)
        is Byte -> equalTo(fieldName, value)
        is Short -> equalTo(fieldName, value)
        else -> throw IllegalArgumentException("The value type is not valid to perform a Realm Query.")
    }
}

fun List<String>.toStringRealmList(): RealmList<String> {
    val result = RealmList<String>()

    result.addAll(this)

    return result
}

/**
 * Converts a regular list to a RealmList().
 */
fun <E : RealmObject> List<E>.toRealmList(): RealmList<E> {
    val result = RealmList<E>()

    result.addAll(this)

    return result
}
