package com.dramebex.hole19.ui.widgets.tooltip

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ScrollView
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.databinding.TooltipLayoutBinding
import hole19.core.extensions.dpToPxF
import hole19.sharedLegacy.logging.Log
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

class Tooltip(
	private val context: Context,
	private val content: TooltipItem,
	private val onDismiss: ((TooltipDismissReason) -> Unit)? = null,
	private val testTag: String? = null,
	type: TooltipStyle.Type = TooltipStyle.Type.OLD,
	minWidthDp: Int = 278,
	verticalOffsetDp: Int = 0,
	edgePaddingDp: Int = 20,
	internalPadding: PaddingValues = PaddingValues(15.dp),
) {

	private val verticalOffsetPx = verticalOffsetDp.dpToPxF.toInt()
	private val edgePaddingPx = edgePaddingDp.dpToPxF.toInt()
	/**
	 * Read once at construction, so it is not updated if the display width changes later.
	 */
	private val screenWidth = context.resources.displayMetrics.widthPixels
	private val tooltipStyle = TooltipStyle.fromType(type)

	private val binding = TooltipLayoutBinding.inflate(
		LayoutInflater.from(context),
		null,
		false
	)
	internal val popupWindow = PopupWindow(
		binding.root,
		if (tooltipStyle.isMatchParent) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
		ViewGroup.LayoutParams.WRAP_CONTENT,
		false,
	).apply {
		// Touches outside the popup do not close it. It closes only through dismiss() or the close
		// and primary buttons.
		isOutsideTouchable = false
		contentView.importantForAccessibility = android.view.View.IMPORTANT_FOR_ACCESSIBILITY_YES
		setOnDismissListener {
			cleanupAfterDismiss()
			// Cleanup runs before the callback. The reason is then reset so a later dismissal not
			// made through dismiss() reports USER.
			onDismiss?.invoke(pendingDismissReason)
			pendingDismissReason = TooltipDismissReason.USER
		}
	}
	private var anchorViewCache: View? = null
	private var pendingAnchorView: View? = null
	private var pendingAnchorListener: View.OnLayoutChangeListener? = null

	/**
	 * Re-aligns the arrow when the anchor's tree lays out again, but only while shown and the
	 * anchor is attached and visible.
	 */
	private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
		anchorViewCache?.let { view ->
			if (popupWindow.isShowing && view.isAttachedToWindow && view.visibility == View.VISIBLE) {
				adjustArrowPosition(view)
			}
		}
	}

	private val handler = Handler(Looper.getMainLooper())
	private var pendingDismissReason: TooltipDismissReason = TooltipDismissReason.USER

	/**
	 * Gets the visibility of the underlying popup window.
	 */
	val isShowing get() = popupWindow.isShowing

	init {
		setupTooltip(minWidthDp, internalPadding)
	}

	private fun isViewVisibleOnScreen(view: View): Boolean {
		if (view.visibility != View.VISIBLE || !view.isAttachedToWindow) return false

		val visibleRect = Rect()
		return view.getGlobalVisibleRect(visibleRect) &&
				visibleRect.height() > 0 &&
				visibleRect.width() > 0
	}

	/**
	 * Calculates how much should tooltip be shifted left or right (x) so it stays within screen bounds
	 */
	private fun calculateHorizontalOffset(anchorView: View): Int {
		// Zero specs are UNSPECIFIED, so this gives the natural width before the popup is shown.
		binding.root.measure(0, 0)
		val contentWidth = binding.root.measuredWidth

		val anchorLocation = IntArray(2)
		anchorView.getLocationOnScreen(anchorLocation)
		val anchorX = anchorLocation[0]

		// Example: screenWidth 1080, edgePaddingPx 60, contentWidth 834, anchorX 400. 400 + 834 >
		// 1020, so the offset is (1080 - 834 - 60) - 400 = -214. With anchorX 20, the offset is 60
		// - 20 = 40.
		val xOffset = when {
			// Adjust if too close to left edge
			anchorX < edgePaddingPx -> edgePaddingPx - anchorX
			// Adjust if too close to right edge
			anchorX + contentWidth > (screenWidth - edgePaddingPx) -> (screenWidth - contentWidth - edgePaddingPx) - anchorX
			// No adjustment needed - anchor point is comfortably within bounds
			else -> 0
		}

		return xOffset
	}

	/**
	 * Adjusts the arrow position to point to the center of the anchor view.
	 * Ensures the arrow stays within the tooltip's bounds while maintaining correct centering.
	 */
	private fun adjustArrowPosition(anchorView: View) {
		binding.apply {
			// Get the tooltip's actual dimensions using binding instead of popupWindow
			val tooltipWidth = root.width
			val arrowWidth = tooltipArrow.width

			// Skip if views aren't properly measured yet
			if (tooltipWidth <= 0 || arrowWidth <= 0) return

			// Calculate anchor dimensions and center
			val anchorLocation = IntArray(2)
			anchorView.getLocationOnScreen(anchorLocation)
			val anchorCenterX = anchorLocation[0] + anchorView.width / 2

			// Get tooltip's position
			val tooltipLocation = IntArray(2)
			root.getLocationOnScreen(tooltipLocation)

			// Calculate where the center of our arrow should be
			val idealArrowCenterX = anchorCenterX - tooltipLocation[0]

			// Calculate the arrow's left edge to center it at our desired position
			val idealArrowX = idealArrowCenterX - (arrowWidth / 2)

			// Ensure the arrow doesn't go outside tooltip bounds using coerceIn
			val minX = 0
			val maxX = tooltipWidth - arrowWidth

			// Apply the position, coercing to stay within bounds
			val finalArrowX = idealArrowX.coerceIn(minX, maxX)
			tooltipArrow.translationX = finalArrowX.toFloat()
		}
	}

	/**
	 * Dismisses the tooltip with the given reason.
	 * @param reason The reason for dismissal (defaults to USER)
	 */
	fun dismiss(reason: TooltipDismissReason = TooltipDismissReason.USER) {
		// Set before dismissing, because the dismiss listener reads it. When the popup is not
		// showing, that listener never fires, so onDismiss is not called.
		pendingDismissReason = reason
		if (!popupWindow.isShowing) {
			// Also cancels a delayed show still queued on the handler.
			cleanupAfterDismiss()
		} else {
			popupWindow.dismiss()
		}
	}

	/**
	 * Applies the provided padding values to the tooltip's content container.
	 * Converts Compose dp values to Android pixels and sets them using RTL-aware methods.
	 */
	private fun applyInternalPadding(internalPadding: PaddingValues) {
		// Start and end padding are resolved against the root's current layout direction.
		val layoutDirection = if (binding.root.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
			LayoutDirection.Rtl
		}
		else {
			LayoutDirection.Ltr
		}

		binding.cardContainer.setPaddingRelative(
			internalPadding.calculateStartPadding(layoutDirection).value.dpToPxF.toInt(),
			internalPadding.calculateTopPadding().value.dpToPxF.toInt(),
			internalPadding.calculateEndPadding(layoutDirection).value.dpToPxF.toInt(),
			internalPadding.calculateBottomPadding().value.dpToPxF.toInt()
		)
	}

	private fun setupTooltip(minWidthDp: Int, internalPadding: PaddingValues) {
		binding.apply {
			// Apply basic content
			titleText.setText(content.titleRes)
			descriptionText.setText(content.descriptionRes)
			applyInternalPadding(internalPadding)

			// Apply icon if provided
			content.leadingIcon?.let { iconRes ->
				icon.setImageResource(iconRes)
			}
			icon.visibility = if (content.leadingIcon != null) View.VISIBLE else View.GONE

			// Apply style configurations
			closeButton.visibility = if (tooltipStyle.showCloseButton) View.VISIBLE else View.GONE
			closeButton.setOnClickListener { dismiss(TooltipDismissReason.USER) }

			// Apply button configuration
			primaryButton.visibility =
				if (content.buttonTextRes != null) View.VISIBLE else View.GONE
			primaryButton.setOnClickListener { dismiss() }

			// Setup size constraints
			if (tooltipStyle.isMatchParent) {
				// Stretch the card to the full width
				card.layoutParams = (card.layoutParams as LinearLayout.LayoutParams).apply {
					width = ViewGroup.LayoutParams.MATCH_PARENT
				}

				// Set edge padding for match_parent
				root.setPadding(
					edgePaddingPx,
					root.paddingTop,
					edgePaddingPx,
					root.paddingBottom
				)

				// Add spacing between title and description
				descriptionText.layoutParams =
					(descriptionText.layoutParams as ConstraintLayout.LayoutParams).apply {
						topMargin = 10.dpToPxF.toInt()
					}
			}
			else {
				// Only set the container's minimum width
				cardContainer.minWidth = minWidthDp.dpToPxF.toInt()
			}

			// Setup colors
			titleText.setTextColor(context.getColor(tooltipStyle.titleColor))
			descriptionText.setTextColor(context.getColor(tooltipStyle.descriptionColor))
			card.setCardBackgroundColor(context.getColor(tooltipStyle.backgroundColor))
			tooltipArrow.backgroundTintList =
				ColorStateList.valueOf(context.getColor(tooltipStyle.backgroundColor))

			// Setup button text
			primaryButton.text = content.buttonTextRes?.let { context.getString(it) } ?: ""

			setupContentDescription()
		}
	}

	private fun setupContentDescription() {
		// Example: testTag "gps" gives "tooltip_gps_card" and "tooltip_gps_title".
		val baseDescription = testTag?.let { "tooltip_$it" } ?: "tooltip"

		binding.apply {
			// Main container
			card.contentDescription = "${baseDescription}_card"

			// Content
			titleText.contentDescription = "${baseDescription}_title"
			descriptionText.contentDescription = "${baseDescription}_description"
			closeButton.contentDescription = "${baseDescription}_close_button"
			primaryButton.contentDescription = "${baseDescription}_primary_button"
		}
	}

	/**
	 * Shows the tooltip anchored to the provided view.
	 *
	 * Handles several edge cases and timing considerations:
	 * 1. View layout timing: Handles cases where views aren't laid out yet
	 * 2. Anchor view validity: Verifies the anchor view is non-null and visible
	 * 3. Arrow positioning: Ensures arrow correctly points to the anchor after layout
	 * 4. View lifecycle: Registers necessary listeners for view updates
	 *
	 * @param delay Optional delay before showing the tooltip (default: 1 second)
	 * @param provideAnchorView Function that returns the view to anchor the tooltip to
	 */
	fun show(
		delay: Duration = 1.seconds,
		provideAnchorView: () -> View?
	) {
		// A finishing activity can no longer host the popup window.
		if (context is Activity && context.isFinishing) return
		// Repeated calls while shown are ignored. Calls made while a delayed show is pending are
		// not.
		if (popupWindow.isShowing) return

		// Runs on the main looper. cleanupAfterDismiss cancels it if the tooltip is dismissed
		// before it fires.
		handler.postDelayed({
			try {
				// Get and validate anchor view
				val anchorView = provideAnchorView() ?: throw IllegalStateException("Can't find the target view")
				if (anchorView.visibility != View.VISIBLE) throw IllegalStateException("Anchor view is not visible")

				// If view is laid out, show immediately
				if (anchorView.isLaidOut && !anchorView.isLayoutRequested) {
					anchorViewCache = anchorView
					popupWindow.showAsDropDown(anchorView, calculateHorizontalOffset(anchorView), verticalOffsetPx)

					// Adjust arrow position after tooltip is laid out
					binding.root.apply {
						// The popup content may not be sized yet, and adjustArrowPosition skips
						// zero widths. The arrow is therefore placed after its first layout.
						if (!isLaidOut || isLayoutRequested) {
							// Will adjust arrow in layout change listener
							addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
								override fun onLayoutChange(
									v: View?, left: Int, top: Int, right: Int, bottom: Int,
									oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
								) {
									// One-shot: removed first so later layouts do not re-add the
									// global listener.
									v?.removeOnLayoutChangeListener(this)
									adjustArrowPosition(anchorView)
									// Register global listener only after proper initialization
									anchorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
								}
							})
						}
						else {
							// Adjust arrow immediately if already laid out
							adjustArrowPosition(anchorView)
							// Register global listener immediately
							anchorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
						}
					}
				}
				else {
					// Wait for layout if needed
					pendingAnchorView = anchorView
					anchorView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
						override fun onLayoutChange(
							v: View, left: Int, top: Int, right: Int, bottom: Int,
							oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
						) {
							// One-shot: the popup is shown on the first layout only.
							v.removeOnLayoutChangeListener(this)
							// Cache anchor only after layout
							anchorViewCache = v

							popupWindow.showAsDropDown(v, calculateHorizontalOffset(v), verticalOffsetPx)

							// Adjust arrow position after tooltip is laid out
							binding.root.apply {
								if (!isLaidOut || isLayoutRequested) {
									// Will adjust arrow in layout change listener
									addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
										override fun onLayoutChange(
											v: View?, left: Int, top: Int, right: Int, bottom: Int,
											oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
										) {
											v?.removeOnLayoutChangeListener(this)
											adjustArrowPosition(anchorView)
											// Register global listener only after proper initialization
											anchorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
										}
									})
								}
								else {
									// Adjust arrow immediately if already laid out
									adjustArrowPosition(anchorView)
									// Register global listener immediately
									anchorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
								}
							}
						}
					}.also { pendingAnchorListener = it })
				}
			}
			catch (e: Exception) {
				Log.e("Error showing tooltip", e)
			}
		}, delay.inWholeMilliseconds)
	}

	/**
	 * Attaches automatic tooltip dismissal when user scrolls.
	 * Supports RecyclerView, NestedScrollView, and ScrollView.
	 */
	fun attachAutoDismissOnScroll(scrollView: ViewGroup) {
		when (scrollView) {
			is NestedScrollView, is ScrollView -> {
				scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
					checkAnchorVisibilityAndDismiss()
				}
			}

			is RecyclerView -> {
				// Added alongside existing listeners. It is not removed when the tooltip is
				// dismissed.
				scrollView.addOnScrollListener(object :
					RecyclerView.OnScrollListener() {
					override fun onScrolled(
						recyclerView: RecyclerView,
						dx: Int,
						dy: Int
					) {
						checkAnchorVisibilityAndDismiss()
					}
				})
			}
		}
	}

	private fun checkAnchorVisibilityAndDismiss() {
		// Does nothing before the popup is anchored or after cleanup.
		anchorViewCache?.let { anchor ->
			if (popupWindow.isShowing && !isViewVisibleOnScreen(anchor)) {
				dismiss(TooltipDismissReason.AUTO)
			}
		}
	}

	/**
	* Handles cleanup after tooltip dismissal
	 */
	private fun cleanupAfterDismiss() {
		// Remove any pending callbacks
		handler.removeCallbacksAndMessages(null)

		// Remove layout listener from the anchor view
		anchorViewCache?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
		// Remove a pending anchor layout listener so the popup is not shown later
		pendingAnchorListener?.let { pendingAnchorView?.removeOnLayoutChangeListener(it) }
		pendingAnchorListener = null
		pendingAnchorView = null
		// Cleared so later scroll checks and layout callbacks do nothing.
		anchorViewCache = null
	}
}
