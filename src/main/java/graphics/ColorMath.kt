/*
 * Gives Java plain-valued access to Color: white's packed bits as a long, a copy with a new alpha,
 * boxing, equality, text, and each channel as a float from 0 to 1.
 */
@file:JvmName("ColorMath")

package graphics

import androidx.compose.ui.graphics.Color

@JvmField
val WHITE = Color.White.value.toLong()

@JvmName("withAlpha")
fun withAlpha(color: Color, alpha: Float) = color.copy(alpha = alpha)

@JvmName("box")
fun box(color: Color): Color? = color

@JvmName("colorsEqual")
fun colorsEqual(a: Color, b: Color) = a == b

@JvmName("colorToString")
fun colorToString(color: Color) = color.toString()

@JvmName("red")
fun red(color: Color) = color.red

@JvmName("green")
fun green(color: Color) = color.green

@JvmName("blue")
fun blue(color: Color) = color.blue

@JvmName("alpha")
fun alpha(color: Color) = color.alpha
