/*
 * A page of social users carrying the next and refresh URLs for paging.
 */
package com.dramebex.hole19.domain.social.models

import com.dramebex.hole19.domain.pagination.v3.PaginationV3

data class SocialUserPaginationV3(
    val items: List<SocialUserModel>,
    override val nextUrl: String?,
    override val refreshUrl: String?
) : PaginationV3
