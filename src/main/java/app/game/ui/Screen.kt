/*
 * A closed set of screen destinations: singleton objects for the fixed screens, plus GameScreen
 * and ResultScreen, whose fields Java reads directly.
 */
package app.game.ui

sealed interface Screen
object HomeScreen : Screen
object DifficultyScreen : Screen
object StatsScreen : Screen
object ShopScreen : Screen
object ThemesScreen : Screen
object SettingsScreen : Screen
object RewardScreen : Screen
class GameScreen(@JvmField val wave: Int, @JvmField val attempt: Int) : Screen
class ResultScreen(@JvmField val score: Int) : Screen
