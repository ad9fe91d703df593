package app.game.ui;

import runtime.Composer;
import runtime.ComposerKt;
import model.Difficulty;
import functions.ActionFunction;
import functions.ContentFunction;
import lang.Unit;
import widgets.DbUtil;

/**
 * Content callback that draws the stats for one difficulty and duration, with a title and an
 * action.
 */
public final class StatsScreenLambda implements ContentFunction {
    public final Difficulty mode;
    public final long duration;
    public final String title;
    public final ActionFunction action;
    public final int flags;

    public StatsScreenLambda(Difficulty mode, long duration, String title, ActionFunction action, int flags) {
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
        int updatedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
        DbUtil.drawStats(mode, duration, title, action, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
