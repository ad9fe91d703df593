/*
 * Paints a panel's shadow on each call. mode selects a branch, and each branch draws one or two
 * rounded rectangles the size of the scope, shifted away from it and coloured from the theme.
 * Unlike ButtonShadow, the corner radius is a constructor value, so one mode can shadow panels of
 * any roundness. The fields are final and nothing changes between calls.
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
 * Draws offset rounded-rectangle shadows behind a panel; the mode picks the offsets and colors.
 * Mode 0 serves CLAY tiles; modes 1 to 3 serve BRUTAL, NEUMORPHIC and CLAY panels, any other mode SOFT.
 */
public final class PanelShadow implements Function1 {
    /**
     * Corner radius always comes from radius, in dp units, via toPx. Modes 0 to 3 have their
     * own offsets; any other mode uses the default branch.
     */
    public final int mode;
    public final GameTheme theme;
    public final float radius;

    /**
     * The constructor takes theme, radius and mode in that order; radius is stored as given and
     * converted only at draw time.
     */
    public PanelShadow(GameTheme theme, float radius, int mode) {
        this.mode = mode;
        this.theme = theme;
        this.radius = radius;

    }

    @Override
    public final Object invoke(Object scope) {
        switch (mode) {
            case 0:
                DrawScope tileScope = (DrawScope) scope;
                // The argument must be a non-null DrawScope: other types fail the cast, and null
                // fails this check.
                Intrinsics.checkNotNullParameter(tileScope, "$this$drawBehind");
                // One converted length sets both axes, so changing the 6 scales the sideways shift
                // with it.
                float tileDrop = DrawScopes.toPx(tileScope, 6);
                GameTheme tileTheme = this.theme;
                // Offset is (0.6*6, 6), that is 3.6 right and 6 down before toPx scaling.
                long tileOffset = OffsetKt.Offset(0.6f * tileDrop, tileDrop);
                // The shadow is exactly the scope's size; only its offset sets it apart from the
                // panel.
                long tileSize = DrawScopes.size(tileScope);
                // Every branch takes its corner radius from the field, so a panel keeps its
                // roundness whatever the mode.
                float tileRadius = DrawScopes.toPx(tileScope, this.radius);
                long tileCorner = CornerRadiusKt.CornerRadius(tileRadius, tileRadius);
                // The dark colour is used at full alpha here, as in modes 1 and 3 and the default;
                // only mode 2 lowers alpha.
                DrawScopes.drawRoundRect(tileScope, tileTheme.shadowDark, tileOffset, tileSize, tileCorner);
                return Unit.INSTANCE;

            case 1:
                DrawScope brutalScope = (DrawScope) scope;
                Intrinsics.checkNotNullParameter(brutalScope, "$this$drawBehind");
                GameTheme brutalTheme = this.theme;
                // Mode 1 uses the full dark color, shifted 5 right and 5 down.
                long brutalColor = brutalTheme.shadowDark;
                // Equal shifts on both axes give a diagonal drop toward the lower right.
                long brutalOffset = OffsetKt.Offset(DrawScopes.toPx(brutalScope, 5), DrawScopes.toPx(brutalScope, 5));
                long brutalSize = DrawScopes.size(brutalScope);
                float brutalRadius = DrawScopes.toPx(brutalScope, this.radius);
                long brutalCorner = CornerRadiusKt.CornerRadius(brutalRadius, brutalRadius);
                DrawScopes.drawRoundRect(brutalScope, brutalColor, brutalOffset, brutalSize, brutalCorner);
                return Unit.INSTANCE;

            case 2:
                DrawScope neumorphicScope = (DrawScope) scope;
                Intrinsics.checkNotNullParameter(neumorphicScope, "$this$drawBehind");
                // shift is converted once; the dark shape uses it as it is and the light shape
                // uses its negation.
                float shift = DrawScopes.toPx(neumorphicScope, 5);
                GameTheme neumorphicTheme = this.theme;
                // Mode 2 draws the dark shape at alpha 0.5 shifted +5, then the light shape at
                // alpha 0.85 shifted -5. The second draw lies on top.
                long darkColor = ColorMath.withAlpha(neumorphicTheme.shadowDark, 0.5F);
                // Example: a 10 px shift puts the dark shape 10 right and 10 down and the light
                // one 10 left and 10 up, so the two show on opposite corners.
                long darkOffset = OffsetKt.Offset(shift, shift);
                long darkSize = DrawScopes.size(neumorphicScope);
                float darkRadius = DrawScopes.toPx(neumorphicScope, this.radius);
                long darkCorner = CornerRadiusKt.CornerRadius(darkRadius, darkRadius);
                DrawScopes.drawRoundRect(neumorphicScope, darkColor, darkOffset, darkSize, darkCorner);
                long lightColor = ColorMath.withAlpha(neumorphicTheme.shadowLight, 0.850F);
                // Negating into a new variable leaves shift unchanged, so here the dark offset
                // does not depend on the order of these statements.
                float negShift = -shift;
                long lightOffset = OffsetKt.Offset(negShift, negShift);
                long lightSize = DrawScopes.size(neumorphicScope);
                float lightRadius = DrawScopes.toPx(neumorphicScope, this.radius);
                long lightCorner = CornerRadiusKt.CornerRadius(lightRadius, lightRadius);

                DrawScopes.drawRoundRect(neumorphicScope, lightColor, lightOffset, lightSize, lightCorner);
                return Unit.INSTANCE;

            case 3:
                DrawScope clayScope = (DrawScope) scope;
                Intrinsics.checkNotNullParameter(clayScope, "$this$drawBehind");
                GameTheme clayTheme = this.theme;
                long clayColor = clayTheme.shadowDark;
                // Mode 3 shifts 4 right and 8 down.
                long clayOffset = OffsetKt.Offset(DrawScopes.toPx(clayScope, 4), DrawScopes.toPx(clayScope, 8));
                long claySize = DrawScopes.size(clayScope);
                float clayRadius = DrawScopes.toPx(clayScope, this.radius);
                long clayCorner = CornerRadiusKt.CornerRadius(clayRadius, clayRadius);
                DrawScopes.drawRoundRect(clayScope, clayColor, clayOffset, claySize, clayCorner);
                return Unit.INSTANCE;

            // Any other mode, negative included, draws the dark shape straight down by 4.
            default:
                DrawScope softScope = (DrawScope) scope;
                Intrinsics.checkNotNullParameter(softScope, "$this$drawBehind");
                GameTheme softTheme = this.theme;
                long softColor = softTheme.shadowDark;
                long softOffset = OffsetKt.Offset(0.0f, DrawScopes.toPx(softScope, 4));
                long softSize = DrawScopes.size(softScope);
                float softRadius = DrawScopes.toPx(softScope, this.radius);
                long softCorner = CornerRadiusKt.CornerRadius(softRadius, softRadius);
                DrawScopes.drawRoundRect(softScope, softColor, softOffset, softSize, softCorner);
                return Unit.INSTANCE;
        }
    }
}
