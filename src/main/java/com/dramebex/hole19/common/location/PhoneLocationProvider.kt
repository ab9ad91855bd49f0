/*
 * Adapts H19LocationProvider to the LocationProvider interface. Each location it emits becomes a
 * Coordinate that keeps only latitude and longitude. The update stream and the last-known single
 * are mapped the same way, so errors and completion pass through unchanged.
 */
package com.dramebex.hole19.common.location

import hole19.location.models.Coordinate
import hole19.location.provider.H19LocationProvider

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxMaybe

class PhoneLocationProvider @Inject constructor(
    private val h19LocationProvider: H19LocationProvider
) : LocationProvider {

    override fun getLocationUpdates(): Observable<Coordinate> {
        return h19LocationProvider.observeLocationChanges().asObservable()
            .map { newLocation ->
                Coordinate(
                    newLocation.latitude,
                    newLocation.longitude
                )
            }
    }

    override fun lastKnownLocation(): Single<Coordinate> {
        // No fix (or no permission) ends the single with an error.
        return rxMaybe { h19LocationProvider.getLastKnownLocation() }.toSingle()
            .map { h19Location ->
                Coordinate(
                    h19Location.latitude,
                    h19Location.longitude
                )
            }
    }
}
