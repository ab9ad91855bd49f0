/*
 * Turns a player position, an optional aimed-at target and the current hole's tee and green
 * coordinates into "plays like" distances that account for height differences. Three
 * MutableStateFlow fields hold the player location, the target and the distance unit, and the
 * setters write them at any time. start() combines those fields with the provider's hole mapping
 * data, so each change recomputes a PlaysLikeDistances value. Each non-null result is also passed
 * back to the provider. setup or setupNoAccess only forward to the provider, and start reads the
 * provider's elevation map once per call.
 */
package hole19.shared.features.playslike.engine

import hole19.location.models.Coordinate
import hole19.shared.features.playslike.PlaysLikeProvider
import hole19.shared.features.playslike.data.elevationAt
import hole19.shared.features.playslike.models.ElevationDistance
import hole19.shared.features.playslike.models.PlaysLikeDistances
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.HoleMappingData
import hole19.sharedLegacy.domain.utils.DistanceConversion
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart

/**
 * All start() calls share the three state fields, so a setter call reaches every flow returned by
 * start.
 */
class PlaysLikeEngine @Inject constructor(
    private val playsLikeProvider: PlaysLikeProvider,
    private val playsLikeDistanceCalculator: PlaysLikeDistanceCalculator,
) {
    /**
     * Stays null until setDistanceUnit is called, and start filters out null, so no distances are
     * emitted before a unit is set.
     */
    private val distanceUnit = MutableStateFlow<DistanceUnit?>(null)
    private val userLocation = MutableStateFlow<Coordinate?>(null)
    /**
     * Unlike the other two fields, null is never filtered out here, so distances can be emitted
     * with no target; the target-related results are then null.
     */
    private val targetCoordinate = MutableStateFlow<Coordinate?>(null)

    /**
     * StateFlow ignores a value equal to the current one, so sending the same coordinate twice
     * does not trigger a new calculation.
     */
    fun setUserLocation(coordinate: Coordinate) {
        this.userLocation.value = coordinate
    }

    fun setTargetCoordinate(coordinate: Coordinate) {
        this.targetCoordinate.value = coordinate
    }

    /**
     * Forwards the course id and hole list to the provider unchanged; this engine keeps no copy of
     * them.
     */
    suspend fun setup(courseId: String, holesData: List<HoleMappingData>) {
        playsLikeProvider.setup(
            courseId,
            holesData,
        )
    }

    suspend fun setupNoAccess() {
        playsLikeProvider.setupNoAccess()
    }

    suspend fun start(
        holeSequence: Int,
        defaultUserCoordinate: Coordinate?,
    ): Flow<PlaysLikeDistances?> {
        // The map is read only once for this start call and is not refreshed. If it is null,
        // calculateDistances receives an empty map, and every emission of the returned flow is
        // null.
        val elevationMap = playsLikeProvider.getElevationMap()

        // onStart emits the fallback coordinate before any real update, so a distance can be shown
        // before the first GPS fix. Nulls from either source are then dropped.
        val userLocationFlow = userLocation
            .onStart { if (defaultUserCoordinate != null) emit(defaultUserCoordinate) }
            .filterNotNull()

        // combine emits nothing until all four flows have produced a value, and then recomputes
        // whenever any one changes. holeSequence is 1-based: hole 3 reads index 2, and a sequence
        // beyond the list throws IndexOutOfBoundsException inside the flow.
        return combine(
            flow = targetCoordinate,
            flow2 = userLocationFlow,
            flow3 = distanceUnit.filterNotNull(),
            flow4 = playsLikeProvider.observeHoleMappingData().filterNotNull()
                .filter { it.isNotEmpty() }, // make sure list is not empty
            transform = { targetCoordinate, userLocation, distanceUnit, holesMappingData ->
                val currentHoleMappingData = holesMappingData[holeSequence - 1]

                val adjustedUserLocation = calculateUserLocation(
                    greenCenterCoordinate = currentHoleMappingData.greenCenterCoordinate,
                    teeCoordinate = currentHoleMappingData.teeCoordinate,
                    userLocation = userLocation,
                )

                val coordinates = CoordinatesBundle(
                    targetCoordinate = targetCoordinate,
                    playerCoordinate = adjustedUserLocation,
                    teeCoordinate = currentHoleMappingData.teeCoordinate,
                    greenFrontCoordinate = currentHoleMappingData.greenFrontCoordinate,
                    greenCenterCoordinate = currentHoleMappingData.greenCenterCoordinate,
                    greenBackCoordinate = currentHoleMappingData.greenBackCoordinate,
                )

                val isImperialUnit = distanceUnit.isImperial

                val distances = calculateDistances(
                    holeSequence = holeSequence,
                    coordinates = coordinates,
                    useYards = isImperialUnit,
                    elevationMap = elevationMap ?: emptyMap(),
                )

                if (distances != null) {
                    // Only complete results are pushed to the provider, while the flow itself
                    // still emits null to its collector.
                    playsLikeProvider.update(
                        distances,
                    )
                }
                distances
            },
        )
    }

    /**
     * Setting a unit wakes up every active flow from start, which re-emits all distances converted
     * to the new unit.
     */
    fun setDistanceUnit(distanceUnit: DistanceUnit) {
        this.distanceUnit.value = distanceUnit
    }

    /**
     * Falls back to the tee when the user is 1000 or more away from the green center.
     */
    private fun calculateUserLocation(
        greenCenterCoordinate: Coordinate,
        teeCoordinate: Coordinate,
        userLocation: Coordinate,
    ): Coordinate {
        // The threshold below compares in whatever unit distanceTo returns.
        val greenDistance = greenCenterCoordinate.distanceTo(userLocation)

        // A reading 250 away from the green center is kept. A reading 1200 away is replaced by the
        // tee, so a player far off the course sees distances as if from the tee box.
        return if (greenDistance < 1000) {
            userLocation
        } else {
            teeCoordinate
        }
    }

    private fun calculateDistances(
        holeSequence: Int,
        coordinates: CoordinatesBundle?,
        useYards: Boolean,
        elevationMap: Map<Coordinate, Double>,
    ): PlaysLikeDistances? {
        // The coordinates check never fails for the calls shown. An empty map, which start passes
        // in place of a null map, ends the calculation here.
        if (coordinates == null || elevationMap.isEmpty()) return null

        // A missing elevation for the player, tee or any of the three green points cancels the
        // whole result, not just the field that needs it.
        val playerElevation = elevationMap.elevationAt(coordinates.playerCoordinate) ?: return null
        // The target is optional, so a missing target or target elevation only leaves the two
        // target-related entries null.
        val targetElevation = coordinates.targetCoordinate?.let { elevationMap.elevationAt(it) }
        val greenFrontElevation = elevationMap.elevationAt(coordinates.greenFrontCoordinate) ?: return null
        val greenCenterElevation = elevationMap.elevationAt(coordinates.greenCenterCoordinate) ?: return null
        val greenBackElevation = elevationMap.elevationAt(coordinates.greenBackCoordinate) ?: return null
        val teeElevation = elevationMap.elevationAt(coordinates.teeCoordinate) ?: return null

        // Uphill targets give a positive elevation, e.g. target at 45 and player at 40 gives 5.
        // The `!!` cannot fail here because targetElevation is only non-null when targetCoordinate
        // was non-null.
        val deltaTarget = targetElevation?.let {
            val elevation = it - playerElevation
            ElevationDistance(
                distance = convertDistance(
                    distance = calculatePlaysLikeDistance(
                        distance = coordinates.playerCoordinate.distanceTo(coordinates.targetCoordinate!!),
                        elevation = elevation,
                    ),
                    useYards = useYards,
                ),
                elevation = convertElevation(
                    elevation = elevation,
                    useYards = useYards,
                ),
            )
        }

        // This measures from target to green center, so the height is the green center minus the
        // target, not minus the player.
        val deltaPin = targetElevation?.let { tElevation ->
            val elevation = greenCenterElevation - tElevation
            ElevationDistance(
                distance = convertDistance(
                    distance = calculatePlaysLikeDistance(
                        distance = coordinates.targetCoordinate!!.distanceTo(coordinates.greenCenterCoordinate),
                        elevation = elevation,
                    ),
                    useYards = useYards,
                ),
                elevation = convertElevation(
                    elevation = elevation,
                    useYards = useYards,
                ),
            )
        }

        // Front, center and back use the same player-relative height difference that is later
        // reported as their elevation.
        val front = calculatePlaysLikeDistance(
            distance = coordinates.playerCoordinate.distanceTo(coordinates.greenFrontCoordinate),
            elevation = greenFrontElevation - playerElevation,
        )

        val center = calculatePlaysLikeDistance(
            distance = coordinates.playerCoordinate.distanceTo(coordinates.greenCenterCoordinate),
            elevation = greenCenterElevation - playerElevation,
        )

        val back = calculatePlaysLikeDistance(
            distance = coordinates.playerCoordinate.distanceTo(coordinates.greenBackCoordinate),
            elevation = greenBackElevation - playerElevation,
        )

        // Unlike the green points, the tee distance is not adjusted for elevation. Only its
        // elevation field carries the height difference.
        val tee = coordinates.playerCoordinate.distanceTo(coordinates.teeCoordinate)

        // The "actual" fields hold the flat distances, before elevation adjustment, so callers can
        // show both values side by side.
        return PlaysLikeDistances(
            holeSequence = holeSequence,
            playerToTarget = deltaTarget,
            targetToGreen = deltaPin,
            playerToGreenFront = ElevationDistance(
                distance = convertDistance(
                    distance = front,
                    useYards = useYards,
                ),
                elevation = convertElevation(
                    elevation = greenFrontElevation - playerElevation,
                    useYards = useYards,
                ),
            ),
            playerToGreenCenter = ElevationDistance(
                distance = convertDistance(
                    distance = center,
                    useYards = useYards,
                ),
                elevation = convertElevation(
                    elevation = greenCenterElevation - playerElevation,
                    useYards = useYards,
                ),
            ),
            playerToGreenBack = ElevationDistance(
                distance = convertDistance(
                    distance = back,
                    useYards = useYards,
                ),
                elevation = convertElevation(
                    elevation = greenBackElevation - playerElevation,
                    useYards = useYards,
                ),
            ),
            playerToTee = ElevationDistance(
                distance = convertDistance(
                    distance = tee,
                    useYards = useYards,
                ),
                elevation = convertElevation(
                    elevation = teeElevation - playerElevation,
                    useYards = useYards,
                ),
            ),
            actualPlayerToTargetDistance = coordinates.targetCoordinate?.let {
                // The flat target distance is null exactly when there is no target, even if the
                // target's elevation was missing.
                convertDistance(
                    distance = coordinates.playerCoordinate.distanceTo(
                        coordinate = it,
                    ),
                    useYards = useYards,
                )
            },
            actualTargetToGreenDistance = coordinates.targetCoordinate?.let {
                // Same rule as above: null only when no target is set.
                convertDistance(
                    distance = it.distanceTo(
                        coordinate = coordinates.greenCenterCoordinate,
                    ),
                    useYards = useYards,
                )
            },
            actualPlayerToGreenFrontDistance = convertDistance(
                distance = coordinates.playerCoordinate.distanceTo(coordinates.greenFrontCoordinate),
                useYards = useYards,
            ),
            actualPlayerToGreenCenterDistance = convertDistance(
                distance = coordinates.playerCoordinate.distanceTo(coordinates.greenCenterCoordinate),
                useYards = useYards,
            ),
            actualPlayerToGreenBackDistance = convertDistance(
                distance = coordinates.playerCoordinate.distanceTo(coordinates.greenBackCoordinate),
                useYards = useYards,
            ),
        )
    }

    /**
     * Takes a 2D measurement and applies the elevation to make it 3D
     */
    private fun calculatePlaysLikeDistance(
        distance: Int,
        elevation: Double,
        offset: Double = 0.0,
    ): Int {
        // Every caller in this class leaves the offset at its default of 0.0.
        return playsLikeDistanceCalculator.calculate(
            distance,
            elevation,
            offset,
        )
    }

    private fun convertDistance(
        distance: Int,
        useYards: Boolean,
    ): Int {
        // Distances are passed through as is for metric and converted from meters to yards
        // otherwise.
        return if (!useYards) {
            distance
        } else {
            DistanceConversion.convertMetersToYards(distance)
        }
    }

    private fun convertElevation(
        elevation: Double,
        useYards: Boolean,
    ): Int {
        // Metric elevations are rounded, e.g. 12.6 becomes 13. Imperial elevations are converted
        // from meters to feet, so the elevation unit differs from the yards used for distance.
        return if (!useYards) {
            elevation.roundToInt()
        } else {
            DistanceConversion.convertMetersToFeet(elevation.toFloat())
        }
    }
}
