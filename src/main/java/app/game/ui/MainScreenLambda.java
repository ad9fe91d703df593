package app.game.ui;

import runtime.Composer;
import runtime.ComposerKt;
import functions.ContentFunction;
import functions.DrawLambda;
import lang.Unit;
import app.helpers.AppHelpers;
import ads.AdManager;
import app.audio.Difficulty;
import app.economy.dao.EconomyRepository;

/**
 * Content callback that draws the main screen with the ad manager, settings, three visibility
 * switches, the theme and four callbacks.
 */
public final class MainScreenLambda implements ContentFunction {
    public final AdManager viewModel;
    public final EconomyRepository settings;
    public final boolean showA;
    public final boolean showB;
    public final boolean showC;
    /**
     * theme has type app.audio.Difficulty, not the model.Difficulty used by other classes here.
     */
    public final Difficulty theme;
    public final DrawLambda onA;
    public final DrawLambda onB;
    public final DrawLambda onC;
    public final DrawLambda onD;
    public final int flags;

    public MainScreenLambda(AdManager viewModel, EconomyRepository settings, boolean showA, boolean showB, boolean showC, Difficulty theme, DrawLambda onA, DrawLambda onB, DrawLambda onC, DrawLambda onD, int flags) {
        this.viewModel = viewModel;
        this.settings = settings;
        this.showA = showA;
        this.showB = showB;
        this.showC = showC;
        this.theme = theme;
        this.onA = onA;
        this.onB = onB;
        this.onC = onC;
        this.onD = onD;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // The o2 mask is ignored, and the stored flags with bit 0 set are passed on.
        int updatedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
        AppHelpers.drawMainScreen(viewModel, settings, showA, showB, showC, theme, onA, onB, onC, onD, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
