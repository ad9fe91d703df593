/*
 * Dark Material scheme with one colour for background and surface; other roles stay default.
 */
@file:JvmName("ColorSchemes")

package material

import androidx.compose.material3.darkColorScheme
import androidx.compose.ui.graphics.Color

@JvmName("darkScheme")
fun darkScheme(background: Color) = darkColorScheme(background = background, surface = background)
