// Stand-in for play-services-fitness, which no registry here serves: the data types recorded on the device.
package com.google.android.gms.fitness.data

class LocalDataType private constructor(val name: String, val fields: List<LocalField>) {
    companion object {
        @JvmField
        val TYPE_STEP_COUNT_DELTA = LocalDataType("com.google.step_count.delta", listOf(LocalField.FIELD_STEPS))
    }
}
