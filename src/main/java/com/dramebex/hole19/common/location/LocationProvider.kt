package com.dramebex.hole19.common.location

import hole19.location.models.Coordinate
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The device's location as coordinates: a stream of updates and the last known fix.
 */
interface LocationProvider {

    fun getLocationUpdates(): Observable<Coordinate>

    fun lastKnownLocation(): Single<Coordinate>
}
