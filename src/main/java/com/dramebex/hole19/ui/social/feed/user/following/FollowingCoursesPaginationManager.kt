/*
 * Loads the courses a given user follows, one page at a time, and maps each page's followed
 * courses into facility profile UI items. Call init first: it stores the user id that every page
 * fetch reads, then asks the base class for the first page.
 */
package com.dramebex.hole19.ui.social.feed.user.following

import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.courses.models.FollowingCourses
import com.dramebex.hole19.domain.pagination.v2.PaginationManagerV2
import com.dramebex.hole19.ui.facilities.mappers.toUi
import com.dramebex.hole19.ui.facilities.models.FacilityProfileUi

import javax.inject.Inject

class FollowingCoursesPaginationManager @Inject constructor(
  private val userAccountRepository: UserAccountRepository
) : PaginationManagerV2<Long, FollowingCourses, FacilityProfileUi>() {
  /**
   * Unset until init runs; reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var userPublicId: String

  suspend fun init(userPublicId: String) {
      this.userPublicId = userPublicId
      requestFirstPage()
  }

  /**
   * The page key, which may be null, goes unchanged to the repository with the stored user id.
   */
  override suspend fun fetchPage(
    page: Long?
  ): FollowingCourses = userAccountRepository.getFollowedCourses(userPublicId, page)

  override fun mapDomainToUiItems(
    response: FollowingCourses
  ): List<FacilityProfileUi> = response.followedCourses.map { it.toUi() }
}
