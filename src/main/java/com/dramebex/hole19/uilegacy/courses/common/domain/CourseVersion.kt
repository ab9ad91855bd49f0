/*
 * Holds one version of a golf course with its holes and tees, and turns it plus a chosen tee into
 * a GolfUtils.CourseInfo. The name-based toCourseInfo picks the tee through getLastUsedTee, then
 * passes it to the tee-based overload, which reads par and ratings from it.
 */
package com.dramebex.hole19.uilegacy.courses.common.domain

import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import com.dramebex.hole19.ui.utils.CourseUtils

data class CourseVersion(
  val publicId: String,
  val localId: Long,
  val coursePublicId: String,
  val facilityId: String,
  val courseName: String,
  val location: String? = null,
  val countryCode: String? = null,
  val holes: List<CourseHole>,
  val tees: List<CourseTee>,
  val hasImages: Boolean = false,
  var hasHighResImagesSaved: Boolean = false,
  var isHighRes: Boolean = false,
  val coursePath: String,
) {
  val totalHoles: Int = holes.size

  /**
   * Throws NoSuchElementException when no tee has this name.
   */
  fun findTeeByName(teeName: String): CourseTee = tees.first { it.name == teeName }

  fun getCourseFullName(): String = CourseUtils.buildCourseFullName(courseName, coursePath)

  // Falls back to the longest tee when no tee matches the given name
  fun getLastUsedTee(teeName: String?): CourseTee {
    val tee = tees.firstOrNull { it.name == teeName } ?:
      requireNotNull(tees.maxByOrNull { it.totalDistance })
    return tee
  }

  /**
   * Throws NoSuchElementException when no tee has this id.
   */
  fun getTee(id: Long): CourseTee =
    tees.first { it.id == id }

  fun shouldDownloadCourseImages(): Boolean {
    // Missing images always need a download. With images present, isHighRes true and
    // hasHighResImagesSaved false, the result is still true.
    return !hasImages || (isHighRes && !hasHighResImagesSaved)
  }
}

fun CourseVersion.toCourseInfo(teeName: String) =
  toCourseInfo(this.getLastUsedTee(teeName))

fun CourseVersion.toCourseInfo(tee: CourseTee) = GolfUtils.CourseInfo(
  totalHoles = this.totalHoles,
  countryCode = this.countryCode ?: "",
  totalPar = tee.totalPar,
  slopeRating = tee.slopeRating,
  courseRating = tee.courseRating
)
