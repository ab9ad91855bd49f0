/*
 * Yields count plus one, or count unchanged when markAsReadDeduction is true: 3 gives 4, or 3.
 */
package com.dramebex.hole19.data.preferences

internal fun notificationsCountDelta(count: Int, markAsReadDeduction: Boolean) = count + if (markAsReadDeduction) 0 else 1
