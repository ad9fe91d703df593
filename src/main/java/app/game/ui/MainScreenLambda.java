package app.game.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.helpers.AppHelpers;
import ads.AdManager;
import app.audio.MusicTrack;
import app.economy.dao.EconomyRepository;

/**
 * Content callback that draws the main screen with the ad manager, settings, three visibility
 * switches, the theme and four callbacks.
 */
public final class MainScreenLambda implements Function2 {
    public final AdManager viewModel;
    public final EconomyRepository settings;
    public final boolean showA;
    public final boolean showB;
    public final boolean showC;
    /**
     * theme has type app.audio.MusicTrack, not the Difficulty used by other classes here.
     */
    public final MusicTrack theme;
    public final Function1 onA;
    public final Function1 onB;
    public final Function1 onC;
    public final Function1 onD;
    public final int flags;

    public MainScreenLambda(AdManager viewModel, EconomyRepository settings, boolean showA, boolean showB, boolean showC, MusicTrack theme, Function1 onA, Function1 onB, Function1 onC, Function1 onD, int flags) {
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
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        AppHelpers.gameNavigation(viewModel, settings, showA, showB, showC, theme, onA, onB, onC, onD, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
