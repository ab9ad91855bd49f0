/*
 * Turns one hole's hazard polygons into map markers that show the distance from the player to each
 * hazard's vertex nearest the target. loadHazards fetches the polygons once and works out a
 * bounding box for each. It then combines the player, target, plays-like toggle and elevation
 * flows. Each combination goes through computeHazardMarkers, which skips work when movement stays
 * under the thresholds and passes on only marker lists that differ from the cached one. That cache
 * is lastComputationState, which every flow from this instance shares; reset() clears it so the
 * next combination is computed afresh.
 */
package com.dramebex.hole19.ui.rounds.play.distancetohazard

import com.dramebex.hole19.data.repository.PhonePlaysLikeRepository
import com.dramebex.hole19.data.repository.courses.PolygonRepository
import com.dramebex.hole19.domain.courses.models.Polygon
import hole19.location.LocationUtils
import hole19.location.models.Coordinate
import hole19.shared.features.playslike.PlaysLikeProvider
import hole19.shared.features.playslike.data.elevationAt
import hole19.shared.features.playslike.engine.PlaysLikeDistanceCalculator
import javax.inject.Inject
import kotlin.math.cos
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull

/**
 * Both thresholds are measured against the positions cached at the last emitted update. For
 * example, a player who moves 0.5 m does not trigger recomputation, but 1 m or more does.
 */
private const val PlayerMovementThresholdMeters = 1
private const val TargetMovementThresholdMeters = 2
/**
 * A hazard gets a marker only if one of its vertices lies within this distance of the target. The
 * same value also sets the size of the box used to pre-filter hazards in buildMarkerCoordinates.
 */
private const val RadiusMeters = 50.0

/**
 * Engine that computes the distance-to-hazard markers rendered on the map.
 *
 * Hazards are polygons whose geometry falls within the current hole's playing-area boundary.
 * Only hazard points within [RadiusMeters] of the target get a marker.
 *
 * Recomputation is triggered by "player moved", "target moved" or "playsLikeActive toggled".
 */
class DistanceToHazardEngine @Inject constructor(
    private val polygonRepository: PolygonRepository,
    private val playsLikeProvider: PlaysLikeProvider,
    private val playsLikeRepository: PhonePlaysLikeRepository,
    private val playsLikeDistanceCalculator: PlaysLikeDistanceCalculator,
) {
    /**
     * Holds the inputs and markers of the last emitted Replace. It is null before the first
     * emission, after clearRenderedMarkers empties the map, and after reset(); while it is null,
     * shouldRecompute always returns true.
     */
    var lastComputationState: HazardComputationState? = null

    /**
     * Fetches hazard polygons for the given hole from the repository.
     * Only returns hazards that fall within the hole's playing area.
     */
    private suspend fun getHazardPolygons(
        courseVersionPublicId: String,
        holeSequence: Int,
    ): List<Polygon> {
        val allPolygons = polygonRepository.getPolygons(courseVersionPublicId, holeSequence)

        // The hole's boundary is the first PlayingArea polygon with this hole sequence. If there
        // is none, the hole is treated as having no hazards.
        val holePolygon = allPolygons.firstOrNull {
            it.type == Polygon.Type.PlayingArea && it.holeSequence == holeSequence
        } ?: return emptyList()

        // Keeps only the polygons for which isHazardWithin reports true against that boundary.
        return allPolygons.filter { polygon -> polygon.isHazardWithin(holePolygon) }
    }

    /**
     * Returns `true` if any of the provided hole sequences has at least one qualifying hazard polygon.
     */
    suspend fun hasHazards(
        courseVersionPublicId: String,
        holeSequences: List<Int>,
    ): Boolean {
        if (holeSequences.isNullOrEmpty()) return false

        // Returns at the first hole that has a hazard, so later holes are never fetched.
        for (sequence in holeSequences) {
            val hazards = getHazardPolygons(courseVersionPublicId, sequence)
            if (hazards.isNotEmpty()) return true
        }
        return false
    }

    fun loadHazards(
        courseVersionPublicId: String,
        holeSequence: Int,
        targetCoordinate: Flow<Coordinate>,
        playerCoordinate: Flow<Coordinate>,
    ): Flow<List<HazardDistanceMarker>> = flow {
        // Polygons are fetched once per collection of the returned flow; later coordinate changes
        // reuse this list.
        val polygons = getHazardPolygons(courseVersionPublicId, holeSequence)

        // Emits a single empty list and completes without subscribing to any of the input flows.
        if (polygons.isEmpty()) {
            emit(emptyList())
            return@flow
        }

        // Bounding boxes are computed once here so that each recomputation can reject distant
        // hazards cheaply.
        val hazards = polygons.map { polygon -> toHazard(polygon) }

        // combine produces nothing until all four flows have emitted at least once, then
        // recomputes whenever any of them emits. A null elevation map is treated as empty.
        val combinedFlow = combine(
            playerCoordinate,
            targetCoordinate,
            playsLikeRepository.playsLikeActiveFlow(),
            playsLikeProvider.observeElevationMap(),
        ) { player, target, playsLikeActive, elevationMap ->
            computeHazardMarkers(
                player = player,
                target = target,
                hazards = hazards,
                playsLikeActive = playsLikeActive,
                elevationMap = elevationMap ?: emptyMap(),
            )
        }

        // Only changed marker lists are emitted.
        emitAll(
            combinedFlow.mapNotNull { update ->
                when (update) {
                    // NoChange results are dropped here, so collectors see only lists that differ
                    // from the previous emission.
                    HazardMarkersUpdate.NoChange -> null
                    is HazardMarkersUpdate.Replace -> update.markers
                }
            },
        )
    }

    /**
     * Scans every vertex for its latitude and longitude extremes. A polygon with no coordinates
     * keeps the infinite start values, so its max is below its min and buildMarkerCoordinates
     * always skips it.
     */
    private fun toHazard(polygon: Polygon): Hazard {
        var minLat = Double.POSITIVE_INFINITY
        var maxLat = Double.NEGATIVE_INFINITY
        var minLng = Double.POSITIVE_INFINITY
        var maxLng = Double.NEGATIVE_INFINITY

        for (coord in polygon.coordinates) {
            val lat = coord.latitude
            val lng = coord.longitude
            if (lat < minLat) minLat = lat
            if (lat > maxLat) maxLat = lat
            if (lng < minLng) minLng = lng
            if (lng > maxLng) maxLng = lng
        }

        return Hazard(
            polygon = polygon,
            minLat = minLat,
            maxLat = maxLat,
            minLng = minLng,
            maxLng = maxLng,
        )
    }

    private fun playerMovedAboveThreshold(current: Coordinate, previous: Coordinate): Boolean {
        val distance = previous.distanceTo(current)
        return distance >= PlayerMovementThresholdMeters
    }

    private fun targetMovedAboveThreshold(current: Coordinate, previous: Coordinate): Boolean {
        val distance = previous.distanceTo(current)
        return distance >= TargetMovementThresholdMeters
    }

    private fun shouldRecompute(
        player: Coordinate,
        target: Coordinate,
        playsLikeActive: Boolean,
    ): Boolean {
        // When there is no cached state, for example on the first call or after reset(), the
        // markers are always computed.
        val last = lastComputationState ?: return true

        return playerMovedAboveThreshold(player, last.player) ||
            targetMovedAboveThreshold(target, last.target) ||
            playsLikeActive != last.playsLikeActive
    }

    /**
     * Checks polygon vertices only, not the points along its edges. Returns null if the polygon is
     * empty or if the nearest vertex is farther than RadiusMeters.
     */
    private fun closestPointInRadius(polygon: Polygon, target: Coordinate): Coordinate? {
        var closestPoint: Coordinate? = null
        var minDist = Double.MAX_VALUE

        for (coord in polygon.coordinates) {
            val dist = LocationUtils.rawDistanceBetween(coord, target)
            if (dist < minDist) {
                minDist = dist
                closestPoint = coord
            }
        }

        return if (closestPoint != null && minDist <= RadiusMeters) closestPoint else null
    }

    private fun calculateActualHazardMarkers(
        player: Coordinate,
        hazardCoordinates: List<Coordinate>,
    ): List<HazardDistanceMarker> = hazardCoordinates.map { coord ->
        HazardDistanceMarker(
            coordinate = coord,
            distanceInMeters = coord.distanceTo(player),
        )
    }

    private fun calculateHazardPlaysLikeDistance(
        player: Coordinate,
        hazardTip: Coordinate,
        elevationMap: Map<Coordinate, Double>,
    ): Int {
        // Falls back to the straight distance when the elevation of either the player or the
        // hazard tip is missing from the map.
        val rawDistance = hazardTip.distanceTo(player)

        val playerElevation = elevationMap.elevationAt(player)
            ?: return rawDistance
        val hazardElevation = elevationMap.elevationAt(hazardTip)
            ?: return rawDistance

        // The slope is positive when the hazard lies above the player.
        return playsLikeDistanceCalculator.calculate(
            distance = rawDistance,
            slope = hazardElevation - playerElevation,
        )
    }

    private fun calculatePlaysLikeHazardMarkers(
        player: Coordinate,
        hazardCoordinates: List<Coordinate>,
        elevationMap: Map<Coordinate, Double>,
    ): List<HazardDistanceMarker> = hazardCoordinates.map { hazardTip ->
        HazardDistanceMarker(
            coordinate = hazardTip,
            distanceInMeters = calculateHazardPlaysLikeDistance(player, hazardTip, elevationMap),
        )
    }

    /**
     * Returns [HazardMarkersUpdate] for the given inputs.
     *
     * **Stateful:** updates internal [lastComputationState] when the recomputed markers differ
     * from the cached ones.
     */
    private fun computeHazardMarkers(
        player: Coordinate?,
        target: Coordinate?,
        hazards: List<Hazard>,
        playsLikeActive: Boolean,
        elevationMap: Map<Coordinate, Double>,
    ): HazardMarkersUpdate {
        // A missing position clears the rendered markers rather than leaving stale ones on the
        // map.
        if (player == null || target == null) return clearRenderedMarkers()
        // The markers are skipped only when no input moved past its threshold and, with plays-like
        // on, elevation availability is unchanged. This means that elevation data arriving later
        // still triggers a plays-like recomputation.
        if (!shouldRecompute(player, target, playsLikeActive) &&
            (!playsLikeActive || elevationMap.isNotEmpty() == lastComputationState?.hasElevation)
        ) {
            return HazardMarkersUpdate.NoChange
        }

        val hazardCoordinates = buildMarkerCoordinates(target, hazards)
        val markers = if (playsLikeActive) {
            calculatePlaysLikeHazardMarkers(player, hazardCoordinates, elevationMap)
        } else {
            calculateActualHazardMarkers(player, hazardCoordinates)
        }

        // An unchanged result leaves the cache alone, so the thresholds keep measuring movement
        // from the last emitted positions. Small moves therefore add up until they cross a
        // threshold.
        return if (markers == lastComputationState?.markers) {
            HazardMarkersUpdate.NoChange
        } else {
            updateHazardMarkers(
                markers = markers,
                player = player,
                target = target,
                hazards = hazards,
                playsLikeActive = playsLikeActive,
                hasElevation = elevationMap.isNotEmpty(),
            )
        }
    }

    private fun updateHazardMarkers(
        markers: List<HazardDistanceMarker>,
        player: Coordinate,
        target: Coordinate,
        hazards: List<Hazard>,
        playsLikeActive: Boolean,
        hasElevation: Boolean,
    ): HazardMarkersUpdate {
        // The whole state is replaced at once, and the hazards list is saved alongside the
        // markers.
        lastComputationState = HazardComputationState(
            player = player,
            target = target,
            hazards = hazards,
            playsLikeActive = playsLikeActive,
            hasElevation = hasElevation,
            markers = markers,
        )
        return HazardMarkersUpdate.Replace(markers)
    }

    private fun clearRenderedMarkers(): HazardMarkersUpdate {
        // If nothing is on screen, this returns NoChange. Otherwise it drops the cache and emits
        // one empty list, so repeated null positions produce only a single clear.
        return if (lastComputationState?.markers.orEmpty().isEmpty()) {
            HazardMarkersUpdate.NoChange
        } else {
            lastComputationState = null
            HazardMarkersUpdate.Replace(emptyList())
        }
    }

    /**
     * Forces the next combination to recompute and emit, even if the inputs have not moved.
     */
    fun reset() {
        lastComputationState = null
    }

    private fun buildMarkerCoordinates(
        target: Coordinate,
        hazards: List<Hazard>,
    ): List<Coordinate> {
        // Converts the radius into degrees using roughly 111,000 m per degree of latitude.
        // Longitude degrees shrink by cos(latitude): at latitude 60 the latitude delta is about
        // 0.00045° and the longitude delta about 0.0009°.
        val latDelta = RadiusMeters / 111_000.0
        val lngDelta = RadiusMeters / (111_000.0 * cos(Math.toRadians(target.latitude)))
        val minLat = target.latitude - latDelta
        val maxLat = target.latitude + latDelta
        val minLng = target.longitude - lngDelta
        val maxLng = target.longitude + lngDelta

        // A hazard whose bounding box does not overlap the target's box is skipped without any
        // per-vertex distance work.
        return hazards.mapNotNull { hazard ->
            if (hazard.maxLat < minLat || hazard.minLat > maxLat ||
                hazard.maxLng < minLng || hazard.minLng > maxLng
            ) {
                return@mapNotNull null
            }
            // This can still return null, because a box overlap does not guarantee that a vertex
            // lies within the radius.
            closestPointInRadius(hazard.polygon, target)
        }
    }
}
