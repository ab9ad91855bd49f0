/*
 * A single settings cell with a visible avatar image whose label reads add photo or change photo,
 * depending on whether an avatar URL is set.
 */
package com.dramebex.hole19.ui.widgets

import android.content.Context
import android.util.AttributeSet

import com.dramebex.hole19.R
import com.dramebex.hole19.common.extensions.loadUrl

import hole19.ui.extensions.toVisible
import hole19.ui.widgets.H19CellView

class H19AvatarCellView(context: Context, attrs: AttributeSet? = null) : H19CellView(context, attrs) {

    /**
     * The URL is stored in the image view's tag, so the getter returns the last value set.
     */
    var avatarUrl: String?
        get() = binding.cellImage.tag as? String
        set(value) {
            binding.cellImage.tag = value
            binding.cellImage.loadUrl(value, placeholderRes = R.drawable.avatar_default)
            cellText = resources.getString(if (value == null) R.string.settings_addPhoto else R.string.settings_changePhoto)
        }

    init {
        binding.cellImage.toVisible()
        asSingleCell()
    }
}
