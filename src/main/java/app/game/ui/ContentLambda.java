package app.game.ui;

import runtime.Composer;
import runtime.ComposerKt;
import functions.ActionFunction;
import functions.ContentFunction;
import functions.DrawLambda;
import lang.Unit;
import layout.Offset;
import ads.AdState;

/**
 * Content callback that forwards kind, flags and the ad state with three callbacks to drawContent.
 */
public final class ContentLambda implements ContentFunction {
    public final int kind;
    public final int flags;
    public final AdState viewModel;
    public final ActionFunction onA;
    public final DrawLambda onB;
    public final ActionFunction onC;
    public final int flags2;

    public ContentLambda(int kind, int f1, AdState viewModel, ActionFunction onA, DrawLambda onB, ActionFunction onC, int f2) {
        this.kind = kind;
        this.flags = f1;
        this.viewModel = viewModel;
        this.onA = onA;
        this.onB = onB;
        this.onC = onC;
        this.flags2 = f2;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // Only flags2 gets bit 0 set and is updated. flags passes through as a plain argument.
        int updatedFlags = ComposerKt.updateChangedFlags(this.flags2 | 1);
        Offset.drawContent(kind, flags, viewModel, onA, onB, onC, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
