// Stand-in for play-services-fitness, which no registry here serves: the buckets a read returns.
package com.google.android.gms.fitness.result

import com.google.android.gms.fitness.data.LocalBucket

class LocalDataReadResponse internal constructor(val buckets: List<LocalBucket>)
