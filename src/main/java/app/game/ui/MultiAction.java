/*
 * Bundles several small game-screen actions into one class. Kind picks the action and decides how
 * source and target are cast, so a wrong pairing fails with ClassCastException only when invoked.
 * Most kinds return Unit, but kind 2 returns the result of coerceInFloat.
 */
package app.game.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import app.game.board.BoardState;
import app.game.board.Difficulty;
import app.game.board.GamePhase;
import app.game.board.Playing;
import app.game.board.TimeUp;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.helpers.AppHelpers;
import app.audio.MusicTrack;
import app.audio.SoundEffect;
import app.audio.SoundManager;

public final class MultiAction implements Function0 {
    public final int kind;
    public final Object source;
    public final Object target;

    public MultiAction(Object source, int kind, Object target) {
        this.source = source;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // Hands source a fresh action that raises the target counter by one each time that
                // action is called, instead of raising it now.
                SimpleAction increment = new SimpleAction(0,
                        (MutableIntState) this.target);
                ((Function1) source).invoke(increment);
                return Unit.INSTANCE;
            case 1:
                // sync phase
                BoardState board = (BoardState) source;
                // Playing becomes TimeUp the first time this runs. Every other phase is published
                // unchanged.
                if (Intrinsics.areEqual(board.phase, Playing.INSTANCE)) {
                    board.phase = TimeUp.INSTANCE;
                }
                GamePhase phase = board.phase;
                ((MutableState) target).setValue(phase);
                return Unit.INSTANCE;
            case 2:
                Difficulty difficulty = (Difficulty) source;
                MutableLongState timeLeft = (MutableLongState) target;
                long millisLeft = timeLeft.getLongValue();
                // Divides the remaining milliseconds by the full time in milliseconds: with
                // timeSeconds 60 and 30000 ms left this is 0.5. A timeSeconds of 0 makes the
                // divisor 0f, so the value is Infinity or NaN before the 0 to 1 bounds are passed
                // in.
                float fraction = (float) millisLeft / (difficulty.timeSeconds * 1000f);
                return AppHelpers.coerceInFloat(fraction, 0.0f, 1.0f);

            case 3:
                // time bonus
                MutableLongState remaining = (MutableLongState) source;
                // Each call moves remaining forward by 10000 ms and counts one use.
                long millis = remaining.getLongValue() + 10000L;
                remaining.setLongValue(millis);
                MutableIntState bonusUses = (MutableIntState) target;
                bonusUses.setIntValue(bonusUses.getIntValue() + 1);
                return Unit.INSTANCE;
            case 4:
                // sfx + inner
                SoundManager sound = (SoundManager) source;
                // A null SoundManager only skips the click sound, and target still runs.
                if (sound != null) {
                    sound.playSound(SoundEffect.CLICK);
                }
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            case 5:
                MutableIntState page = (MutableIntState) target;
                // At 2 or more, source runs before the increment: page 2 runs it and ends at 3,
                // while page 0 just becomes 1.
                if (page.getIntValue() >= 2) {
                    ((Function0) source).invoke();
                }
                page.setIntValue(page.getIntValue() + 1);
                return Unit.INSTANCE;
            case 6:
                ResultScreen result = (ResultScreen) source;
                // Uses the result's score as the first GameScreen value and sets the attempt count
                // back to 0.
                GameScreen next = new GameScreen(result.score, 0);
                ((MutableState) target).setValue(next);
                return Unit.INSTANCE;

            // source must be a Function1. target is cast to MusicTrack.
            default:
                ((Function1) source).invoke(
                        (MusicTrack) this.target);
                return Unit.INSTANCE;
        }
    }
}
