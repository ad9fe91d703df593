/*
 * Lets Java reach DrawScope members: the drawing area's size, dp-to-pixel conversion at the
 * scope's density (8 dp at density 2 gives 16 px), and drawing a filled rounded rectangle at an
 * offset.
 */
@file:JvmName("DrawScopes")

package drawing

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

fun size(scope: DrawScope) = scope.size

fun toPx(scope: DrawScope, dp: Float) = with(scope) { dp.dp.toPx() }

@JvmName("drawRoundRect")
fun drawRoundRect(scope: DrawScope, color: Color, topLeft: Offset, size: Size, cornerRadius: CornerRadius) =
    scope.drawRoundRect(color, topLeft, size, cornerRadius)
