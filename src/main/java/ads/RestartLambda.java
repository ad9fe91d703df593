/*
 * Redraws one of three composables from a stored argument and changed mask. invoke casts the
 * Composer, picks Footer.footer, AppHelpers.themePreview or AppHelpers.gameApp by kind, and
 * returns Unit. The argument is cast only inside invoke, so a kind paired with the wrong argument
 * type fails with ClassCastException when the redraw runs, not at construction.
 */
package ads;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.footer.Footer;
import app.helpers.AppHelpers;
import app.theme.GameTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RestartLambda implements Function2 {
    /**
     * Any value other than 0 or 1, including a negative one, reaches the gameApp branch.
     */
    public final int kind;
    public final Object argument;
    public final int flags;

    /**
     * Parameter order differs from field order: kind is passed last.
     */
    public RestartLambda(Object argument, int flags, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();

        // kind selects the drawing function and the type argument must have: GameTheme for 0 and
        // 1, AdManager otherwise.
        switch (kind) {
            case 0: {
                // flags | 1 sets the low bit before updateChangedFlags, and every branch passes the
                // result as the changed argument.
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Footer.footer((GameTheme) argument, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                AppHelpers.themePreview((GameTheme) argument, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                AppHelpers.gameApp((AdManager) argument, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
