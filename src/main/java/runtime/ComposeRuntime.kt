/*
 * Lets Java set a node property inside a composition.
 */
@file:JvmName("ComposeRuntime")

package runtime

import androidx.compose.runtime.Composer

// Updater.set, whose JVM name Java cannot call: writes value to the current node on insert or when it changed.
fun <N, T> setNodeValue(composer: Composer, setter: N.(T) -> Unit, value: T) {
    // The remembered slot holds the last value written, so an equal value on recomposition skips
    // the setter.
    if (composer.inserting || composer.rememberedValue() != value) {
        composer.updateRememberedValue(value)
        composer.apply(value, setter)
    }
}
