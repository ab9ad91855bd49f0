/*
 * Declares one-off course discovery effects, such as showing an error message resource.
 */
package com.dramebex.hole19.uilegacy.courses.discovery

import hole19.core.utils.TextResource

sealed interface CourseDiscoverySideEffect {
    data class ShowErrorMessage(val message: TextResource) : CourseDiscoverySideEffect
}
