/*
 * Packages one of two deferred actions as a no-argument callback: kind 0 looks for a swap move on
 * a board and launches ShowBasicHintJob with it, and kind 1 launches ConvertGemsJob on a counter.
 * Both branches only start coroutine work in scope and return Unit at once. Results reach callers
 * through the output state handed to the jobs.
 */
package app.game.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.economy.dao.Counter;
import app.economy.dao.EconomyRepository;
import app.game.board.BoardState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * kind is fixed by the constructor used. Kind 0 expects a BoardState source, and kind 1 expects a
 * Counter source with a MutableIntState output.
 */
public final class LaunchTask implements Function0<Object> {

    public final int kind;
    public final Object source;
    public final CoroutineScope scope;
    public final EconomyRepository repo;
    public final MutableState output;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // findSwap gets a null predicate here, where HintTask passes a range filter; if it
                // returns null, nothing is launched.
                Pair<Integer, Integer> moveToSwap = ((BoardState) this.source).findSwap(null);
                if (moveToSwap != null) {
                    ShowBasicHintJob job = new ShowBasicHintJob(this.repo, moveToSwap, this.output);
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
                }
                return Unit.INSTANCE;
            }
            // kind is final and set only by the two constructors to 0 or 1, so this branch serves
            // kind 1 and its casts match the types the second constructor accepted.
            default: {
                EconomyRepository repo = this.repo;
                Counter counter = (Counter) this.source;
                MutableIntState output = (MutableIntState) this.output;
                // The job takes output first, then repo, then counter, which is not the order of
                // the constructor parameters.
                ConvertGemsJob job = new ConvertGemsJob(output, repo, counter);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Hint variant: output may be any MutableState and is passed to ShowBasicHintJob as it is.
     */
    public LaunchTask(BoardState source, CoroutineScope scope, EconomyRepository repo, MutableState output) {
        this.kind = 0;
        this.source = source;
        this.scope = scope;
        this.repo = repo;
        this.output = output;
    }

    /**
     * Gem-conversion variant; scope comes first here, and output must be a MutableIntState because
     * the kind 1 branch casts it.
     */
    public LaunchTask(CoroutineScope scope, EconomyRepository repo, Counter source, MutableIntState output) {
        this.kind = 1;
        this.scope = scope;
        this.repo = repo;
        this.source = source;
        this.output = output;
    }
}
