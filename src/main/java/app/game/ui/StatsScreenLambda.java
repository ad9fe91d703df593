package app.game.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.game.board.Difficulty;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.widgets.Widgets;

/**
 * Content callback that draws the stats for one difficulty and duration, with a title and an
 * action.
 */
public final class StatsScreenLambda implements Function2 {
    public final Difficulty mode;
    public final long duration;
    public final String title;
    public final Function0 action;
    public final int flags;

    public StatsScreenLambda(Difficulty mode, long duration, String title, Function0 action, int flags) {
        this.mode = mode;
        this.duration = duration;
        this.title = title;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // The stored flags with bit 0 set replace the o2 mask.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Widgets.difficultyCard(mode, duration, title, action, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
