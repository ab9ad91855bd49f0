/*
 * Holds a scrollbar's width, padding and minimum thumb height as pixel floats.
 */
package hole19.design.compose.components

data class ScrollbarDimensions(
	val widthPx: Float,
	val paddingPx: Float,
	val minThumbHeightPx: Float,
)
