/*
 * Holds a list of suggested user previews, empty until assigned.
 */
package com.dramebex.hole19.data.network.models.response.social

class UserSuggestionsBatch {
    var users: List<UserPreviewResponse> = arrayListOf()
}
