/*
 * Three constants keyed course, locations and users after their names.
 */
package com.dramebex.hole19.analytics

enum class SearchType(val key: String) {
    COURSE("course"),
    LOCATIONS("locations"),
    USERS("users"),
}
