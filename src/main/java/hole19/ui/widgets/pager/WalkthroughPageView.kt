package hole19.ui.widgets.pager

import android.widget.ImageView
import androidx.annotation.ColorInt

/** A page of a showcase pager: its image, if any, and the colour the pager's footer takes on it. */
interface WalkthroughPageView {
    val pageImageView: ImageView?

    @get:ColorInt
    val pageFooterColor: Int
}
