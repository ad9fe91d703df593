/*
 * Arrangement putting a fixed dp gap between children, callable from Java.
 */
@file:JvmName("Arrangements")

package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

fun spacedBy(space: Float) = Arrangement.spacedBy(space.dp)
