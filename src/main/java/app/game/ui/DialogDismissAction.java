package app.game.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ads.AdManager;

public final class DialogDismissAction implements Function0 {
    public final int kind;
    public final AdManager dialog;

    public DialogDismissAction(AdManager dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        // Every kind, including unknown values, reloads ads, so kind does not change the
        // behaviour.
        AdManager viewModel = this.dialog;
        switch (kind) {
            case 0:
                viewModel.reloadAds();
                return Unit.INSTANCE;
            case 1:
                viewModel.reloadAds();
                return Unit.INSTANCE;
            default:
                viewModel.reloadAds();
                return Unit.INSTANCE;
        }
    }
}
