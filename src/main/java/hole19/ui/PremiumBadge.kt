package hole19.ui

import androidx.annotation.DrawableRes
import com.dramebex.hole19.ui.R

/** The badge a premium tier shows next to its features. */
enum class PremiumBadge(@DrawableRes val drawableResId: Int) {
    Pro(R.drawable.ic_premium_badge),
    Intelligence(R.drawable.ic_ds19_intelligence),
    Lite(R.drawable.ic_premium_badge_lite),
}
