/*
 * Lays out a user avatar with a premium badge, sizing both as fractions of this view's width on
 * every measure pass. The centerOnImage attribute, read once at construction, picks the centered
 * fractions and pins the avatar to the bottom center. setup fills the avatar from a URL and name,
 * then shows the tier's badge or hides it when the tier has none.
 */
package com.dramebex.hole19.ui.widgets.avatars

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ViewUserAvatarWithBadgeBinding
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import com.dramebex.hole19.uilegacy.premium.getBadge
import hole19.core.extensions.dimen
import hole19.ui.extensions.getDrawable
import hole19.ui.extensions.withTypedArray

class H19UserAvatarWithBadgeView(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding: ViewUserAvatarWithBadgeBinding = ViewUserAvatarWithBadgeBinding.inflate(LayoutInflater.from(context), this, true)
    private val basePremiumBadgePercentSize: Double = 0.31
    private val baseAvatarPercentSize: Double = 0.88
    private val basePremiumBadgeCenteredPercentSize: Double = 0.31
    private val baseAvatarCenteredPercentSize: Double = 0.90

    /**
     * Lazy so the dimension is looked up only when a measure pass first needs it.
     */
    private val defaultSize: Int by lazy {
        context.dimen(R.dimen.ui_avatar_with_badge_small_size)
    }

    private var centerOnImage: Boolean = false

    init {
        withTypedArray(attrs, R.styleable.H19UserAvatarView) { ta ->
            centerOnImage = ta.getBoolean(R.styleable.H19UserAvatarView_centerOnImage, false)
        }

        binding.userAvatar.setCustomSize()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthModes = MeasureSpec.getMode(widthMeasureSpec)

        // Without an exact width, such as wrap_content, the view falls back to the small default
        // size; the height spec is never used for sizing.
        val widthSize = if (widthModes != MeasureSpec.EXACTLY) {
            defaultSize
        } else {
            MeasureSpec.getSize(widthMeasureSpec)
        }

        var avatarPercentSize = baseAvatarPercentSize
        var premiumBadgePercentSize = basePremiumBadgePercentSize

        if (centerOnImage) {
            avatarPercentSize = baseAvatarCenteredPercentSize
            premiumBadgePercentSize = basePremiumBadgeCenteredPercentSize
        }

        // For example, a width of 100 px gives an 88 px avatar and a 31 px badge, or 90 px and 31
        // px when centered; toInt truncates any fraction.
        val avatarSize = (widthSize * avatarPercentSize).toInt()
        val badgeSize = (widthSize * premiumBadgePercentSize).toInt()

        // The cast assumes the avatar's layout params are FrameLayout.LayoutParams; any other type
        // throws ClassCastException.
        val userAvatarLayoutParams = (binding.userAvatar.layoutParams as LayoutParams).apply {
            width = avatarSize
            height = avatarSize
        }

        if (centerOnImage) {
            userAvatarLayoutParams.gravity = Gravity.BOTTOM or Gravity.CENTER
        }

        binding.userAvatar.layoutParams = userAvatarLayoutParams

        binding.premiumBadge.layoutParams = binding.premiumBadge.layoutParams.apply {
            width = badgeSize
            height = badgeSize
        }

        // The children's params change before this call, so it measures them with the new sizes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setup(url: String?, name: String, premiumTier: PremiumTier) {
        binding.userAvatar.setup(url, name)

        val badge = premiumTier.getBadge()

        binding.premiumBadge.isVisible = badge != null
        binding.premiumBadge.setImageDrawable(badge?.let { getDrawable(it.drawableResId) })
    }
}
