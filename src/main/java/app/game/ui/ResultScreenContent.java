/*
 * Replays one resultScreen call. It captures the wave, difficulty, balances, ad state, five
 * callbacks and a change mask, and invoke passes them on with the composer it receives.
 * resultScreen takes a single mask, so only changed is rebuilt. The fields are final, so an
 * instance always redraws the same screen.
 */
package app.game.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import ads.AdState;
import app.game.board.Difficulty;
import app.widgets.Widgets;

/**
 * Calls Widgets.resultScreen again with every captured argument and passes along the composer
 * received in composerArg.
 */
public final class ResultScreenContent implements Function2 {
    public final int wave;
    public final Difficulty difficulty;
    public final int coins;
    public final int gems;
    public final AdState adState;
    /**
     * The five callbacks share the Function0 type, so their positions in the call below decide
     * which button does what, and a swap still compiles.
     */
    public final Function0 onRetryAd;
    public final Function0 onWatchAd;
    public final Function0 onConvert;
    public final Function0 onNext;
    public final Function0 onHome;
    public final int changed;

    /**
     * Constructor order matches both the field order and resultScreen's argument order.
     */
    public ResultScreenContent(int wave, Difficulty difficulty, int coins, int gems, AdState adState, Function0 onRetryAd, Function0 onWatchAd, Function0 onConvert, Function0 onNext, Function0 onHome, int changed) {
        this.wave = wave;
        this.difficulty = difficulty;
        this.coins = coins;
        this.gems = gems;
        this.adState = adState;
        this.onRetryAd = onRetryAd;
        this.onWatchAd = onWatchAd;
        this.onConvert = onConvert;
        this.onNext = onNext;
        this.onHome = onHome;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // changedArg is ignored. The low bit of changed is forced on before updateChangedFlags, so 6 is passed in
        // as 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags((changed | 1));
        Widgets.resultScreen(
                wave,
                (difficulty),
                (coins),
                (gems),
                (adState),
                (onRetryAd),
                (onWatchAd),
                (onConvert),
                (onNext),
                (onHome),
                composer,
                updatedFlags
        );
        return Unit.INSTANCE;
    }
}
