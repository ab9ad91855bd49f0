/*
 * Hands the Long-keyed map of loaders unchanged to the given activity's handleLoaders.
 */
package com.dramebex.hole19.uilegacy.courses.preview

internal fun CoursePreviewActivity._onCreate6Loaders(instance: CoursePreviewActivity, loaders: Map<Long, Loader<*>>) {
    instance.handleLoaders(loaders)
}
