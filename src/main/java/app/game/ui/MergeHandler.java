/*
 * Handles a tap on a board cell index: it updates the selection, and on a second tap at an
 * orthogonally adjacent cell either swaps the two tiles or, when their letters match, merges them
 * into a higher letter at the tapped cell, refills the first cell and may unlock neighbours or
 * clear a 3x3 area. The shared BoardState is changed in place, then the Compose states are
 * updated: shineOrigin and wavePhase follow the selection, chain shows streaks, version is bumped
 * and status takes the board phase. Sound, haptics and a flash coroutine follow the outcome, and
 * the counter is consumed once per swap or merge.
 */
package app.game.ui;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.audio.HapticStrength;
import app.audio.SoundEffect;
import app.audio.SoundManager;
import app.economy.dao.Counter;
import app.game.board.BoardState;
import app.game.board.Completed;
import app.game.board.Letter;
import app.game.board.Merged;
import app.game.board.Playing;
import app.game.board.Swapped;
import app.game.board.Tile;
import app.game.board.Unchanged;
import java.util.ArrayList;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class MergeHandler implements Function1<Object, Object> {

    public final Counter counter;
    public final boolean tutorialVisible;
    public final BoardState board;
    public final SoundManager sound;
    public final CoroutineScope scope;
    public final MutableState paused;
    public final boolean shineEnabled;
    public final MutableState shineOrigin;
    public final MutableFloatState wavePhase;
    public final Animatable flash;
    public final MutableIntState chain;
    public final MutableIntState version;
    public final MutableState status;

    @Override
    public final Object invoke(Object value) {
        // The argument must be a non-null Integer; it is used directly as an index into tiles and,
        // for adjacency, as a cell of a 6-wide grid.
        Integer tapped = (Integer) value;
        int index = tapped;
        // Taps are ignored entirely while both counts are zero, while tutorialVisible is set, or while
        // paused holds true. In that case nothing changes, not even the move counter.
        if ((this.counter.freeMoves != 0 || this.counter.coins != 0) && !this.tutorialVisible && !((Boolean) this.paused.getValue()).booleanValue()) {
            BoardState state = this.board;
            // Captured before the tap changes the selection, so the SELECT sound below can tell a
            // new selection from a moved or cleared one.
            boolean wasSelected = state.selectedIndex != null;
            Unchanged unchanged = Unchanged.INSTANCE;
            // Stays Unchanged unless the tap completes a swap or merge; the dispatch near the end
            // branches on it.
            Object resolution = unchanged;
            MutableState origin = this.shineOrigin;
            MutableFloatState phase = this.wavePhase;
            // Only unlocked tiles react, and only while the level is being played
            if (Intrinsics.areEqual(state.phase, Playing.INSTANCE) && !((Tile) ((List) state.tiles).get(index)).locked) {
                Integer prev = state.selectedIndex;
                if (prev == null) {
                    state.selectedIndex = tapped;
                } else {
                    int prevIndex = prev;
                    if (prevIndex == index) {
                        // Tapping the selected cell again clears the selection without making a
                        // move.
                        state.selectedIndex = null;
                    } else {
                        // The width is fixed at 6 here and in the neighbour and blast loops; for
                        // example index 14 gives row 2, column 2.
                        int sizeX = 6;
                        int prevRow = prevIndex / sizeX;
                        int prevCol = prevIndex % sizeX;
                        int currRow = index / sizeX;
                        int currCol = index % sizeX;
                        // Only orthogonal neighbours count: 14 and 15 share row 2 with columns 2
                        // and 3, so they are adjacent, while 14 and 21 (row 3, column 3) are
                        // diagonal and are not.
                        boolean adjacent = (prevRow == currRow && Math.abs(prevCol - currCol) == 1) || (prevCol == currCol && Math.abs(prevRow - currRow) == 1);
                        if (!adjacent) {
                            // A non-adjacent tap moves the selection to the new cell instead of
                            // making a move.
                            state.selectedIndex = tapped;
                        } else {
                            // All changes go to this copy; state.tiles is replaced only at the
                            // end, after onTilesChanged has been called with the copy.
                            ArrayList<Tile> tiles = new ArrayList<>(state.tiles);
                            Tile tileA = tiles.get(prev);
                            Tile tileB = tiles.get(index);
                            state.selectedIndex = null;
                            // The move count rises for every adjacent swap or merge, before the
                            // letters are compared.
                            state.moveCount++;
                            if (tileA.letter == tileB.letter) {
                                // Resonance needs both cells to pass isInRange; the second check
                                // is skipped when the first fails.
                                boolean resonance = UiComponentsKt.isInRange(this.shineEnabled, state, origin, phase, prev) && UiComponentsKt.isInRange(this.shineEnabled, state, origin, phase, index);
                                Letter outLetter = tileA.letter;
                                boolean omegaMerge = false;
                                if (outLetter == Letter.OMEGA) {
                                    omegaMerge = true;
                                }
                                if (!omegaMerge) {
                                    EnumEntries<Letter> entries = Letter.getEntries();
                                    // The result is one ordinal up, or two with resonance, clamped
                                    // to the last entry: two tiles at ordinal 3 give 4, or 5 with
                                    // resonance, and with a last index of 5 a resonant merge at
                                    // ordinal 4 also gives 5. Omega merges skip this and keep
                                    // OMEGA.
                                    int next = outLetter.ordinal() + (resonance ? 2 : 1);
                                    int last = CollectionsKt.getLastIndex(entries);
                                    outLetter = entries.get(next > last ? last : next);
                                }
                                Letter mergedLetter = outLetter;
                                if (resonance) {
                                    // Resonant merges extend the streak and raise bestStreak when
                                    // it is passed; a plain merge resets the streak to 0, and
                                    // swaps leave it alone.
                                    state.streak++;
                                    if (state.streak > state.bestStreak) {
                                        state.bestStreak = state.streak;
                                    }
                                } else {
                                    state.streak = 0;
                                }
                                // The merged tile takes the current nextTileId, which then
                                // advances; every tile created below follows the same pattern.
                                long tileId = state.nextTileId;
                                state.nextTileId = tileId + 1;
                                tiles.set(index, new Tile(tileId, mergedLetter, false));
                                // Counted after the merged tile is placed but before the refill,
                                // so it decides whether the refill may arrive locked.
                                int lockedCount = 0;
                                for (Tile tile2 : tiles) {
                                    if (tile2.locked) {
                                        lockedCount++;
                                        if (lockedCount < 0) {
                                            throw new ArithmeticException("Count overflow has happened.");
                                        }
                                    }
                                }
                                // From level 8 on, a refilled tile may arrive locked (chance in percent, at most 20)
                                int currentLevel = state.level;
                                int lockChance;
                                // lockChance is 0 below level 8 or once lockedCount reaches
                                // maxLockedTiles, equals the level from 8 to 20 (level 12 gives
                                // 12), and is 20 above level 20.
                                if (currentLevel >= 8 && lockedCount < state.maxLockedTiles) {
                                    lockChance = 20;
                                    if (currentLevel <= 20) {
                                        lockChance = currentLevel;
                                    }
                                } else {
                                    lockChance = 0;
                                }
                                long refillId = state.nextTileId;
                                state.nextTileId = refillId + 1;
                                Letter refillLetter = state.randomLetter();
                                // nextInt(100) yields 0 to 99, so a chance of 12 locks on 12 of
                                // the 100 outcomes; with a chance of 0 no number is drawn.
                                boolean spawnLocked = lockChance > 0 && state.random.nextInt(100) < lockChance;
                                // The first-selected cell, emptied by the merge, is refilled here.
                                tiles.set(prev, new Tile(refillId, refillLetter, spawnLocked));
                                int freedTiles = 0;
                                if (resonance) {
                                    // Unlock the locked tiles orthogonally next to the merge
                                    Pair[] offsets = new Pair[]{new Pair<>(0, 1), new Pair<>(0, -1), new Pair<>(1, 0), new Pair<>(-1, 0)};
                                    // Offsets are applied to the tapped cell; at index 0 only
                                    // (0,1) and (1,0) land on the board. Because prev is one of
                                    // these neighbours, a refill that was just spawned locked
                                    // there is replaced at once and counted in freedTiles.
                                    for (Pair offset : (List<Pair>) CollectionsKt.listOf(offsets)) {
                                        int dr = ((Number) offset.getFirst()).intValue();
                                        int dc = ((Number) offset.getSecond()).intValue();
                                        int nr = currRow + dr;
                                        int nc = currCol + dc;
                                        if (!(nr < 0 || nr >= 6 || nc < 0 || nc >= 6)) {
                                            int targetIdx = (nr * 6) + nc;
                                            if (tiles.get(targetIdx).locked) {
                                                long neighbourId = state.nextTileId;
                                                state.nextTileId = neighbourId + 1;
                                                Letter neighbourLetter = state.randomLetter();
                                                tiles.set(targetIdx, new Tile(neighbourId, neighbourLetter, false));
                                                // freedTiles goes into Merged and triggers the
                                                // REWARD sound; it stays 0 for non-resonant merges.
                                                freedTiles++;
                                            }
                                        }
                                    }
                                }
                                boolean ascension = false;
                                if (omegaMerge) {
                                    // Merging two omegas refills the whole 3x3 area around the merge
                                    state.omegaCount++;
                                    int row = currRow + -1;
                                    int lastRow = currRow + 1;
                                    if (row <= lastRow) {
                                        while (true) {
                                            int col = currCol + -1;
                                            int lastCol = currCol + 1;
                                            if (col <= lastCol) {
                                                while (true) {
                                                    if (!(row < 0 || row >= 6 || col < 0 || col >= 6)) {
                                                        long blastId = state.nextTileId;
                                                        state.nextTileId = blastId + 1;
                                                        Letter blastLetter = state.randomLetter();
                                                        tiles.set((row * 6) + col, new Tile(blastId, blastLetter, false));
                                                    }
                                                    if (col == lastCol) {
                                                        break;
                                                    }
                                                    col++;
                                                }
                                            }
                                            if (row == lastRow) {
                                                break;
                                            }
                                            row++;
                                        }
                                    }
                                    // Every omega merge sets ascension, which completes the level
                                    // below whatever targetLetter is.
                                    ascension = true;
                                }
                                state.onTilesChanged(tiles);
                                state.tiles = tiles;
                                // Completion compares ordinals, so reaching or passing
                                // targetLetter ends the level.
                                if (mergedLetter.ordinal() >= state.targetLetter.ordinal() || ascension) {
                                    state.phase = Completed.INSTANCE;
                                }
                                // Merged records the tapped index as the merge position and the
                                // streak as it stands after this move.
                                resolution = new Merged(mergedLetter, index, resonance, ascension, freedTiles, state.streak);
                            } else {
                                // Different letters just exchange the two tile objects, keeping
                                // their ids.
                                tiles.set(prev, tileB);
                                tiles.set(index, tileA);
                                state.onTilesChanged(tiles);
                                state.tiles = tiles;
                                resolution = Swapped.INSTANCE;
                            }
                        }
                    }
                }
            }
            // Mirrors the selection after every accepted tap. A live selection also resets
            // phase to 0.
            origin.setValue(state.selectedIndex);
            if (state.selectedIndex != null) {
                phase.setFloatValue(0.0f);
            }
            if (resolution instanceof Merged) {
                // The counter is consumed only for a completed swap or merge, never for a change
                // of selection.
                this.counter.consume();
                Merged merged = (Merged) resolution;
                // Ascension takes precedence over resonance, so chain is not updated on an omega
                // merge even when it was resonant.
                if (merged.ascension) {
                    SoundManager soundManager = this.sound;
                    if (soundManager != null) {
                        soundManager.playSound(SoundEffect.ASCENSION);
                    }
                    SoundManager soundManager2 = this.sound;
                    if (soundManager2 != null) {
                        soundManager2.playHaptic(HapticStrength.HEAVY);
                    }
                    Animatable flash = this.flash;
                    CoroutineScope scope = this.scope;
                    FlashJob job = new FlashJob(flash);
                    // The flash runs in its own coroutine, so the handler returns without waiting
                    // for the animation.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
                } else if (merged.resonance) {
                    SoundManager soundManager3 = this.sound;
                    if (soundManager3 != null) {
                        soundManager3.playSound(SoundEffect.RESONANCE);
                    }
                    SoundManager soundManager4 = this.sound;
                    if (soundManager4 != null) {
                        soundManager4.playHaptic(HapticStrength.MEDIUM);
                    }
                    // A streak of 1 is never pushed to chain.
                    if (merged.streak >= 2) {
                        this.chain.setIntValue(merged.streak);
                    }
                } else {
                    SoundManager soundManager5 = this.sound;
                    if (soundManager5 != null) {
                        soundManager5.playSound(SoundEffect.MERGE);
                    }
                    SoundManager soundManager6 = this.sound;
                    if (soundManager6 != null) {
                        soundManager6.playHaptic(HapticStrength.LIGHT);
                    }
                }
                // REWARD plays in addition to the merge sound, and only when a resonant merge
                // unlocked at least one tile.
                if (merged.freedTiles > 0 && this.sound != null) {
                    this.sound.playSound(SoundEffect.REWARD);
                }
            } else if (resolution instanceof Swapped) {
                this.counter.consume();
                SoundManager soundManager7 = this.sound;
                if (soundManager7 != null) {
                    soundManager7.playSound(SoundEffect.SWAP);
                }
            } else if (resolution.equals(unchanged)) {
                // SELECT plays only when a selection appears where there was none; moving or
                // clearing it, or tapping a locked tile, stays silent.
                if (!wasSelected && state.selectedIndex != null && this.sound != null) {
                    this.sound.playSound(SoundEffect.SELECT);
                }
            } else {
                // resolution is only ever assigned one of the three outcomes above, so this branch
                // is not reached.
                throw new NoWhenBranchMatchedException();
            }
            // version grows by one for every tap that passes the first guard, even when the tile
            // was locked or the phase was not Playing.
            UiComponentsKt.setCountValue(this.version, this.version.getIntValue() + 1);
            // status mirrors the board phase, so it becomes Completed after a finishing merge.
            this.status.setValue(state.phase);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    public MergeHandler(Counter counter, boolean tutorialVisible, BoardState board, SoundManager sound, CoroutineScope scope, MutableState paused, boolean shineEnabled, MutableState shineOrigin, MutableFloatState wavePhase, Animatable flash, MutableIntState chain, MutableIntState version, MutableState status) {
        this.counter = counter;
        this.tutorialVisible = tutorialVisible;
        this.board = board;
        this.sound = sound;
        this.scope = scope;
        this.paused = paused;
        this.shineEnabled = shineEnabled;
        this.shineOrigin = shineOrigin;
        this.wavePhase = wavePhase;
        this.flash = flash;
        this.chain = chain;
        this.version = version;
        this.status = status;
    }
}
