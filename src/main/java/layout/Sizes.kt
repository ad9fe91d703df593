/*
 * Sets a fixed dp height on a modifier, or starts a new modifier chain capping width at a dp
 * maximum.
 */
@file:JvmName("Sizes")

package layout

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun height(modifier: Modifier, height: Float) = modifier.height(height.dp)

fun widthIn(max: Float) = Modifier.widthIn(max = max.dp)
