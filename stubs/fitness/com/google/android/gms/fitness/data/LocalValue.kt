// Stand-in for play-services-fitness, which no registry here serves: one field value of a data point.
package com.google.android.gms.fitness.data

class LocalValue internal constructor(private val value: Int) {
    fun asInt() = value
}
