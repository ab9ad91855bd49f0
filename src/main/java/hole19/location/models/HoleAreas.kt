/*
 * Finds which hole's bounds contain a coordinate, keyed by hole sequence. Null bounds match
 * nothing. Coordinates become Maps LatLng values for LatLngBounds.contains. When several holes
 * contain the point, the hole whose bounds center is nearest is returned.
 */
package hole19.location.models

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

class HoleAreas constructor(private val holesBounds: Map<Int, LatLngBounds?>) {

    fun getHoleBounds(holeSequence: Int): LatLngBounds? {
        return holesBounds[holeSequence]
    }

    //returns sequence of hole for which player is closest to hole center
    fun getHoleSequenceForCoordinate(coordinate: Coordinate): Int? {
        val latLng = LatLng(coordinate.latitude, coordinate.longitude)

        val map: Map<Int, LatLngBounds?> = holesBounds

        // Keeps only holes whose bounds contain the point, each paired with its squared distance
        // to the bounds center.
        val result = map.mapNotNull { (key, value) ->
            val entry = value?.let { v -> if (v.contains(latLng)) v else null }?.let { bounds -> Pair(key, distanceToCenter(bounds, latLng)) }
            entry
        }

        // If no bounds contain the point, the list is empty and the result is null. On a tie, the
        // first minimum in map iteration order wins.
        val closestHole = result.minByOrNull{it.second}

        return closestHole.let{ h -> h?.first }
    }

    fun isCoordinateOnCourse(coordinate: Coordinate): Boolean {
        val latLng = LatLng(coordinate.latitude, coordinate.longitude)

        if (holesBounds.values.isEmpty())
            return false

        return holesBounds.values.any{ bounds -> bounds?.let { b -> b.contains(latLng) } ?: false }
    }

    fun isCoordinateOnHole(coordinate: Coordinate, holeSequence: Int): Boolean {
        val bounds = holesBounds[holeSequence]

        return bounds?.let { it.contains(LatLng(coordinate.latitude, coordinate.longitude)) } ?: false
    }

    private fun distanceToCenter(boundsArea: LatLngBounds, latLng: LatLng): Double {
        val center = boundsArea.center
        val latDiff = latLng.latitude - center.latitude
        val lngDiff = latLng.longitude - center.longitude
        // Squared distance in raw degrees, with no latitude scaling and no square root, so it only
        // serves for ranking. For example, offsets of 0.001 lat and 0.002 lng give 0.000005.
        return lngDiff * lngDiff + latDiff * latDiff
    }
}
