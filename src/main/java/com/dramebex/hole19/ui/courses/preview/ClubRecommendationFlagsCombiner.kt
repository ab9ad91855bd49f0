/*
 * Gives true only when recommendations are both enabled and active.
 */
package com.dramebex.hole19.ui.courses.preview

class ClubRecommendationFlagsCombiner {

    fun combine(enabled: Boolean, active: Boolean): Boolean = enabled && active
}
