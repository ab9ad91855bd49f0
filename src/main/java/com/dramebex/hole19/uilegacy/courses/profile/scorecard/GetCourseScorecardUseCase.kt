/*
 * Loads a course scorecard together with the user's account, converts metre distances to yards
 * when the account's unit is imperial, and builds per-tee front/back/total summaries for the UI
 * model. `invoke` runs both requests and zips them, `convertDistancesToYards` transforms the
 * response, and `computesInOutValues` fills the summaries last. All steps mutate the same response
 * and tee objects in place rather than copying them.
 */
package com.dramebex.hole19.uilegacy.courses.profile.scorecard

import com.dramebex.hole19.data.network.apis.CoursesAPI
import com.dramebex.hole19.data.network.models.response.course.scorecard.CourseProfileScorecardInOutResponse
import com.dramebex.hole19.data.network.models.response.course.scorecard.CourseProfileScorecardResponse
import com.dramebex.hole19.data.network.models.response.course.scorecard.CourseProfileScorecardTeeResponse
import com.dramebex.hole19.data.repository.UserAccountRepository
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.utils.DistanceConversion
import io.reactivex.Single
import javax.inject.Inject
import kotlin.math.roundToLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

class GetCourseScorecardUseCase @Inject constructor(
    private val coursesApi: CoursesAPI,
    private val userAccountRepository: UserAccountRepository
) {

    companion object {
        const val IN = "IN"
        const val OUT = "OUT"
        const val TOTAL = "TOTAL"
    }

    /**
     * Tees are sorted by their current distance, largest first, so every tee distance must be a
     * non-null integer string. The first tee's hole count picks the layout for all tees, and an
     * empty tee list throws. Counts other than 18 or 9 return the sorted tees with `inOUtValue`
     * left unset.
     */
    fun computesInOutValues(scorecard: CourseProfileScorecardResponse): List<CourseProfileScorecardTeeResponse> {
        val courseScorecardTeeResponseList =
            scorecard.tees.sortedByDescending { it.distance!!.toInt() }

        if (scorecard.tees.first().holes.size == 18) {
            courseScorecardTeeResponseList.forEach { scorecardTees ->
                val firstNine = scorecardTees.holes.filter { it.sequence <= 9 }
                val lastNine = scorecardTees.holes.filter { it.sequence > 9 }

                // Float sums are truncated by `toInt`. For example, back holes summing to 3105.0
                // and front holes to 3012.0 give IN 3105, OUT 3012 and TOTAL 6117.
                val lastNineDistance = lastNine.map { it.distance }.sum().toInt()
                val firstNineDistance = firstNine.map { it.distance }.sum().toInt()

                val totalDistance = firstNineDistance + lastNineDistance
                val inValue = lastNine.sumOf { it.par }
                val outValue = firstNine.sumOf { it.par }

                // This overwrites the tee distance with the sum of its holes, so the sort above
                // used the value from before this point.
                scorecardTees.distance = totalDistance.toString()

                val scorecardDistances = listOf(
                    CourseProfileScorecardInOutResponse(
                        lastNineDistance,
                        inValue,
                        IN
                    ),
                    CourseProfileScorecardInOutResponse(
                        firstNineDistance,
                        outValue,
                        OUT
                    ),
                    CourseProfileScorecardInOutResponse(
                        totalDistance,
                        inValue + outValue,
                        TOTAL
                    )
                )
                // The summaries are stored in IN, OUT, TOTAL order.
                scorecardTees.inOUtValue = scorecardDistances
            }
        } else if (scorecard.tees.first().holes.size == 9) {
            courseScorecardTeeResponseList.forEach { scorecardTees ->
                val outDistance = scorecardTees.holes.map { it.distance }.sum().toInt()
                val outValue = scorecardTees.holes.sumOf { it.par }

                scorecardTees.distance = outDistance.toString()

                // A nine-hole course has no back nine, so OUT and TOTAL carry identical distance
                // and par.
                val scorecardDistances = listOf(
                    CourseProfileScorecardInOutResponse(
                        outDistance,
                        outValue,
                        OUT
                    ),
                    CourseProfileScorecardInOutResponse(
                        outDistance,
                        outValue,
                        TOTAL
                    )
                )

                scorecardTees.inOUtValue = scorecardDistances
            }
        }
        return courseScorecardTeeResponseList
    }

    /**
     * Distances are converted only when the unit is imperial; metric responses keep metres. Either
     * way, the rounding and summary steps below run, and the unit is returned unchanged.
     */
    fun convertDistancesToYards(
        unit: DistanceUnit,
        response: CourseProfileScorecardResponse
    ): Pair<CourseProfileScorecardUiModel, DistanceUnit> {
        if (unit.isImperial) {
            val tees = response.tees
            val teeIterator = tees.listIterator()

            while (teeIterator.hasNext()) {
                val tee = teeIterator.next()

                // The tee distance is truncated to an integer before conversion. This only matters
                // for the sort, because the tee distance is replaced later by the sum of its
                // holes.
                tee.distance = DistanceConversion.convertMetersToYards(tee.distance!!.toInt()).toString()

                val holeIterator = tee.holes.listIterator()
                while (holeIterator.hasNext()) {
                    val hole = holeIterator.next()
                    hole.distance = DistanceConversion.convertMetersToYards(hole.distance)
                }
            }

            response.tees = tees
        }

        // Hole distances are rounded to whole numbers before summing, so 145.6 becomes 146.0 and
        // the IN/OUT totals add up the displayed values.
        response.tees.forEach { tee ->
            tee.holes.forEach { hole ->
                hole.distance = hole.distance.roundToLong().toFloat()
            }
        }

        response.tees = computesInOutValues(response)

        val courseProfileScorecardUiModel: CourseProfileScorecardUiModel = response.toViewModel()

        return courseProfileScorecardUiModel to unit
    }

    /**
     * The scorecard and account requests start on the Main dispatcher, and `zip` waits for both.
     * An error from either one fails the returned Single.
     */
    operator fun invoke(coursePublicId: String): Single<Pair<CourseProfileScorecardUiModel, DistanceUnit>> {
        val coursesScorecardObservable =
            rxSingle(Dispatchers.Main) { coursesApi.getScorecardByPublicId(coursePublicId) }

        val distanceUnitObservable =
            rxSingle(Dispatchers.Main) { userAccountRepository.getUserAccount() }

        return Single
            .zip(
                coursesScorecardObservable,
                distanceUnitObservable
            ) { courseProfileScorecardObservable, userAccountObservable ->
                courseProfileScorecardObservable to userAccountObservable.distanceUnit
            }.map { (courseProfileScorecardObservable, distanceUnit) ->
                convertDistancesToYards(distanceUnit, courseProfileScorecardObservable)
            }
    }
}
