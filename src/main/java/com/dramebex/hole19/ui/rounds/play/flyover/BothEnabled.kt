/*
 * Returns true only when the user has enabled the feature and a tee is selected.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

class BothEnabled {

    operator fun invoke(isUserEnabled: Boolean, isTeeSelected: Boolean) =
            isUserEnabled && isTeeSelected

}
