package com.evtedex.mobilesdk.internal

import kotlinx.serialization.Serializable

@Serializable
data class AdSizes(
    val desktop: List<List<Int>>,
    val mobile: List<List<Int>>,
    val tablet: List<List<Int>>,
)
