package app.game.ui;

import runtime.Composer;
import runtime.ComposerKt;
import functions.ActionFunction;
import functions.ContentFunction;
import lang.Unit;
import drawing.DrawGeometry;
import ads.AdState;

/**
 * Content callback that draws the ad state with the start and end actions.
 */
public final class GameScreenLambda implements ContentFunction {
    public final AdState viewModel;
    public final ActionFunction onStart;
    public final ActionFunction onEnd;
    public final int flags;

    public GameScreenLambda(AdState viewModel, ActionFunction start, ActionFunction end, int flags) {
        this.viewModel = viewModel;
        this.onStart = start;
        this.onEnd = end;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // The stored flags with bit 0 set are used in place of the o2 mask.
        int updatedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
        DrawGeometry.drawAdState(viewModel, onStart, onEnd, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
