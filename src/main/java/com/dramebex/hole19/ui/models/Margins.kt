/*
 * Four side margins, all zero by default, with a vertical/horizontal shorthand.
 */
package com.dramebex.hole19.ui.models

data class Margins(
    val top: Int = 0,
    val bottom: Int = 0,
    val left: Int = 0,
    val right: Int = 0,
) {
    /**
     * Example: Margins(vertical = 8, horizontal = 4) gives top 8, bottom 8, left 4, right 4.
     */
    constructor(vertical: Int = 0, horizontal: Int = 0) : this(vertical, vertical, horizontal, horizontal)
}
