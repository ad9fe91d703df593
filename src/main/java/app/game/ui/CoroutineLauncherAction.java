package app.game.ui;

import functions.ActionFunction;
import lang.Unit;
import app.economy.dao.EconomyRepository;
import coroutines.BuildersKt;
import scopes.CoroutineScope;

/**
 * kind 0 launches the progress routine, 1 the wallet routine, and any other value the theme
 * routine, all on settings within scope.
 */
public final class CoroutineLauncherAction implements ActionFunction {
    public final int kind;
    public final CoroutineScope scope;
    public final EconomyRepository settings;

    public CoroutineLauncherAction(CoroutineScope scope, EconomyRepository settings, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.settings = settings;
    }

    @Override
    public Object run() {
        switch (kind) {
            case 0:
                ProgressRoutine coroutineProgress = new ProgressRoutine(settings, null);
                // launch does not wait for the routine, so its work may not be done when run
                // returns.
                BuildersKt.launch(scope, null, 0, coroutineProgress, 3);
                return Unit.INSTANCE;
            case 1:
                WalletRoutine coroutineWallet = new WalletRoutine(settings, null);
                BuildersKt.launch(scope, null, 0, coroutineWallet, 3);
                return Unit.INSTANCE;
            default:
                ThemeRoutine coroutineTheme = new ThemeRoutine(settings, null);
                BuildersKt.launch(scope, null, 0, coroutineTheme, 3);
                return Unit.INSTANCE;
        }
    }
}
