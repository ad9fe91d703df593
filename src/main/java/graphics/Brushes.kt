/*
 * Builds Compose gradient brushes for Java: linear, radial or vertical over evenly spread colours,
 * or vertical over explicit offset-and-colour stops.
 */
@file:JvmName("Brushes")

package graphics

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

fun linearGradient(colors: List<Color>) = Brush.linearGradient(colors)

fun radialGradient(colors: List<Color>) = Brush.radialGradient(colors)

fun verticalGradient(colors: List<Color>) = Brush.verticalGradient(colors)

fun verticalGradient(vararg colorStops: Pair<Float, Color>) = Brush.verticalGradient(*colorStops)
