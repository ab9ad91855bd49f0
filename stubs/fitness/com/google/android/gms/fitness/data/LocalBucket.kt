// Stand-in for play-services-fitness, which no registry here serves: the aggregated data of one time bucket.
package com.google.android.gms.fitness.data

class LocalBucket internal constructor(internal val startNanos: Long, internal val endNanos: Long, val dataSets: List<LocalDataSet>)
