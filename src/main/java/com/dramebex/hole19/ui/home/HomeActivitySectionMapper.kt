/*
 * Wraps HomeActivity.toSectionResult as a function from an id to an optional section.
 */
package com.dramebex.hole19.ui.home

internal class HomeActivitySectionMapper : (Int) -> HomeSection? {
    override fun invoke(id: Int): HomeSection? = HomeActivity.toSectionResult(id)

}
