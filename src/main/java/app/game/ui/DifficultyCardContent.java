/*
 * Replays one Widgets.difficultyCard call with the Composer it is given. All fields are final, so
 * each instance always draws the same difficulty, color, subtitle and onClick, and showing another
 * card needs a new instance.
 */
package app.game.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.game.board.Difficulty;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.widgets.Widgets;

/**
 * Content callback that draws the card for one difficulty and color, with a subtitle and an
 * action.
 */
public final class DifficultyCardContent implements Function2 {
    public final Difficulty difficulty;
    public final long color;
    public final String subtitle;
    public final Function0 onClick;
    public final int changed;

    /**
     * Parameters follow difficultyCard's order, and the composer is inserted before changed when
     * the call is replayed.
     */
    public DifficultyCardContent(Difficulty difficulty, long color, String subtitle, Function0 onClick, int changed) {
        this.difficulty = difficulty;
        this.color = color;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The stored mask with bit 0 set replaces the changedArg mask.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Widgets.difficultyCard(difficulty, color, subtitle, onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
