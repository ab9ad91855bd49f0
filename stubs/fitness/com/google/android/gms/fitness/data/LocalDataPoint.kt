// Stand-in for play-services-fitness, which no registry here serves: the values of a data type over a time interval.
package com.google.android.gms.fitness.data

class LocalDataPoint internal constructor(
    internal val dataType: LocalDataType,
    internal val startNanos: Long,
    internal val endNanos: Long,
    private val values: Map<LocalField, Int>,
) {
    fun getValue(field: LocalField) = LocalValue(values.getValue(field))
}
