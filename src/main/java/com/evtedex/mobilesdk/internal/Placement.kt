package com.evtedex.mobilesdk.internal

import kotlinx.serialization.Serializable

/**
 * Config model with one required float, activation.
 */
@Serializable
data class Placement(val activation: Float)
