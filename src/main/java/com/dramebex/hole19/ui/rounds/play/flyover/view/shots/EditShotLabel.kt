/*
 * Edit-shot label that inflates its own layout, is placed by resource margins and links to
 * connectors at a fixed padding offset from its top-left.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view.shots

import android.content.Context
import com.dramebex.hole19.R
import hole19.core.extensions.dimen
import hole19.location.models.ViewPoint
import hole19.ui.extensions.inflate

class EditShotLabel(context: Context): AdvancedInputLabel(context) {
    override var labelPositioningMarginX: Int = context.dimen(R.dimen.edit_shot_label_margin_x)
    override var labelPositioningMarginY: Int = context.dimen(R.dimen.edit_shot_label_margin_y)

    private val labelPadding = context.dimen(R.dimen.adv_input_edit_target_padding).toFloat()

    init {
        inflate(R.layout.edit_shot_label, true)
    }

    /**
     * Does not depend on measured size; a padding of 12 gives (12, 12) within the label.
     */
    override fun getConnectionViewPoint(): ViewPoint = ViewPoint(labelPadding, labelPadding)

    class Builder(context: Context): AdvancedInputBuilder(context){
        // Created once per builder, so build() returns this same instance.
        private val label: AdvancedInputLabel = EditShotLabel(context)
        override fun getLabel(): AdvancedInputLabel = label
    }
}
