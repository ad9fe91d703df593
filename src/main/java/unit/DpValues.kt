/*
 * Compares and prints floats as dp; 4f prints as "4.0.dp".
 */
@file:JvmName("DpValues")

package unit

import androidx.compose.ui.unit.dp

fun dpsEqual(a: Float, b: Float) = a.dp == b.dp

fun dpToString(value: Float) = value.dp.toString()
