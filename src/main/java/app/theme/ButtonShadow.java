/*
 * Paints a button's shadow on each call. The single argument is a DrawScope, mode selects a
 * branch, and that branch draws one or two rounded rectangles the size of the scope, shifted off
 * it and coloured from the theme. The instance holds only its final theme and mode, so it can be
 * called on every frame and gives the same drawing for the same scope.
 */
package app.theme;

import androidx.compose.ui.geometry.CornerRadiusKt;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import drawing.DrawScopes;
import kotlin.Unit;
import graphics.ColorMath;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draws fixed-size rounded-rectangle shadows behind a button; the mode picks the shadow style.
 * Mode 0 serves BRUTAL buttons, 1 NEUMORPHIC, 2 CLAY and any other mode SOFT.
 */
public final class ButtonShadow implements Function1 {
    /**
     * Corner radii are fixed: 3 in mode 0 and 20 in every other mode, regardless of the theme.
     * Only the colors come from the theme.
     */
    public final int mode;
    public final GameTheme theme;

    /**
     * The constructor takes theme first and mode second, the reverse of the field order.
     */
    public ButtonShadow(GameTheme theme, int mode) {
        this.mode = mode;
        this.theme = theme;

    }

    @Override
    public final Object invoke(Object scope) {
        switch (mode) {
            case 0:
                DrawScope brutalScope = (DrawScope) scope;
                // The argument must be a DrawScope: any other type fails the cast above, and null
                // fails this check.
                Intrinsics.checkNotNullParameter(brutalScope, "$this$drawBehind");
                GameTheme brutalTheme = this.theme;
                // Mode 0 draws the full dark color shifted 4 right and 4 down.
                long brutalOffset = OffsetKt.Offset(DrawScopes.toPx(brutalScope, 4), DrawScopes.toPx(brutalScope, 4));
                // Every shape takes the scope's full size, so the shadow always matches the
                // button's drawing area and only its position changes.
                long brutalSize = DrawScopes.size(brutalScope);
                // Mode 0 alone uses radius 3, so its shadow has sharper corners than the radius 20
                // of the other modes.
                float brutalRadius = DrawScopes.toPx(brutalScope, 3);
                long brutalCorner = CornerRadiusKt.CornerRadius(brutalRadius, brutalRadius);
                DrawScopes.drawRoundRect(brutalScope, brutalTheme.shadowDark, brutalOffset, brutalSize, brutalCorner);
                return Unit.INSTANCE;

            case 1:
                DrawScope neumorphicScope = (DrawScope) scope;
                Intrinsics.checkNotNullParameter(neumorphicScope, "$this$drawBehind");
                // The shift is converted once and reused for both axes of both shapes.
                float shift = DrawScopes.toPx(neumorphicScope, 4);
                GameTheme neumorphicTheme = this.theme;
                // Mode 1 draws the dark shape at alpha 0.5 shifted +4, then the light shape at
                // alpha 0.9 shifted -4 on top.
                long darkColor = ColorMath.withAlpha(neumorphicTheme.shadowDark, 0.50F);
                // darkOffset is built while shift is still positive, so the dark shape moves down
                // and to the right.
                long darkOffset = OffsetKt.Offset(shift, shift);
                long darkSize = DrawScopes.size(neumorphicScope);
                float darkRadius = DrawScopes.toPx(neumorphicScope, 20);
                long darkCorner = CornerRadiusKt.CornerRadius(darkRadius, darkRadius);
                DrawScopes.drawRoundRect(neumorphicScope, darkColor, darkOffset, darkSize, darkCorner);
                // The light shape reads shadowLight, and no other branch here uses that colour.
                long lightColor = ColorMath.withAlpha(neumorphicTheme.shadowLight, 0.9f);
                // shift is negated only after the first offset is built; moving this line earlier
                // would put both shapes on the same side.
                shift = -shift;
                long lightOffset = OffsetKt.Offset(shift, shift);
                long lightSize = DrawScopes.size(neumorphicScope);
                float lightRadius = DrawScopes.toPx(neumorphicScope, 20);
                long lightCorner = CornerRadiusKt.CornerRadius(lightRadius, lightRadius);
                DrawScopes.drawRoundRect(neumorphicScope, lightColor, lightOffset, lightSize, lightCorner);
                return Unit.INSTANCE;

            case 2:
                DrawScope clayScope = (DrawScope) scope;
                Intrinsics.checkNotNullParameter(clayScope, "$this$drawBehind");
                GameTheme clayTheme = this.theme;
                // Mode 2 shifts 3 right and 6 down.
                long clayOffset = OffsetKt.Offset(DrawScopes.toPx(clayScope, 3), DrawScopes.toPx(clayScope, 6));
                long claySize = DrawScopes.size(clayScope);
                float clayRadius = DrawScopes.toPx(clayScope, 20);
                long clayCorner = CornerRadiusKt.CornerRadius(clayRadius, clayRadius);
                // Mode 2 and the default both paint the dark colour at full alpha and differ only
                // in their offsets.
                DrawScopes.drawRoundRect(clayScope, clayTheme.shadowDark, clayOffset, claySize, clayCorner);
                return Unit.INSTANCE;

            // Any other mode draws the dark shape straight down by 3.
            default:
                DrawScope softScope = (DrawScope) scope;
                Intrinsics.checkNotNullParameter(softScope, "$this$drawBehind");
                GameTheme softTheme = this.theme;
                long softColor = softTheme.shadowDark;
                // x stays 0, so this shadow sits directly under the button with no sideways shift.
                long softOffset = OffsetKt.Offset(0.0f, DrawScopes.toPx(softScope, 3));
                long softSize = DrawScopes.size(softScope);
                float softRadius = DrawScopes.toPx(softScope, 20);
                long softCorner = CornerRadiusKt.CornerRadius(softRadius, softRadius);
                DrawScopes.drawRoundRect(softScope, softColor, softOffset, softSize, softCorner);
                return Unit.INSTANCE;
        }
    }
}
