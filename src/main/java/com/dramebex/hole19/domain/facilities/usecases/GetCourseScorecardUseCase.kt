/*
 * Builds a course scorecard for display: it fetches the raw scorecard, converts hole distances to
 * the user's unit, and adds per-tee subtotal rows. invoke drives the flow in order: fetch, then
 * convertDistancesToYards, then computesInOutValues. Each step mutates the same response objects
 * in place, so later steps see earlier changes. Rounding has to run before the totals so that the
 * subtotal rows match the hole values shown.
 */
package com.dramebex.hole19.domain.facilities.usecases

import com.dramebex.hole19.data.network.apis.CoursesAPI
import com.dramebex.hole19.data.network.models.response.course.scorecard.CourseProfileScorecardInOutResponse
import com.dramebex.hole19.data.network.models.response.course.scorecard.CourseProfileScorecardResponse
import com.dramebex.hole19.data.network.models.response.course.scorecard.CourseProfileScorecardTeeResponse
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.uilegacy.courses.profile.scorecard.CourseProfileScorecardUi
import com.dramebex.hole19.uilegacy.courses.profile.scorecard.toViewModel
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.utils.DistanceConversion
import javax.inject.Inject

/**
 * Interactor to get course profile scorecard.
 */
class GetCourseScorecardUseCase @Inject constructor(
    private val coursesApi: CoursesAPI,
    private val userAccountRepository: UserAccountRepository
) {

    /**
     * Labels stored in each subtotal row's third field.
     */
    companion object {
        const val IN = "IN"
        const val OUT = "OUT"
        const val TOTAL = "TOTAL"
    }

    /**
     * Needs at least one tee, because first() is called on the tee list.
     */
    fun computesInOutValues(scorecard: CourseProfileScorecardResponse): List<CourseProfileScorecardTeeResponse> {
        // Tees are ordered longest first, using each tee's current distance string, which must
        // parse as an Int.
        val scorecardTees = scorecard.tees.sortedByDescending { it.distance!!.toInt() }
        // The case is chosen by the first tee's hole count in the unsorted list; any count other
        // than 9 or 18 returns the sorted tees with no subtotal rows added.
        when (scorecard.tees.first().holes.size) {
            9 -> scorecardTees.forEach { tee ->
                val holes = tee.holes
                // Float distances are summed and then truncated; for example, 9 holes totalling
                // 3012.0 give 3012.
                val out = holes.map { it.distance }.sum().toInt()
                val par = holes.sumOf { it.par }
                // The tee distance is replaced by the sum of its holes, so it agrees with the
                // rows.
                tee.distance = out.toString()
                tee.inOUtValue = listOf(
                    CourseProfileScorecardInOutResponse(out, par, OUT),
                    CourseProfileScorecardInOutResponse(out, par, TOTAL)
                )
            }
            18 -> scorecardTees.forEach { tee ->
                val holes = tee.holes
                // Holes are split by sequence: 1 to 9 is the front nine and 10 and above is the
                // back nine.
                val tOfFirstNine = holes.filter { it.sequence <= 9 }
                val tOfBackNine = holes.filter { it.sequence > 9 }
                val tot = tOfFirstNine.map { it.distance }.sum().toInt() + tOfBackNine.map { it.distance }.sum().toInt()
                val outValue = tOfBackNine.map { it.distance }.sum().toInt()
                val inValue = tOfFirstNine.map { it.distance }.sum().toInt()
                val outPar = tOfBackNine.sumOf { it.par }
                val inPar = tOfFirstNine.sumOf { it.par }

                tee.distance = tot.toString()
                // The back-nine sum is placed under IN and the front-nine sum under OUT. For
                // example, a front nine of 3000 and a back nine of 3100 give a TOTAL of 6100.
                tee.inOUtValue = listOf(
                    CourseProfileScorecardInOutResponse(outValue, outPar, IN),
                    CourseProfileScorecardInOutResponse(inValue, inPar, OUT),
                    CourseProfileScorecardInOutResponse(tot, outPar + inPar, TOTAL)
                )
            }
        }

        return scorecardTees
    }

    /**
     * Conversion happens only for imperial units, but the rounding and subtotals run for every
     * unit.
     */
    fun convertDistancesToYards(unit: DistanceUnit, response: CourseProfileScorecardResponse): Pair<CourseProfileScorecardUi, DistanceUnit> {
        // Converting to Imperial units
        if (unit.isImperial) {
            val tees = response.tees
            for (tee in tees) {
                // String to Int
                val distance = tee.distance!!.toInt()
                tee.distance = DistanceConversion.convertMetersToYards(distance).toString()

                // For example, a 150 m hole becomes 164.04 here and is rounded to 164 below.
                for (hole in tee.holes) {
                    // Meter to Yards by multiplying with the conversion factor
                    hole.distance = hole.distance * 1.0936f
                }
            }
            response.tees = tees
        }
        // Normalizing to Integer values for better presentation
        for (tee in response.tees) {
            for (hole in tee.holes) {
                hole.distance = Math.round(hole.distance.toDouble()).toFloat()
            }
        }

        // Mapping already converted and normalized values to the InOutUi model
        // We need DistanceUnit clarification, to understand what metrics are we displaying
        response.tees = computesInOutValues(response).toMutableList()

        return response.toViewModel() to unit
    }

    /**
     * The distance unit comes from the user's account, and the same unit is returned with the view
     * model.
     */
    suspend operator fun invoke(courseId: String): Pair<CourseProfileScorecardUi, DistanceUnit> {
        val response = coursesApi.getScorecardByPublicId(courseId)
        val user = userAccountRepository.getUserAccount()
        return convertDistancesToYards(user.distanceUnit, response)
    }
}
