/*
 * Captures every argument of one GameScreen call so the composition can run that call again by
 * invoking this object with a composer and a change mask. invoke rebuilds the two change masks
 * from the captured changed and changed1 values, then forwards every field untouched in
 * GameScreen's order. All fields are final, so each invocation redraws with the values held at
 * construction, and new values need a new instance.
 */
package app.game.ui;

import ads.AdState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.economy.dao.EconomyRepository;
import app.game.board.Difficulty;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds every GameScreen argument so the call can be made again later with the same values.
 */
public final class GameScreenContent implements Function2 {

    public final int wave;
    public final int attempt;
    public final Difficulty difficulty;
    public final int startMoves;
    public final int gems;
    public final EconomyRepository economyRepository;
    public final AdState adState;
    public final Function0 onRetryAds;
    /**
     * onWatchAd takes one argument, unlike the other callbacks, which take none.
     */
    public final Function1 onWatchAd;
    public final boolean shineEnabled;
    public final boolean showTutorial;
    public final Function0 onTutorialDone;
    public final Function0 onWaveWon;
    public final Function0 onRetry;
    public final Function0 onQuit;
    public final int changed;
    public final int changed1;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The lowest bit is forced on before the value goes through RecomposeScopeImplKt.updateChangedFlags; for example, 4
        // becomes 5, while 5 stays 5.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // changed1 is passed through RecomposeScopeImplKt.updateChangedFlags as it is, with no bit forced on.
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // Arguments must stay in GameScreen's parameter order. Several neighbours share a type, so
        // a swap would still compile.
        UiComponentsKt.GameScreen(this.wave, this.attempt, this.difficulty, this.startMoves, this.gems, this.economyRepository, this.adState, this.onRetryAds, this.onWatchAd, this.shineEnabled, this.showTutorial, this.onTutorialDone, this.onWaveWon, this.onRetry, this.onQuit, composer, updatedChanged, updatedChanged1);
        // Unit.INSTANCE fills Function2's Object result, so Kotlin callers see a Unit return.
        return Unit.INSTANCE;
    }

    /**
     * Constructor parameters follow both the field order and GameScreen's argument order, so a new
     * argument must go at the same position in all three.
     */
    public GameScreenContent(int wave, int attempt, Difficulty difficulty, int startMoves, int gems, EconomyRepository economyRepository, AdState adState, Function0 onRetryAds, Function1 onWatchAd, boolean shineEnabled, boolean showTutorial, Function0 onTutorialDone, Function0 onWaveWon, Function0 onRetry, Function0 onQuit, int changed, int changed1) {
        this.wave = wave;
        this.attempt = attempt;
        this.difficulty = difficulty;
        this.startMoves = startMoves;
        this.gems = gems;
        this.economyRepository = economyRepository;
        this.adState = adState;
        this.onRetryAds = onRetryAds;
        this.onWatchAd = onWatchAd;
        this.shineEnabled = shineEnabled;
        this.showTutorial = showTutorial;
        this.onTutorialDone = onTutorialDone;
        this.onWaveWon = onWaveWon;
        this.onRetry = onRetry;
        this.onQuit = onQuit;
        this.changed = changed;
        this.changed1 = changed1;
    }
}
