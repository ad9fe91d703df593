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

/**
 * Eight behaviours chosen by kind. The types of source and target depend on kind, and a mismatch
 * throws ClassCastException.
 */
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
                SimpleAction caSimple = new SimpleAction(0,
                        (MutableIntState) this.target);
                ((Function1) source).invoke(caSimple);
                return Unit.INSTANCE;
            case 1:
                // sync phase
                BoardState ctrl = (BoardState) source;
                // Playing becomes TimeUp the first time this runs. Every other phase is published
                // unchanged.
                if (Intrinsics.areEqual(ctrl.phase, Playing.INSTANCE)) {
                    ctrl.phase = TimeUp.INSTANCE;
                }
                GamePhase cur = ctrl.phase;
                ((MutableState) target).setValue(cur);
                return Unit.INSTANCE;
            case 2:
                Difficulty diff = (Difficulty) source;
                MutableLongState progMs = (MutableLongState) target;
                long pms = progMs.getLongValue();
                // Progress fraction clamped to 0..1. For example, 15000 ms at 30 seconds gives
                // 0.5, and 45000 ms gives 1.
                float p = (float) pms / (diff.timeSeconds * 1000f);
                return AppHelpers.coerceInFloat(p, 0.0f, 1.0f);

            case 3:
                // elapsed advance
                MutableLongState elapsed = (MutableLongState) source;
                // Each call moves elapsed forward by 10000 ms and counts one tick.
                long e = elapsed.getLongValue() + 10000L;
                elapsed.setLongValue(e);
                MutableIntState ticks = (MutableIntState) target;
                ticks.setIntValue(ticks.getIntValue() + 1);
                return Unit.INSTANCE;
            case 4:
                // sfx + inner
                Object ePtrRaw = source;
                SoundManager eng = (SoundManager) ePtrRaw;
                // A null sound manager only skips the click, and target still runs.
                if (eng != null) {
                    eng.playSound(SoundEffect.CLICK);
                }
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            case 5:
                MutableIntState cnt = (MutableIntState) target;
                // Counting from 0, the first two calls see 0 and 1 and skip. The third call sees 2
                // and runs the action, as does every later call.
                if (cnt.getIntValue() >= 2) {
                    ((Function0) source).invoke();
                }
                cnt.setIntValue(cnt.getIntValue() + 1);
                return Unit.INSTANCE;
            case 6:
                ResultScreen ss = (ResultScreen) source;
                // Keeps the stage and resets attempts to 0.
                GameScreen newAtt = new GameScreen(ss.score, 0);
                ((MutableState) target).setValue(newAtt);
                return Unit.INSTANCE;

            // source must be a Function1. target is cast to MusicTrack.
            default:
                ((Function1) source).invoke(
                        (MusicTrack) this.target);
                return Unit.INSTANCE;
        }
    }
}
