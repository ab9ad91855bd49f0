/*
 * Small helpers that default a null Boolean, run an action only when true, and map true/false to
 * 1/0.
 */
package hole19.core.extensions

fun Boolean?.orFalse(): Boolean = this ?: false

fun Boolean?.orTrue(): Boolean = this ?: true

fun <T> Boolean.then(action: () -> T): T? = if (this) action() else null

fun Boolean.toInt(): Int = if (this) 1 else 0
