/*
 * Builds a shape with four equal dp corners, or a single dp corner size, for Java.
 */
@file:JvmName("RoundedShapes")

package shapes

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

fun rounded(radius: Float) = RoundedCornerShape(radius.dp)

fun corner(size: Float) = CornerSize(size.dp)
