/*
 * Adapts a facility into a map cluster item. Its position comes from the facility's location
 * coordinates and its title from its name. It has no snippet and a zero z-index.
 */
package com.dramebex.hole19.uilegacy.courses.discovery

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.dramebex.hole19.ui.facilities.models.FacilityUi

class FacilityMapMarker(val facility: FacilityUi) : ClusterItem {

    override fun getPosition(): LatLng = LatLng(facility.location.latitude, facility.location.longitude)

    override fun getTitle(): String = facility.name

    override fun getSnippet(): String? = null

    override fun getZIndex(): Float = 0.0f

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is FacilityMapMarker) return false
        // Equality and hashing use only the public id, so two markers for the same facility match
        // even if their name or location differ.
        return facility.publicId == other.facility.publicId
    }

    override fun hashCode(): Int {
        return facility.publicId.hashCode()
    }

}
