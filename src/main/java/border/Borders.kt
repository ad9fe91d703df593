/*
 * Gives Java a static call for Compose's border modifier, converting a float width to dp before
 * outlining the shape.
 */
@file:JvmName("Borders")

package border

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

@JvmName("border")
fun border(modifier: Modifier, width: Float, color: Color, shape: Shape) = modifier.border(width.dp, color, shape)
