/*
 * Receives a chosen GameTheme and launches a background job on the repository for it: kind 0 saves
 * the theme, and any other kind applies it. Each call starts a new job on the given scope and
 * returns Unit without waiting for it to finish.
 */
package app.game.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.theme.GameTheme;
import app.economy.dao.EconomyRepository;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ThemeCallback implements Function1 {
    public final int kind;
    public final CoroutineScope scope;
    public final EconomyRepository repo;

    public ThemeCallback(CoroutineScope scope, EconomyRepository repo, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.repo = repo;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                // value must be a GameTheme, or the cast throws ClassCastException.
                GameTheme theme = (GameTheme) value;
                // A null theme throws here before any job starts, and the message names the
                // parameter theme.
                Intrinsics.checkNotNullParameter(theme, "theme");
                ThemeSaveRoutine coroutineSave = new ThemeSaveRoutine(repo, theme, null);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutineSave);
                return Unit.INSTANCE;
            default:
                GameTheme theme2 = (GameTheme) value;
                Intrinsics.checkNotNullParameter(theme2, "theme");
                ThemeApplyRoutine coroutineApply = new ThemeApplyRoutine(repo, theme2, null);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutineApply);
                return Unit.INSTANCE;
        }
    }
}
