/*
 * Gives Java static calls for Compose's background modifier, filling a colour within a given shape
 * or as a plain rectangle.
 */
@file:JvmName("Backgrounds")

package background

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

@JvmName("background")
fun background(modifier: Modifier, color: Color, shape: Shape) = modifier.background(color, shape)

@JvmName("background")
fun background(modifier: Modifier, color: Color) = modifier.background(color)
