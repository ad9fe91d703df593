/*
 * A two-argument function object that takes a Composer and an int and calls the tutorial page
 * composable with the page number, next callback and flags value it captured when built. It always
 * returns Unit.
 */
package app.game.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls UiComponentsKt.TutorialPage again. changed gets its low bit set before updateChangedFlags, and changedArg is
 * ignored.
 */
public final class TutorialPageContent implements Function2 {
    public final int page;
    public final Function0 onNext;
    public final int changed;

    public TutorialPageContent(int page, Function0 onNext, int changed) {
        this.page = page;
        this.onNext = onNext;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Forcing the low bit means a captured 4 reaches updateChangedFlags as 5, while a captured
        // 5 stays 5.
        UiComponentsKt.TutorialPage(
                this.page,
                this.onNext,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
        );
        return Unit.INSTANCE;
    }
}
