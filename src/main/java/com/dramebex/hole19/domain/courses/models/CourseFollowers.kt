/*
 * Holds one page of followers, the total follower count and the cursor for the next page.
 */
package com.dramebex.hole19.domain.courses.models

import com.dramebex.hole19.domain.pagination.v2.Pagination
import com.dramebex.hole19.domain.social.models.SocialUserModel

data class CourseFollowers(
    val followers: List<SocialUserModel>,
    val totalCount: Int,
    override val nextCursor: Long?
) : Pagination<Long>
