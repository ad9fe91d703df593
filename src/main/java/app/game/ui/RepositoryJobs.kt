/*
 * Wraps single EconomyRepository calls as suspend blocks that run in whichever coroutine invokes
 * them, and adds two plain click callbacks for theme cards. Each block captures its repository and
 * arguments at construction and makes exactly one repository call per run.
 */
@file:Suppress("UNUSED_PARAMETER")

package app.game.ui

import app.economy.dao.EconomyRepository
import app.theme.GameTheme
import app.theme.GameThemes
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The repository work that the screens launch (CoroutineLauncherAction, ThemeCallback, LaunchRewardAction, gameNavigation)
// and the themes screen's card actions; the null completion is the compiled form's.
class RepositoryInitEffect(private val repo: EconomyRepository, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The expression body returns ensureSeeded's result directly, so that result must be Unit to
     * fit the block's type.
     */
    override suspend fun invoke(scope: CoroutineScope) = repo.ensureSeeded()
}

class TutorialSeenRoutine(private val repo: EconomyRepository, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repo.markTutorialSeen()
}

class WalletRoutine(private val repo: EconomyRepository, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { repo.convertGems() }
}

class ThemeSaveRoutine(private val repo: EconomyRepository, private val theme: GameTheme, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The price comes from GameThemes.tierThresholds at the theme's tier, so two themes of the
     * same tier cost the same.
     */
    override suspend fun invoke(scope: CoroutineScope) { repo.buyTheme(theme.id, GameThemes.tierThresholds[theme.tier]) }
}

// A tier-0 theme is free, so it is selected without an ownership row.
class ThemeApplyRoutine(private val repo: EconomyRepository, private val theme: GameTheme, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { repo.selectTheme(theme.id, theme.tier == 0) }
}

class DailyRewardRoutine(private val repo: EconomyRepository, private val today: Long, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    /**
     * today is forwarded as captured; the routine never reads a clock, so the day claimed is
     * whatever the caller supplied.
     */
    override suspend fun invoke(scope: CoroutineScope) { repo.claimDaily(today) }
}

// A theme card's click: equips an owned theme and buys any other.
class ThemeCardClick(private val owned: Boolean, private val onEquip: () -> Any?, private val onBuy: () -> Any?) : () -> Unit {
    /**
     * owned is fixed at construction. Exactly one callback runs per click, and its return value is
     * dropped.
     */
    override fun invoke() { if (owned) onEquip() else onBuy() }
}

// Hands a card's preset to the screen's buy (kind 0) or equip (kind 1) callback.
class ThemeItemAction(private val callback: (GameTheme) -> Any?, private val preset: GameTheme, kind: Int) : () -> Unit {
    override fun invoke() { callback(preset) }
}
