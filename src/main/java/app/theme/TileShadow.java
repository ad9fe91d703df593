/*
 * Draws a tile's shadow each time it is called. mode chooses a branch, raised chooses between a
 * larger and a smaller offset, and radius sets the corners of every shape. Each shape matches the
 * scope's size and takes its colour from the theme, and only mode 0 also lets raised scale the
 * alpha.
 */
package app.theme;

import androidx.compose.ui.geometry.CornerRadiusKt;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import drawing.DrawScopes;
import kotlin.Unit;
import geometry.SizeValue;
import graphics.ColorMath;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draws rounded-rectangle shadows behind a tile; the mode picks the shadow style.
 * Mode 0 serves NEUMORPHIC tiles, 1 SOFT and any other mode BRUTAL.
 */
public final class TileShadow implements Function1 {
    /**
     * Every shape takes its corner radius from radius, converted with toPx, and raised picks the
     * larger shift.
     */
    public final boolean raised;
    public final GameTheme theme;
    public final float radius;
    public final int mode;

    public TileShadow(boolean raised, GameTheme theme, float radius, int mode) {
        this.mode = mode;
        this.raised = raised;
        this.theme = theme;
        this.radius = radius;

    }

    @Override
    public final Object invoke(Object scope) {
        switch (mode) {
            case 0:
                DrawScope neumorphicScope = (DrawScope) scope;
                // The argument must be a non-null DrawScope: other types fail the cast, and null
                // fails this check.
                Intrinsics.checkNotNullParameter(neumorphicScope, "$this$drawBehind");
                // raised is read once into isRaised, which then sets both the shift and the alpha
                // factor.
                boolean isRaised = this.raised;
                // The shift is 7 raised or 3 otherwise, applied down-right to the dark shape and
                // up-left to the light one.
                float shift = DrawScopes.toPx(neumorphicScope, isRaised ? 7 : 3);
                // Not raised gives dark alpha 0.55*0.55 = 0.3025 and light alpha 0.55*0.9 = 0.495.
                // Raised gives 0.55 and 0.9.
                float alphaFactor = isRaised ? 1.0f : 0.55f;
                GameTheme neumorphicTheme = this.theme;
                long darkColor = ColorMath.withAlpha(neumorphicTheme.shadowDark, alphaFactor * 0.55f);
                // shift is still positive here and is negated only into negShift, so the dark
                // shape moves down and to the right.
                long darkOffset = OffsetKt.Offset(shift, shift);
                long darkSize = DrawScopes.size(neumorphicScope);
                // The radius is read once and converted separately for each shape, so both shapes
                // get the same corners.
                float radiusDp = this.radius;
                float darkRadius = DrawScopes.toPx(neumorphicScope, radiusDp);
                long darkCorner = CornerRadiusKt.CornerRadius(darkRadius, darkRadius);
                DrawScopes.drawRoundRect(neumorphicScope, darkColor, darkOffset, darkSize, darkCorner);
                // The light shape is drawn second, so it lies on top where the two overlap.
                long lightColor = ColorMath.withAlpha(neumorphicTheme.shadowLight, alphaFactor * 0.9f);
                float negShift = -shift;
                // Both shapes use the same shift size; only the sign differs.
                long lightOffset = OffsetKt.Offset(negShift, negShift);
                long lightSize = DrawScopes.size(neumorphicScope);
                float lightRadius = DrawScopes.toPx(neumorphicScope, radiusDp);
                long lightCorner = CornerRadiusKt.CornerRadius(lightRadius, lightRadius);
                DrawScopes.drawRoundRect(neumorphicScope, lightColor, lightOffset, lightSize, lightCorner);
                return Unit.INSTANCE;

            case 1:
                DrawScope softScope = (DrawScope) scope;
                Intrinsics.checkNotNullParameter(softScope, "$this$drawBehind");
                // Mode 1 draws one full dark shape straight down by 5, or 2.5 when not raised.
                float softDrop = DrawScopes.toPx(softScope, this.raised ? 5 : 2.5f);
                GameTheme softTheme = this.theme;
                // In this branch raised changes only the drop and never the colour, which stays
                // the full dark shade.
                long softOffset = OffsetKt.Offset(0.0f, softDrop);
                // The size is the scope's own, so the shadow covers the tile's whole area, moved
                // down.
                long softSize = DrawScopes.size(softScope);
                float softRadius = DrawScopes.toPx(softScope, this.radius);
                long softCorner = CornerRadiusKt.CornerRadius(softRadius, softRadius);
                DrawScopes.drawRoundRect(softScope, softTheme.shadowDark, softOffset, softSize, softCorner);
                return Unit.INSTANCE;

            // Any mode other than 0 and 1 lands here: one dark shape down-right by 6, or 4 when
            // not raised.
            default:
                DrawScope brutalScope = (DrawScope) scope;
                Intrinsics.checkNotNullParameter(brutalScope, "$this$drawBehind");
                // Example: raised gives a shift of 6 on both axes and flat gives 4; the colour is
                // the same either way.
                float brutalShift = DrawScopes.toPx(brutalScope, this.raised ? 6 : 4);
                GameTheme brutalTheme = this.theme;
                long brutalOffset = OffsetKt.Offset(brutalShift, brutalShift);
                // The size is rebuilt from the current width and height, so it matches getSize.
                long brutalSize = SizeKt.Size(SizeValue.width(DrawScopes.size(brutalScope)), SizeValue.height(DrawScopes.size(brutalScope)));
                // As in every branch, the corner radius comes from the field and not from a fixed
                // number.
                float brutalRadius = DrawScopes.toPx(brutalScope, this.radius);
                long brutalCorner = CornerRadiusKt.CornerRadius(brutalRadius, brutalRadius);
                DrawScopes.drawRoundRect(brutalScope, brutalTheme.shadowDark, brutalOffset, brutalSize, brutalCorner);
                return Unit.INSTANCE;
        }
    }
}
