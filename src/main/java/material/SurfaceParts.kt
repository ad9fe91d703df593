/*
 * Supplies Java with the pieces of a Material surface: a snapshot of the scheme's colours as
 * packed longs, helpers that pack a Color and box a dp, and a composable lambda. That lambda fills
 * the shape with a colour, clips to it and places the content inside, passing the box's minimum
 * size down. A colour crosses into Java as its raw 64 bits, and surfaceContent rebuilds it from
 * those bits read as unsigned, so packing and rebuilding give back the same Color.
 */
@file:JvmName("SurfaceParts")

package material

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// The parts of material3's Surface, which OptionsPanel has inlined, whose JVM names Java cannot call.

// The scheme colours that Surface's content colour is chosen from, packed.
class SchemeColors(scheme: ColorScheme) {
    /**
     * Each field is read once while the object is built, so later scheme changes are not reflected
     * in an existing instance.
     */
    @JvmField val primary = packed(scheme.primary)
    @JvmField val onPrimary = packed(scheme.onPrimary)
    @JvmField val primaryContainer = packed(scheme.primaryContainer)
    @JvmField val onPrimaryContainer = packed(scheme.onPrimaryContainer)
    @JvmField val secondary = packed(scheme.secondary)
    @JvmField val onSecondary = packed(scheme.onSecondary)
    @JvmField val secondaryContainer = packed(scheme.secondaryContainer)
    @JvmField val onSecondaryContainer = packed(scheme.onSecondaryContainer)
    @JvmField val tertiary = packed(scheme.tertiary)
    @JvmField val onTertiary = packed(scheme.onTertiary)
    @JvmField val tertiaryContainer = packed(scheme.tertiaryContainer)
    @JvmField val onTertiaryContainer = packed(scheme.onTertiaryContainer)
    @JvmField val background = packed(scheme.background)
    @JvmField val onBackground = packed(scheme.onBackground)
    @JvmField val surface = packed(scheme.surface)
    @JvmField val onSurface = packed(scheme.onSurface)
    @JvmField val surfaceVariant = packed(scheme.surfaceVariant)
    @JvmField val onSurfaceVariant = packed(scheme.onSurfaceVariant)
    @JvmField val inverseSurface = packed(scheme.inverseSurface)
    @JvmField val inverseOnSurface = packed(scheme.inverseOnSurface)
    @JvmField val error = packed(scheme.error)
    @JvmField val onError = packed(scheme.onError)
    @JvmField val errorContainer = packed(scheme.errorContainer)
    @JvmField val onErrorContainer = packed(scheme.onErrorContainer)
    @JvmField val surfaceBright = packed(scheme.surfaceBright)
    @JvmField val surfaceContainer = packed(scheme.surfaceContainer)
    @JvmField val surfaceContainerHigh = packed(scheme.surfaceContainerHigh)
    @JvmField val surfaceContainerHighest = packed(scheme.surfaceContainerHighest)
    @JvmField val surfaceContainerLow = packed(scheme.surfaceContainerLow)
    @JvmField val surfaceContainerLowest = packed(scheme.surfaceContainerLowest)
}

/**
 * A null colour throws NullPointerException through the !! rather than packing; otherwise the long
 * carries the colour's 64 bits unchanged, colour space included.
 */
@JvmName("packed")
fun packed(color: Color?) = color!!.value.toLong()

/**
 * Returns the dp as a nullable value so Java receives a boxed object rather than the bare float
 * behind Dp.
 */
@JvmName("dp")
fun dp(value: Float): Dp? = value.dp

// Surface's Box: the colour in the shape around the content (no tonal tint at elevation 0, no border, no shadow).
@Suppress("UNUSED_PARAMETER")
fun surfaceContent(modifier: Modifier, shape: Shape, color: Long, absoluteElevation: Float, shadowElevation: Float, content: @Composable () -> Unit):
    @Composable () -> Unit = { Box(modifier.background(Color(color.toULong()), shape).clip(shape), propagateMinConstraints = true) { content() } }
