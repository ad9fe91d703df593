/*
 * Builds the game's menu screens in Compose, each a scrollable, centred column from screen that
 * reads the current theme from GameThemes.localTheme. The screens are assembled from shared
 * pieces: headers, titled cards and sections, stat rows and action buttons. They hold no game
 * state: values arrive as parameters and every action leaves through a callback. rewardScreen is
 * the one exception, since it remembers whether its reward has been booked.
 */
@file:JvmName("Widgets")

package app.widgets

import ads.AdState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.audio.MusicTrack
import app.economy.dao.Progress
import app.game.board.Difficulty
import app.game.ui.DifficultyAction
import app.game.ui.DifficultyStatsContent
import app.game.ui.ProfileStatsContent
import app.game.ui.MainContent
import app.game.ui.UiComponentsKt
import app.game.ui.watchAdButton
import app.theme.GameTheme
import app.theme.GameThemes
import app.theme.ThemeSurfaces

/**
 * COIN and GEM are single characters written as surrogate-pair escapes, and they serve as the
 * currency marks in the labels below.
 */
private const val COIN = "\uD83E\uDE99"
private const val GEM = "\uD83D\uDC8E"

/**
 * Theme colours are stored as packed Long values; this reinterprets the bits as the ULong that
 * Color wraps, so nothing is lost even when the top bit is set.
 */
private fun color(packed: Long) = Color(packed.toULong())

// A difficulty's colour, as DifficultyStatsContent's best-wave rows show it.
private fun difficultyColor(theme: GameTheme, difficulty: Difficulty) = when (difficulty) {
    // This is a when expression with no else, so a new Difficulty entry will not compile until it
    // gets a branch here.
    Difficulty.PEACE -> theme.glowCyan
    Difficulty.NORMAL -> theme.selectAmber
    Difficulty.HARD -> theme.danger
}

/**
 * verticalScroll comes before padding, so the 20 dp padding scrolls along with the content.
 */
@Composable
private fun screen(content: @Composable ColumnScope.() -> Unit) = Column(
    Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp),
    Arrangement.spacedBy(14.dp), Alignment.CenterHorizontally, content
)

/**
 * Every button here forwards to UiComponentsKt.ActionButton with the composer in scope and two
 * zero arguments.
 */
@Composable
private fun button(text: String, color: Long, enabled: Boolean, onClick: () -> Any?) =
    UiComponentsKt.ActionButton(text, color, enabled, onClick, currentComposer, 0, 0)

@Composable
private fun back(onBack: () -> Any?) {
    // clickable is applied before padding, so the 8 dp padding is part of the tap area too.
    Text("BACK", Modifier.clickable { onBack() }.padding(8.dp), color(GameThemes.localTheme.current.textDim), 14.sp)
}

/**
 * Example: 120 coins and 3 gems give COIN 120, then three spaces, then GEM 3.
 */
private fun wallet(coins: Int, gems: Int) = "$COIN $coins   $GEM $gems"

@Composable
fun screenHeader(title: String, subtitle: String) {
    val theme = GameThemes.localTheme.current
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(title, color = color(theme.textPrimary), fontSize = 26.sp, fontWeight = FontWeight.Bold, letterSpacing = 4.sp)
        Text(subtitle, Modifier.padding(top = 6.dp), color(theme.textDim), 15.sp)
    }
}

@Composable
@JvmName("statRow")
fun statRow(label: String, value: String, valueColor: Color? = null) {
    val theme = GameThemes.localTheme.current
    // The label's weight pushes the value to the right edge, and a null valueColor falls back to
    // the theme's textPrimary.
    Row(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        Text(label, Modifier.weight(1f), color(theme.textDim), 14.sp)
        Text(value, color = valueColor ?: color(theme.textPrimary), fontSize = 14.sp, fontWeight = FontWeight.Bold)
    }
}

@Composable
fun titledCard(title: String, content: @Composable () -> Unit) {
    val theme = GameThemes.localTheme.current
    // The surface gets radius 16 and then 16 dp of inner padding, so the title and content sit
    // inside the panel.
    Column(ThemeSurfaces.panelSurface(Modifier.fillMaxWidth(), theme, 16f).padding(16.dp)) {
        Text(title, color = color(theme.glowCyan), fontSize = 12.sp, fontWeight = FontWeight.Bold, letterSpacing = 2.sp)
        // An empty Spacer with top padding acts as an 8 dp gap between the title and the content.
        Spacer(Modifier.padding(top = 8.dp))
        content()
    }
}

@Composable
fun titledSection(title: String, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        Text(title, color = color(GameThemes.localTheme.current.textDim), fontSize = 12.sp, letterSpacing = 2.sp)
        content()
    }
}

@Composable
fun homeScreen(
    bestWave: Int, gamesPlayed: Int, coins: Int, gems: Int, rewardAvailable: Boolean, onClaim: () -> Any?, onPlay: () -> Any?,
    onStats: () -> Any?, onShop: () -> Any?, onThemes: () -> Any?, onSettings: () -> Any?, onBonus: () -> Any?
) = screen {
    val theme = GameThemes.localTheme.current
    screenHeader("HOME", wallet(coins, gems))
    titledCard("PROGRESS") {
        statRow("Best wave", "$bestWave")
        statRow("Games played", "$gamesPlayed")
    }
    // While no reward is available, the claim button is left out of the composition, not just
    // disabled.
    if (rewardAvailable) button("CLAIM DAILY REWARD", theme.selectAmber, true, onClaim)
    button("PLAY", theme.glowCyan, true, onPlay)
    button("STATS", theme.textDim, true, onStats)
    button("SHOP", theme.textDim, true, onShop)
    button("THEMES", theme.textDim, true, onThemes)
    button("SETTINGS", theme.textDim, true, onSettings)
    button("BONUS $COIN", theme.selectAmber, true, onBonus)
}

@Composable
@JvmName("difficultyCard")
fun difficultyCard(difficulty: Difficulty, labelColor: Color, subtitle: String, onClick: () -> Any?) {
    val theme = GameThemes.localTheme.current
    Column(ThemeSurfaces.panelSurface(Modifier.fillMaxWidth(), theme, 16f).clickable { onClick() }.padding(16.dp)) {
        Text(difficulty.label.uppercase(), color = labelColor, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Text(subtitle, color = color(theme.textDim), fontSize = 12.sp)
    }
}

@Composable
fun difficultyScreen(onSelect: (Difficulty) -> Any?, onBack: () -> Any?) = screen {
    val theme = GameThemes.localTheme.current
    screenHeader("DIFFICULTY", "How long each wave lasts")
    // The cards follow the declaration order of Difficulty.entries.
    for (difficulty in Difficulty.entries) {
        val bonus = if (difficulty.paidTimeBonus) "paid +10 s" else "${difficulty.timeBonuses} free +10 s"
        // Example: timeSeconds 45, timeBonuses 2 and no paid bonus give a subtitle of 45 s per
        // wave, then 2 free +10 s. DifficultyAction receives the ordinal, so reordering the
        // Difficulty entries changes what it gets.
        difficultyCard(difficulty, color(difficultyColor(theme, difficulty)), "${difficulty.timeSeconds} s per wave \u00B7 $bonus",
            DifficultyAction(difficulty.ordinal, onSelect))
    }
    back(onBack)
}

@Composable
fun statsScreen(progress: Progress, coins: Int, gems: Int, ownedThemes: Int, onBack: () -> Any?) = screen {
    val theme = GameThemes.localTheme.current
    screenHeader("STATS", "best wave ${progress.highestWave}")
    // Each content object is built anew on every recomposition and invoked at once with the
    // current composer and 0.
    titledCard("PROFILE") { ProfileStatsContent(coins, gems, ownedThemes, progress).invoke(currentComposer, 0) }
    titledCard("BEST WAVE") { DifficultyStatsContent(progress, theme).invoke(currentComposer, 0) }
    titledCard("LIFETIME") { MainContent(1, progress).invoke(currentComposer, 0) }
    back(onBack)
}

@Composable
fun shopScreen(coins: Int, gems: Int, onConvert: () -> Any?, onBack: () -> Any?) = screen {
    val theme = GameThemes.localTheme.current
    screenHeader("SHOP", wallet(coins, gems))
    titledCard("EXCHANGE") {
        statRow("10 $GEM", "15 $COIN")
        // CONVERT is enabled only from 10 gems up, so 9 gems leave it disabled. The row above only
        // states the rate, and the exchange itself is left to onConvert.
        button("CONVERT", theme.glowCyan, gems >= 10, onConvert)
    }
    back(onBack)
}

@Composable
private fun switchRow(label: String, checked: Boolean, onChange: (Boolean) -> Any?) {
    val theme = GameThemes.localTheme.current
    // The whole row is toggleable and the Switch gets a null callback, so a tap anywhere flips the
    // value once and onChange receives the new state.
    Row(Modifier.fillMaxWidth().toggleable(checked) { onChange(it) }, verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f), color(theme.textPrimary), 15.sp)
        Switch(checked, null, colors = SwitchDefaults.colors(checkedTrackColor = color(theme.glowCyan)))
    }
}

@Composable
fun settingsScreen(
    sound: Boolean, haptics: Boolean, shineFlow: Boolean, music: MusicTrack, onSound: (Boolean) -> Any?, onHaptics: (Boolean) -> Any?,
    onShineFlow: (Boolean) -> Any?, onMusic: (MusicTrack) -> Any?, onBack: () -> Any?
) = screen {
    val theme = GameThemes.localTheme.current
    screenHeader("SETTINGS", "Sound, touch and the shine wave")
    titledSection("EFFECTS") {
        switchRow("Sound", sound, onSound)
        switchRow("Haptics", haptics, onHaptics)
        switchRow("Shine flow", shineFlow, onShineFlow)
    }
    titledSection("MUSIC") {
        for (track in MusicTrack.entries) {
            val chosen = track == music
            // Every track button stays enabled, so tapping the current track calls onMusic with it
            // again.
            button(if (chosen) "\u266A ${track.name}" else track.name, if (chosen) theme.glowCyan else theme.textDim, true) { onMusic(track) }
        }
    }
    back(onBack)
}

@Composable
fun rewardScreen(coins: Int, gems: Int, adState: AdState, onRetry: () -> Any?, onWatch: (() -> Unit) -> Any?, onBack: () -> Any?) = screen {
    // rewarded starts false and lasts only while this screen stays in the composition; leaving and
    // coming back resets it.
    var rewarded by remember { mutableStateOf(false) }
    screenHeader("BONUS", wallet(coins, gems))
    titledCard("WATCH AN AD") {
        statRow("Reward", "+10 $COIN")
        // onWatch receives a callback that sets rewarded. The Booked row appears only after
        // onWatch, or whatever it passes that callback to, calls it.
        watchAdButton(adState, { onWatch { rewarded = true } }, onRetry)
        if (rewarded) statRow("Booked", "+10 $COIN")
    }
    back(onBack)
}

@Composable
fun resultScreen(
    wave: Int, difficulty: Difficulty, coins: Int, gems: Int, adState: AdState, onRetryAd: () -> Any?, onWatchAd: () -> Any?,
    onConvert: () -> Any?, onNext: () -> Any?, onHome: () -> Any?
) = screen {
    val theme = GameThemes.localTheme.current
    // wave is the wave about to start, so the header names the one before it: wave 5 shows WAVE 4
    // CLEARED and NEXT: WAVE 5.
    screenHeader("WAVE ${wave - 1} CLEARED", "${difficulty.label} \u00B7 ${wallet(coins, gems)}")
    button("NEXT: WAVE $wave", theme.glowCyan, true, onNext)
    watchAdButton(adState, onWatchAd, onRetryAd)
    // The threshold is the same 10 gems as in the shop; with fewer gems the exchange button is
    // disabled.
    button("10 $GEM \u2192 15 $COIN", theme.selectAmber, gems >= 10, onConvert)
    button("HOME", theme.textDim, true, onHome)
}
