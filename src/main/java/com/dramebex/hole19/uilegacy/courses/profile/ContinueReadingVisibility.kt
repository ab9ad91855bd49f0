/*
 * Shows the continue-reading container only when the course description is ellipsized, and removes
 * it from layout with GONE otherwise.
 */
package com.dramebex.hole19.uilegacy.courses.profile

import android.view.View
import com.dramebex.hole19.databinding.CourseProfileInfoBinding
import hole19.ui.extensions.isEllipsized

internal class ContinueReadingVisibility(
    private val view: View,
    private val binding: CourseProfileInfoBinding,
) : Runnable {

    override fun run() {
        binding.continueReadingContainer.visibility =
            if (binding.courseDescription.isEllipsized) View.VISIBLE else View.GONE
    }
}
