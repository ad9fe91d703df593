/*
 * Value types of the board: Tile, the 24 Letter values with their symbols, the three GamePhase
 * objects, the Merged, Swapped and Unchanged results, and Difficulty with its clock and time bonus
 * settings.
 */
package app.game.board

class Tile(@JvmField val id: Long, @JvmField val letter: Letter, @JvmField val locked: Boolean)

enum class Letter(@JvmField val symbol: Char) {
    /**
     * Order matters, because BoardState picks letters by their position in entries.
     */
    ALPHA('α'), BETA('β'), GAMMA('γ'), DELTA('δ'), EPSILON('ε'), ZETA('ζ'), ETA('η'), THETA('θ'),
    IOTA('ι'), KAPPA('κ'), LAMBDA('λ'), MU('μ'), NU('ν'), XI('ξ'), OMICRON('ο'), PI('π'),
    RHO('ρ'), SIGMA('σ'), TAU('τ'), UPSILON('υ'), PHI('φ'), CHI('χ'), PSI('ψ'), OMEGA('ω')
}

sealed interface GamePhase
object Playing : GamePhase
object Completed : GamePhase
object TimeUp : GamePhase

class Merged(
    val letter: Letter, val index: Int, @JvmField val resonance: Boolean, @JvmField val ascension: Boolean,
    @JvmField val freedTiles: Int, @JvmField val streak: Int
)
object Swapped
object Unchanged

enum class Difficulty(
    @JvmField val label: String, @JvmField val timeSeconds: Int, @JvmField val paidTimeBonus: Boolean, @JvmField val timeBonuses: Int
) {
    /**
     * Only HARD has the paid bonus, and it alone gets no free bonuses.
     */
    PEACE("Peace", 120, false, 3), NORMAL("Normal", 90, false, 1), HARD("Hard", 60, true, 0)
}
