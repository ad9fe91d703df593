/*
 * Reads width and height from a Size, or from an untyped value cast to Size, for Java callers.
 */
@file:JvmName("SizeValue")

package geometry

import androidx.compose.ui.geometry.Size

@JvmName("width")
fun width(size: Size) = size.width

@JvmName("height")
fun height(size: Size) = size.height

// For a boxed Size (the second argument of a GenericShape builder).
fun width(size: Any) = (size as Size).width

fun height(size: Any) = (size as Size).height
