/*
 * Holds the arguments of one Widgets.statsScreen call and replays that call with the composer
 * handed to invoke, so the screen is composed again with the same progress, counts and back
 * action.
 */
package app.game.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import app.economy.dao.Progress;
import app.widgets.Widgets;

/**
 * Calls Widgets.statsScreen again with the captured progress values.
 */
public final class ProgressContent implements Function2 {
    public final Progress progress;
    public final int coins;
    public final int gems;
    public final int ownedThemes;
    public final Function0 onBack;
    /**
     * Flags recorded along with the captured arguments; they are not passed on directly but first
     * have their low bit set.
     */
    public final int changed;

    public ProgressContent(Progress progress, int coins, int gems, int ownedThemes, Function0 onBack, int changed) {
        this.progress = progress;
        this.coins = coins;
        this.gems = gems;
        this.ownedThemes = ownedThemes;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // changedArg is ignored, and changed with its low bit set goes through updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags((this.changed | 1));
        Widgets.statsScreen((progress), (coins), (gems), (ownedThemes), (onBack), composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
