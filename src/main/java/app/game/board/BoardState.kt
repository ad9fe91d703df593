/*
 * A seeded Random fixes the starting tiles and every later letter, so an equal seed and level give
 * an equal board. The level sets the target letter and the cap on locked tiles.
 */
package app.game.board

import java.util.Random

/** One wave's 6×6 board; a tile's index is row * 6 + column. */
class BoardState(seed: Long, @JvmField val level: Int) {
    @JvmField val random = Random(seed)
    /**
     * Levels 1 to 4 target EPSILON at index 4, and each further 4 levels move one letter on,
     * reaching OMEGA at level 77.
     */
    @JvmField val targetLetter = Letter.entries[minOf(4 + (level - 1) / 4, Letter.entries.lastIndex)]
    /**
     * The cap is 0 up to level 3 and 2 at level 8, and it stays at 6 from level 24 on.
     */
    @JvmField val maxLockedTiles = minOf(level / 4, 6)
    // Seconds the shine ring takes to cross the board, and its width in tiles.
    @JvmField val waveDuration = 3f
    @JvmField val waveWidth = 1.2f
    @JvmField var nextTileId = 0L
    /**
     * random and nextTileId are declared above, so both are ready here, and the tiles take ids 0
     * to 35.
     */
    @JvmField var tiles: List<Tile> = List(36) { Tile(nextTileId++, randomLetter(), false) }
    @JvmField var selectedIndex: Int? = null
    @JvmField var phase: GamePhase = Playing
    @JvmField var moveCount = 0
    @JvmField var streak = 0
    @JvmField var bestStreak = 0
    @JvmField var omegaCount = 0

    /**
     * Returns only ALPHA, BETA or GAMMA, each with equal chance.
     */
    fun randomLetter() = Letter.entries[random.nextInt(3)]

    fun onTilesChanged(tiles: List<Tile>) {
        this.tiles = tiles
    }

    /** Two orthogonal neighbours that would merge, both unlocked and accepted by the filter, or null. */
    fun findSwap(filter: ((Int) -> Boolean)?): Pair<Int, Int>? {
        fun fits(i: Int) = !tiles[i].locked && (filter == null || filter(i))
        for (a in tiles.indices) {
            if (!fits(a)) continue
            // a % 6 < 5 keeps the right neighbour in the same row, and a < 30 keeps the one below
            // on the board; a = 35 checks neither.
            if (a % 6 < 5 && tiles[a + 1].letter == tiles[a].letter && fits(a + 1)) return a to a + 1
            if (a < 30 && tiles[a + 6].letter == tiles[a].letter && fits(a + 6)) return a to a + 6
        }
        return null
    }
}
