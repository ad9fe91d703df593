package app.game.ui;

import functions.DrawLambda;
import lang.Unit;
import checks.Intrinsics;
import app.theme.GameTheme;
import app.economy.dao.EconomyRepository;
import coroutines.BuildersKt;
import scopes.CoroutineScope;

/**
 * Callback that saves (kind 0) or applies (any other kind) a chosen theme in a coroutine.
 */
public final class ThemeCallback implements DrawLambda {
    public final int kind;
    public final CoroutineScope scope;
    public final EconomyRepository settings;

    public ThemeCallback(CoroutineScope scope, EconomyRepository settings, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.settings = settings;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                GameTheme theme = (GameTheme) value;
                // A null theme fails here, before any coroutine is launched.
                Intrinsics.checkNotNullParameter(theme, "theme");
                ThemeSaveRoutine coroutineSave = new ThemeSaveRoutine(settings, theme, null);
                BuildersKt.launch(scope, null, 0, coroutineSave, 3);
                return Unit.INSTANCE;
            default:
                GameTheme theme2 = (GameTheme) value;
                Intrinsics.checkNotNullParameter(theme2, "theme");
                ThemeApplyRoutine coroutineApply = new ThemeApplyRoutine(settings, theme2, null);
                BuildersKt.launch(scope, null, 0, coroutineApply, 3);
                return Unit.INSTANCE;
        }
    }
}
