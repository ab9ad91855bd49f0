/*
 * Wraps a no-argument function as a view click listener, ignoring which view was clicked.
 */
package com.dramebex.hole19.ui.courses.search.courses

import android.view.View

private class SearchCourseByNameClickListener(
    private val onClick: () -> Unit,
) : View.OnClickListener {
    override fun onClick(view: View) = onClick()
}
