/*
 * Draws a full-width banner ad on the theme's bgDeep color. The visibility state is remembered
 * across recompositions and handed to StateFunction kind 0, whose listener writes it. When the
 * state becomes false, the AndroidView is no longer emitted.
 */
@file:JvmName("Footer")

package app.footer

import ads.StateFunction
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import app.theme.GameTheme
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

// The banner under every screen; BannerVisibilityListener hides it while no ad is loaded.
@Composable
fun footer(theme: GameTheme) {
    val visible = remember { mutableStateOf(true) }
    // The unchecked cast holds because kind 0 returns the AdView it builds.
    @Suppress("UNCHECKED_CAST")
    if (visible.value) AndroidView(StateFunction(AdSize.BANNER, visible, 0) as (Context) -> AdView,
        Modifier.fillMaxWidth().background(Color(theme.bgDeep.toULong())))
}
