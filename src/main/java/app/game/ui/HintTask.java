/*
 * When invoked, searches the board for a swap move limited by a predicate built from
 * UiComponentsKt.isInRange and the current shine settings, and if a pair comes back, launches a
 * ShowPremiumHintJob in the given scope with the repository, that pair and hintState. The fields
 * are fixed at construction and read again on each call, so one instance can be invoked many
 * times. invoke returns Unit on every path and does not wait for the job.
 */
package app.game.ui;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import app.economy.dao.EconomyRepository;
import app.game.board.BoardState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class HintTask implements Function0<Object> {

    public final BoardState board;
    public final CoroutineScope scope;
    public final boolean shineEnabled;
    public final MutableState shineOrigin;
    public final MutableFloatState wavePhase;
    public final EconomyRepository repo;
    public final MutableState hintState;

    @Override
    public final Object invoke() {
        BoardState board = this.board;
        MutableState shineOrigin = this.shineOrigin;
        MutableFloatState wavePhase = this.wavePhase;
        boolean shineEnabled = this.shineEnabled;
        // The predicate captures local copies of the fields and is handed to findSwap as a test
        // over cell indices; a null result means no hint job is launched.
        Pair<Integer, Integer> moveToSwap = board.findSwap(index -> UiComponentsKt.isInRange(shineEnabled, board, shineOrigin, wavePhase, index));
        if (moveToSwap != null) {
            ShowPremiumHintJob job = new ShowPremiumHintJob(this.repo, moveToSwap, this.hintState);
            // launch starts the job with the default start mode in scope and returns at once, so
            // the hint appears later through hintState.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
        }
        return Unit.INSTANCE;
    }

    public HintTask(BoardState board, CoroutineScope scope, boolean shineEnabled, MutableState shineOrigin, MutableFloatState wavePhase, EconomyRepository repo, MutableState hintState) {
        this.board = board;
        this.scope = scope;
        this.shineEnabled = shineEnabled;
        this.shineOrigin = shineOrigin;
        this.wavePhase = wavePhase;
        this.repo = repo;
        this.hintState = hintState;
    }
}
