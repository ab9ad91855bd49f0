// Stand-in for play-services-fitness, which no registry here serves: a field of a data type.
package com.google.android.gms.fitness.data

class LocalField private constructor(val name: String) {
    companion object {
        @JvmField
        val FIELD_STEPS = LocalField("steps")
    }
}
