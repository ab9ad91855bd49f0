/*
 * A page of social users with a numeric cursor for the next page.
 */
package com.dramebex.hole19.domain.social.models

import com.dramebex.hole19.domain.pagination.v2.Pagination

data class SocialUserPaginationV2(
    val items: List<SocialUserModel>,
    override val nextCursor: Long? = null
) : Pagination<Long>
