/*
 * Replays one InfoDialog call. The constructor captures the dialog text, button color, link pair,
 * click callback and two masks, and invoke forwards them together with the composer it is given.
 */
package app.game.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls UiComponentsKt.InfoDialog again with the captured strings, buttonColor and callbacks.
 */
public final class InfoDialogContent implements Function2 {
    public final String title;
    public final String message;
    public final String buttonLabel;
    /**
     * The button color is held as a raw long and handed to InfoDialog without conversion.
     */
    public final long buttonColor;
    /**
     * link is an untyped Pair; only InfoDialog's parameter fixes what its two elements must be.
     */
    public final Pair link;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public InfoDialogContent(String title, String message, String buttonLabel, long buttonColor, Pair link, Function0 onClick, int changed, int defaults) {
        this.title = title;
        this.message = message;
        this.buttonLabel = buttonLabel;
        this.buttonColor = buttonColor;
        this.link = link;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Only changed has its low bit forced on and goes through updateChangedFlags. defaults is passed
        // unchanged as the last argument.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // These locals only copy fields, so InfoDialog receives exactly the field values.
        String label = (buttonLabel);
        Function0 onClick = this.onClick;
        int defaults = (this.defaults);
        UiComponentsKt.InfoDialog(
                this.title,
                this.message,
                label,
                (this.buttonColor),
                this.link,
                onClick,
                composer,
                (updatedFlags),
                defaults
        );
        return Unit.INSTANCE;
    }
}
