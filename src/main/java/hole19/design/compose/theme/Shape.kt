/*
 * Defines the Material 3 shape scale from ShapeRadius values and exposes it through a static
 * composition local, which the shapes getter reads. Extension properties derive half-rounded
 * variants by zeroing the corners on one side of an existing shape.
 */
package hole19.design.compose.theme

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

val H19Shapes: Shapes = Shapes(
    extraSmall = RoundedCornerShape(ShapeRadius.extraSmall),
    small = RoundedCornerShape(ShapeRadius.small),
    medium = RoundedCornerShape(ShapeRadius.medium),
    large = RoundedCornerShape(ShapeRadius.large),
    extraLarge = RoundedCornerShape(ShapeRadius.extraLarge),
)

/**
 * A static local makes a new provided value recompose the whole subtree instead of tracking
 * individual reads. H19Shapes is used when no provider is present.
 */
val LocalH19Shapes: ProvidableCompositionLocal<Shapes> = staticCompositionLocalOf { H19Shapes }
val Shapes.extraSmallBottom: Shape
    get() = extraSmall.copy(topStart = CornerSize(0.dp), topEnd = CornerSize(0.dp))

/**
 * Keeps only the top corners rounded, while mediumBottom keeps only the bottom ones.
 */
val Shapes.mediumTop: Shape
    get() = medium.copy(bottomStart = CornerSize(0.dp), bottomEnd = CornerSize(0.dp))

val Shapes.mediumBottom: Shape
    get() = medium.copy(topStart = CornerSize(0.dp), topEnd = CornerSize(0.dp))

val shapes: Shapes
    @Composable @ReadOnlyComposable
    get() = LocalH19Shapes.current

/**
 * Ignores the receiver and always builds from ShapeRadius.tiny, so it gives the same shape
 * whichever Shapes it is read from.
 */
val Shapes.tiny: RoundedCornerShape
    @Composable @ReadOnlyComposable
    get() = RoundedCornerShape(ShapeRadius.tiny)
