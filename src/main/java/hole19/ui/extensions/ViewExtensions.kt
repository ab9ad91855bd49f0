package hole19.ui.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.graphics.drawable.RippleDrawable
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.UNSPECIFIED
import android.view.View.MeasureSpec.makeMeasureSpec
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.dramebex.hole19.ui.R

import hole19.core.extensions.dimen
import hole19.core.extensions.getInputMethodManager
import hole19.core.extensions.resolveColorAttribute

import java.util.concurrent.CancellationException

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

fun <T : View> T.applyLayoutParams(
    width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
): T {
    // This replaces any existing params, dropping earlier margins. It uses the margin type so
    // updateMargins can cast it.
    this.layoutParams =
        ViewGroup.MarginLayoutParams(
            width,
            height
        )
    return this
}

/**
 * Applies a parallax-like translation effect to each [View] in the list.
 * Typically used to create a layered scroll effect where the view parallax.
 *
 * @param factor The multiplier used to control how much the view should translate. Default is 0.65.
 * @param scrollPosition The scroll position used to calculate translation.
 * @param scrollThreshold Maximum translation distance. Defaults to 0.
 */
fun List<View>.applyParallaxEffect(
    factor: Float = 0.65F,
    scrollPosition: Int,
    scrollThreshold: Int = 0
) {
    // Unary minus applies after the cap, so the offset grows with scroll up to scrollThreshold and
    // then stops. For example, scroll 200, factor 0.65 and threshold 100 gives 130, capped to 100,
    // so translationY is -100. With the default threshold of 0, any non-negative scroll gives no
    // shift.
    val translationY = -(scrollPosition * factor).coerceAtMost(scrollThreshold.toFloat())
    forEach { view ->
        view.translationY = translationY
    }
}

fun View.childrenSequence(): Sequence<View> = ViewChildrenSequence(this)

/**
 * Converts any dimension resource ID to pixels.
 */
fun View.dimen(@DimenRes resourceId: Int): Int {
    return context.dimen(resourceId)
}

fun View.disable() {
    isEnabled = false
}

fun View.enable() {
    isEnabled = true
}

fun View.fadeIn(duration: Long = 300L, onEnd: (() -> Unit)? = null) {
    // Alpha is reset first, so the fade always starts from fully transparent, even if the view is
    // already showing.
    this.alpha = 0f
    this.visibility = View.VISIBLE
    this.animate()
        .alpha(1f)
        .setDuration(duration)
        .withEndAction {
            onEnd?.invoke()
        }
}

fun View.fadeOut(
    duration: Long = 300L, finalVisibility: Int = View.INVISIBLE, onEnd: (() -> Unit)? = null
) {
    this.animate()
        .alpha(0f)
        .setDuration(duration)
        .withEndAction {
            // The end action runs only when the animation ends normally. If another animate() call
            // cancels it, the visibility is not changed and onEnd is not called.
            this.visibility = finalVisibility
            onEnd?.invoke()
        }
}

/**
 * Finds the nearest ancestor of type [NestedScrollView] from this view,
 * or null if none is found.
 */
fun View.findNestedScrollViewParent(): NestedScrollView? {
    // The search starts at the parent, so the view itself is never returned even if it is a
    // NestedScrollView.
    var parent = this.parent
    while (parent != null) {
        if (parent is NestedScrollView) {
            return parent
        }
        parent = parent.parent
    }
    return null
}

fun View.focusAndShowKeyboard() {
    requestFocus()
    if (hasWindowFocus()) {
        // No need to wait for the window to get focus.
        showTheKeyboardNow()
    } else {
        // We need to wait until the window gets focus.
        viewTreeObserver.addOnWindowFocusChangeListener(object : ViewTreeObserver.OnWindowFocusChangeListener {
            override fun onWindowFocusChanged(hasFocus: Boolean) {
                // This listener can be called multiple times.
                if (!hasFocus) return

                // The window now has focus so go ahead and show the keyboard.
                showTheKeyboardNow()

                // No longer need the listener.
                viewTreeObserver.removeOnWindowFocusChangeListener(this)
            }
        })
    }
}

fun View.fragmentActivity(): FragmentActivity? = activity as? FragmentActivity

val View.activity: Activity?
    get() {
        var value = context
        // This unwraps ContextWrapper layers until an Activity is found. A context that is not a
        // wrapper, such as an application context, ends the walk with null.
        while (value is ContextWrapper) {
            if (value is Activity) return value
            value = value.baseContext
        }
        return null
    }

/**
 * Calls context.getColor([colorResId]) and returns [Int]
 */
fun View.getColor(@ColorRes colorResId: Int): Int {
    return context.getColor(colorResId)
}

/**
 * Calls ContextCompat.getColorStateList(context, [colorResId]) and returns [ColorStateList].
 * Prevents crashes when attempting to use unexpected colors from package name.
 */
fun View.getColorStateList(colorResId: Int): ColorStateList? {
    val result: Result<ColorStateList?> = try {
        // Cancellation is rethrown rather than turned into a fallback value.
        Result.success(ContextCompat.getColorStateList(context, colorResId))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    val path = ColorStateList.valueOf(colorResId)
    return if (result.isFailure) path else result.getOrNull()
}

/**
 * Calls context.getDrawable([drawableResId]) and returns [Drawable]
 */
fun View.getDrawable(@DrawableRes drawableResId: Int): Drawable? {
    return context.getDrawable(drawableResId)
}

/**
 * The stored attribute value is read as the enum ordinal, so the XML enum values must follow the
 * declaration order of T and stay within its entries. A missing or negative value falls back to
 * default.
 */
inline fun <reified T : Enum<T>> TypedArray.getEnum(index: Int, default: T): T =
    getInt(index, -1).takeIf { it >= 0 }?.let { enumValues<T>()[it] } ?: default

val AppCompatImageView.icon: Icon?
    // This returns null when the image view has no drawable.
    get() = drawable?.toBitmap()?.let { bitmap -> Icon.createWithBitmap(bitmap) }

/**
 * Calls context.getString([stringResId]) and returns [String]
 */
fun View.getString(@StringRes stringResId: Int): String = context.getString(stringResId)

/**
 * Calls context.getString([stringResId], [formatArgs]) and returns [String]
 */
fun View.getString(@StringRes stringResId: Int, vararg formatArgs: Any): String =
    context.getString(stringResId, *formatArgs)

fun View.hideKeyboard() {
    val service = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    service.hideSoftInputFromWindow(windowToken, 0)
}

fun View.keyboardVisibilityListener(): Flow<Boolean> {
    return onPreDrawFlow()
        .map {
            // Insets are null while the view is detached, which counts as keyboard closed.
            val isKeyboardOpen =
                ViewCompat.getRootWindowInsets(this)?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
            isKeyboardOpen
        }
        .distinctUntilChanged()
}

/**
 * Measures the view programmatically with optional exact [width] and [height].
 *
 * @param width Desired width in pixels. If null, view measures itself.
 * @param height Desired height in pixels. If null, view measures itself.
 */
fun View.measureProgrammatically(width: Int? = null, height: Int? = null) {
    // A null size is measured UNSPECIFIED with 0 as a placeholder, so the view picks its own size
    // on that axis.
    measure(
        makeMeasureSpec(width ?: 0, if (width != null) EXACTLY else UNSPECIFIED),
        makeMeasureSpec(height ?: 0, if (height != null) EXACTLY else UNSPECIFIED)
    )
    // Laying out at the origin makes the measured size the actual size.
    layout(0, 0, measuredWidth, measuredHeight)
}

fun View.onClickPreventMultiTaps(listener: (view: View) -> Unit) {
    val debounceTime = 500
    // The time is kept per listener, so each call starts a fresh window. Starting at 0 lets the
    // first tap through.
    var lastClickTime = 0L
    setOnClickListener {
        // Taps within 500 ms of the last accepted tap are dropped. For example, if a tap is
        // accepted at 10000, one at 10400 is ignored and one at 10500 runs.
        if (SystemClock.elapsedRealtime() - lastClickTime >= debounceTime) {
            lastClickTime = SystemClock.elapsedRealtime()
            listener(this)
        }
    }
}

fun View.onInsets(block: (content: Insets, bottom: Int) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
        val contentInsets = insets.getInsets(519)
        // This is 0 while the keyboard is hidden.
        val bottomInset = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        block(contentInsets, bottomInset)
        // The insets are returned unconsumed, so child views still receive them.
        insets
    }
}

/**
 * The listener returns true so the pending draw still goes ahead. A value is emitted before every
 * frame, so collectors must tolerate repeats.
 */
fun View.onPreDrawFlow(): Flow<Unit> = callbackFlow {
    val listener = ViewTreeObserver.OnPreDrawListener {
        trySendBlocking(Unit)
        true
    }
    viewTreeObserver.addOnPreDrawListener(listener)
    // Removing the listener when collection stops keeps it from outliving the flow.
    awaitClose { viewTreeObserver.removeOnPreDrawListener(listener) }
}

fun View.onSystemBarsInsets(block: (content: Insets) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
        val contentInsets = insets.getInsets(519)
        block(contentInsets)
        insets
    }
}

/**
 * This throws IllegalArgumentException when no Activity is found in the context chain.
 */
fun View.requireActivity(): Activity = requireNotNull(activity) { "Required activity is null" }

/**
 * A found Activity that is not an AppCompatActivity fails the same way as a missing one.
 */
fun View.requireAppCompatActivity(): AppCompatActivity =
    requireNotNull(activity as? AppCompatActivity) { "Required AppCompatActivity is null" }

/**
 * Applies round corners to a View based on its position within a group.
 *
 * This extension function dynamically sets the corner radius for the view,
 * giving the appearance of a "group" of views where the first and last items
 * have rounded top and bottom corners respectively, while middle items have
 * square corners.
 *
 * @param position The index of this view within the group (starting at 0).
 * @param itemsCount The total number of views in the group.
 * @param color The color of the view with rounded corners.
 */
fun View.roundedBackground(
    position: Int,
    itemsCount: Int,
    color: Int = context.resolveColorAttribute(R.attr.colorSurface)
) {
    // With itemsCount of 1, position 0 is both first and last, so all four corners are rounded.
    withRoundCorners(
        isFirst = position == 0,
        isLast = position == itemsCount - 1,
        color = color
    )
}

fun ViewBinding.roundedBackground(
    position: Int,
    itemsCount: Int,
    color: Int = root.context.resolveColorAttribute(R.attr.colorSurface)
) {
    root.roundedBackground(position, itemsCount, color)
}

fun View.selectableItemBackground(position: Int = 0, itemsCount: Int = 1) {
    setBackgroundResource(
        when {
            // This case must come first, because a single item would also match the next two
            // branches.
            position == 0 && itemsCount == 1 -> R.drawable.ripple_grey_6_rounded_corners
            position == 0 -> R.drawable.ripple_grey_6_top_rounded_corners
            position == itemsCount - 1 -> R.drawable.ripple_grey_6_bottom_rounded_corners
            else -> R.drawable.ripple_grey_6
        }
    )
}

fun ViewBinding.selectableItemBackground(position: Int = 0, itemsCount: Int = 1) {
    root.selectableItemBackground(position, itemsCount)
}

/**
 * Sets the background tint color of the view.
 *
 * @param color The color to apply to the background tint. If null, the tint is cleared.
 */
fun View.setBackgroundTintColor(@ColorRes color: Int?) {
    // A null color clears the tint instead of setting one.
    backgroundTintList = color?.let { getColorStateList(it) }
}

var ViewBinding.isInvisible: Boolean
    set(value) {
        root.isInvisible = value
    }
    get() = root.isInvisible

var ViewBinding.isVisible: Boolean
    set(value) {
        root.isVisible = value
    }
    get() = root.isVisible

fun ViewBinding.setOnClickListener(listener: (view: View) -> Unit) {
    root.setOnClickListener { listener(it) }
}

/**
 * Convenience method to call view.showSoftInput.
 */
fun View.showTheKeyboardNow() {
    // An unfocused view cannot receive the soft input, so nothing is requested.
    if (isFocused) {
        // Posting defers the request until work already queued on the view has run.
        post {
            getInputMethodManager(context).showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}

/**
 * Converts [Icon] to [Bitmap].
 * @receiver Icon
 * @param context The Context in which to load the drawable and get the bitmap.
 * @returns [Bitmap]
 */
fun Icon.toBitmap(context: Context): Bitmap? {
    return loadDrawable(context)?.toBitmap()
}

fun ViewBinding.toGone() {
    root.toGone()
}

fun View.toGone() {
    visibility = View.GONE
}

fun View.toInvisible() {
    visibility = View.INVISIBLE
}

fun ViewBinding.toVisible() {
    root.toVisible()
}

fun View.toVisible() {
    visibility = View.VISIBLE
}

fun View.toggleVisibility() {
    // INVISIBLE and GONE both become VISIBLE, while VISIBLE becomes GONE, never INVISIBLE.
    val visible = visibility != View.VISIBLE
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Update margin values of the view's layout params.
 */
fun ViewBinding.updateMargins(
    @Px left: Int? = null,
    @Px top: Int? = null,
    @Px right: Int? = null,
    @Px bottom: Int? = null
) {
    root.updateMargins(left = left, top = top, right = right, bottom = bottom)
}

/**
 * Update margin values of the view's layout params.
 */
fun View.updateMargins(
    @Px left: Int? = null,
    @Px top: Int? = null,
    @Px right: Int? = null,
    @Px bottom: Int? = null
) {
    // This throws if the current params are absent or are not MarginLayoutParams.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    // A null argument keeps the existing margin on that side.
    left?.let { params.leftMargin = it }
    top?.let { params.topMargin = it }
    right?.let { params.rightMargin = it }
    bottom?.let { params.bottomMargin = it }
    // Reassigning the params makes the view request a new layout with the new margins.
    layoutParams = params
}

/**
 * Toggle actual visibility depending on visible param
 */
fun View.visibleIf(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}

/** The same as [visibleIf]: shown when [visible], gone otherwise. */
fun View.setVisible(visible: Boolean) = visibleIf(visible)

/** The same as [View.setVisible], for a binding's root (named apart from ViewBinding.isVisible's setter on the JVM). */
@JvmName("setRootVisible")
fun ViewBinding.setVisible(visible: Boolean) {
    root.setVisible(visible)
}

/**
 * Applies corner radius to any individual corner of a new shape drawable set as the view's background.
 *
 * @param radius The radius in pixels to be set.
 * @param topLeft Whether to apply the corner radius to the top-left corner.
 * @param topRight Whether to apply the corner radius to the top-right corner.
 * @param bottomLeft Whether to apply the corner radius to the bottom-left corner.
 * @param bottomRight Whether to apply the corner radius to the bottom-right corner.
 * @param color The color resource to be used for the new shape's fill, default is [R.color.ui_white].
 */
fun View.withRoundCorners(
    radius: Float = resources.getDimension(R.dimen.ui_small_button_corner_radius),
    topLeft: Boolean = true, topRight: Boolean = true,
    bottomLeft: Boolean = true, bottomRight: Boolean = true,
    @ColorRes color: Int = R.color.ui_white
) {
    val shapeBuilder = ShapeAppearanceModel().toBuilder()

    if (topLeft) shapeBuilder.setTopLeftCorner(CornerFamily.ROUNDED, radius)
    if (topRight) shapeBuilder.setTopRightCorner(CornerFamily.ROUNDED, radius)
    if (bottomLeft) shapeBuilder.setBottomLeftCorner(CornerFamily.ROUNDED, radius)
    if (bottomRight) shapeBuilder.setBottomRightCorner(CornerFamily.ROUNDED, radius)

    // This shape is also the ripple's content. With no mask layer, the press ripple is clipped to
    // it, so the rounded corners bound the effect too. Corners left unset keep the default zero
    // size and stay square.
    val shapePath = MaterialShapeDrawable(shapeBuilder.build()).apply {
        fillColor = getColorStateList(color)
    }

    // Apply the new material shape drawable to the current view.
    background = RippleDrawable(
        ColorStateList.valueOf(getColor(R.color.ui_grey_6)),
        shapePath,
        null
    )
}

/**
 * Applies round corners to a View based on its position within a group.
 *
 * This extension function dynamically sets the corner radius for the view,
 * giving the appearance of a "group" of views where the first and last items
 * have rounded top and bottom corners respectively, while middle items have
 * square corners.
 *
 * @param radius The radius in pixels to be set.
 * @param isFirst Whether this is the first item in the group.
 * @param isLast Whether this is the last item in the group.
 * @param color The color of the view with rounded corners.
 */
fun View.withRoundCorners(
    radius: Float = resources.getDimension(R.dimen.ui_component_small_corner_radius),
    isFirst: Boolean = true, isLast: Boolean = true,
    @ColorRes color: Int = R.color.ui_white
) {
    when {
        // If this is the only item in the group, apply rounded corners to all sides.
        isFirst && isLast -> withRoundCorners(
            radius = radius,
            topLeft = true, topRight = true,
            bottomLeft = true, bottomRight = true,
            color = color
        )

        // If this is the first item in the group, apply rounded corners to the top.
        isFirst && !isLast -> withRoundCorners(
            radius = radius,
            topLeft = true, topRight = true,
            bottomLeft = false, bottomRight = false,
            color = color
        )

        // apply rounded corners to the bottom.
        !isFirst && isLast -> withRoundCorners(
            radius = radius,
            topLeft = false, topRight = false,
            bottomLeft = true, bottomRight = true,
            color = color
        )

        // Apply sharp corners for middle items in the group.
        else -> withRoundCorners(
            radius = radius,
            topLeft = false, topRight = false,
            bottomLeft = false, bottomRight = false,
            color = color
        )
    }
}

/**
 * Helper function for obtaining a TypedArray of attributes, allowing customization through [styleable] attributes.
 * Executes a block of code to handle the obtained attributes and recycles the TypedArray.
 *
 * @param attrs The AttributeSet from which attributes will be obtained.
 * @param styleable The array of attributes to be obtained.
 * @param defStyleAttr The default style attribute resource.
 * @param defStyleRes The default style resource.
 * @param body The code block to handle the obtained attributes.
 */
fun View.withTypedArray(
    attrs: AttributeSet?,
    styleable: IntArray,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0,
    body: (TypedArray) -> Unit
) {
    // The typed array is recycled once body returns, so it must not be kept or used outside body.
    val typedArray = context.obtainStyledAttributes(attrs, styleable, defStyleAttr, defStyleRes)
    body(typedArray)
    typedArray.recycle()
}
