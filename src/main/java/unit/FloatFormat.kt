@file:JvmName("FloatFormat")

package unit

import androidx.compose.ui.unit.dp

fun valuesEqual(a: Float, b: Float) = a.dp == b.dp

fun valueToString(value: Float) = value.dp.toString()
