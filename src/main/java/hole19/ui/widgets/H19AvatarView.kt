/*
 * Image view that crops its picture into a rounded square whose side and corner radius come from
 * an AvatarSize, set from the av_avatarSize XML attribute or by setSize. setSize rebuilds the
 * shape and requests layout, and onMeasure then forces both dimensions to that size's dimension
 * unless setCustomSize has switched the view to the parent's measure specs.
 */
package hole19.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.dramebex.hole19.ui.R
import hole19.core.extensions.dpToPxF
import hole19.ui.extensions.dimen
import hole19.ui.extensions.withTypedArray

open class H19AvatarView(
        context: Context,
        attributeSet: AttributeSet? = null
) : ShapeableImageView(context, attributeSet) {

    var avatarSize: AvatarSize = AvatarSize.Default

    /**
     * Once set by setCustomSize it is never cleared, so later setSize calls only change the
     * corners.
     */
    private var useCustomSize = false

    init {
        scaleType = ImageView.ScaleType.CENTER_CROP
        withTypedArray(attributeSet, R.styleable.H19AvatarView) {
            // A negative index means the attribute is not set
            val index = it.getInt(R.styleable.H19AvatarView_av_avatarSize, -1)
            // The attribute's integer is taken as an ordinal of AvatarSize.
            setSize(if (index >= 0) AvatarSize.values()[index] else AvatarSize.Default)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setBackgroundColor(context.getColor(R.color.ui_grey_6))
        if (!useCustomSize) {
            // EXACTLY ignores whatever the layout params ask, so width and height always equal the
            // size's dimension.
            super.onMeasure(
                    View.MeasureSpec.makeMeasureSpec(dimen(avatarSize.sizeResId), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(dimen(avatarSize.sizeResId), View.MeasureSpec.EXACTLY)
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    @Deprecated("Should be avoided, use setSize instead")
    fun setCustomSize() {
        useCustomSize = true
        setSize(AvatarSize.MEDIUM)
    }

    fun setSize(size: AvatarSize) {
        shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setAllCorners(CornerFamily.ROUNDED, dimen(size.cornerRadiusRes).toFloat())
                .build()

        avatarSize = size

        requestLayout()
    }

    fun withStroke() {
        // Both values are cut to whole pixels before use.
        val padding = 2.dpToPxF.toInt()
        strokeWidth = 1.dpToPxF.toInt().toFloat()
        strokeColor = ContextCompat.getColorStateList(context, R.color.ui_white)
        setPadding(padding, padding, padding, padding)
    }

}
