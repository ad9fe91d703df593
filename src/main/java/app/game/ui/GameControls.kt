/*
 * Maps each AdState to one ActionButton, choosing its label, theme color, enabled flag and
 * callback; only UNAVAILABLE wires onRetry, and the other two states wire onWatch. JvmName makes
 * Java callers see these functions under the class name GameControls.
 */
@file:JvmName("GameControls")

package app.game.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import ads.AdState
import app.theme.GameThemes

// The rewarded-ad button: watches the ad when one is ready, retries the load when none came.
@Composable
fun watchAdButton(adState: AdState, onWatch: () -> Any?, onRetry: () -> Any?) {
    val theme = GameThemes.localTheme.current
    when (adState) {
        AdState.READY -> UiComponentsKt.ActionButton("\u25B6 AD +10\uD83E\uDE99", theme.glowCyan, true, onWatch, currentComposer, 0, 0)
        // LOADING is the only state that passes false as the third argument, and it is drawn in
        // the dim text color.
        AdState.LOADING -> UiComponentsKt.ActionButton("AD LOADING\u2026", theme.textDim, false, onWatch, currentComposer, 0, 0)
        AdState.UNAVAILABLE -> UiComponentsKt.ActionButton("\u21BB RETRY AD", theme.danger, true, onRetry, currentComposer, 0, 0)
    }
}
