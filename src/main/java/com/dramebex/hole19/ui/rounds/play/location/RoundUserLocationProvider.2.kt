package com.dramebex.hole19.ui.rounds.play.location

import android.location.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun Flow<Location>.filterByDistance(
    minDistanceMeters: Float
): Flow<Location> =
    flow {
        var last: Location? = null
        collect { location ->
            if (last == null || last!!.distanceTo(location) >= minDistanceMeters) {
                last = location
                emit(location)
            }
        }
    }
