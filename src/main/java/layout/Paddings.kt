/*
 * Applies Compose padding from Java with float dp values: one value on all sides, one value per
 * axis, or the masked forms in which a set caller bit zeroes a side. For example, padding(m, 8, 4,
 * 1) pads 0 dp horizontally and 4 dp vertically, and mask 3 drops both.
 */
@file:JvmName("Paddings")

package layout

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun padding(modifier: Modifier, all: Float) = modifier.padding(all.dp)

fun padding(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal.dp, vertical.dp)

// mask bits, as in the library's $default: 1 horizontal, 2 vertical; a set bit means 0.
fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) =
    padding(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)

// start is always 0; mask bits: 2 top, 4 end, 8 bottom; a set bit means 0.
fun padding(modifier: Modifier, top: Float, end: Float, bottom: Float, mask: Int) = modifier.padding(
    top = if (mask and 2 != 0) 0.dp else top.dp, end = if (mask and 4 != 0) 0.dp else end.dp,
    bottom = if (mask and 8 != 0) 0.dp else bottom.dp)
