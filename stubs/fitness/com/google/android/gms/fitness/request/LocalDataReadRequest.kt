// Stand-in for play-services-fitness, which no registry here serves: what to read, aggregated into time buckets.
package com.google.android.gms.fitness.request

import com.google.android.gms.fitness.data.LocalDataType
import java.util.concurrent.TimeUnit

class LocalDataReadRequest private constructor(
    val aggregatedDataTypes: List<LocalDataType>,
    internal val bucketNanos: Long,
    internal val startNanos: Long,
    internal val endNanos: Long,
) {

    class Builder {
        private val dataTypes = mutableListOf<LocalDataType>()
        private var bucketNanos = 0L
        private var startNanos = 0L
        private var endNanos = 0L

        fun aggregate(dataType: LocalDataType) = apply { dataTypes += dataType }

        fun bucketByTime(duration: Int, timeUnit: TimeUnit) = apply { bucketNanos = timeUnit.toNanos(duration.toLong()) }

        fun setTimeRange(start: Long, end: Long, timeUnit: TimeUnit) = apply {
            startNanos = timeUnit.toNanos(start)
            endNanos = timeUnit.toNanos(end)
        }

        fun build(): LocalDataReadRequest {
            require(dataTypes.isNotEmpty()) { "Must add at least one data type to aggregate" }
            require(startNanos in 1..endNanos) { "Invalid time range: start $startNanos, end $endNanos" }
            require(bucketNanos > 0) { "Must set a bucket duration" }
            return LocalDataReadRequest(dataTypes.toList(), bucketNanos, startNanos, endNanos)
        }
    }
}
