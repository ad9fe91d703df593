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
 * Draws offset rounded-rectangle shadows behind a tile; the mode picks the offsets and colors.
 */
public final class PanelShadow implements Function1 {
    /**
     * Corner radius always comes from width, passed as radius, via toPx. Modes 0 to 3 have their
     * own offsets; any other mode uses the default branch.
     */
    public final int mode;
    public final GameTheme theme;
    public final float width;

    public PanelShadow(GameTheme theme, float radius, int mode) {
        this.mode = mode;
        this.theme = theme;
        this.width = radius;

    }

    @Override
    public final Object invoke(Object scope) {
        switch (mode) {
            case 0:
                DrawScope drawScope = (DrawScope) (Object) scope;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                float offset = DrawScopes.toPx(drawScope, 6);
                GameTheme theme1 = this.theme;
                // Offset is (0.6*6, 6), that is 3.6 right and 6 down before toPx scaling.
                long offset1 = OffsetKt.Offset(0.6f * offset, offset);
                long offset2 = DrawScopes.size(drawScope);
                float radius = DrawScopes.toPx(drawScope, this.width);
                long cornerRadius = CornerRadiusKt.CornerRadius(radius, radius);
                DrawScopes.drawRoundRect(drawScope, theme1.shadowDark, offset1, offset2, cornerRadius);
                return Unit.INSTANCE;

            case 1:
                DrawScope drawScope1 = (DrawScope) (Object) scope;
                Intrinsics.checkNotNullParameter(drawScope1, "$this$drawBehind");
                GameTheme theme2 = this.theme;
                // Mode 1 uses the full dark color, shifted 5 right and 5 down.
                long color = theme2.shadowDark;
                long offset3 = OffsetKt.Offset(DrawScopes.toPx(drawScope1, (float) 5), DrawScopes.toPx(drawScope1, (float) 5));
                long offset4 = DrawScopes.size(drawScope1);
                float radius1 = DrawScopes.toPx(drawScope1, this.width);
                long cornerRadius1 = CornerRadiusKt.CornerRadius(radius1, radius1);
                DrawScopes.drawRoundRect(drawScope1, color, offset3, offset4, cornerRadius1);
                return Unit.INSTANCE;

            case 2:
                DrawScope drawScope3 = (DrawScope) (Object) scope;
                Intrinsics.checkNotNullParameter(drawScope3, "$this$drawBehind");
                float shift = DrawScopes.toPx(drawScope3, 5);
                GameTheme theme4 = this.theme;
                // Mode 2 draws the dark shape at alpha 0.5 shifted +5, then the light shape at
                // alpha 0.85 shifted -5. The second draw lies on top.
                long darkColor = ColorMath.withAlpha(theme4.shadowDark, 0.5F);
                long darkOffset = OffsetKt.Offset(shift, shift);
                long darkSize = DrawScopes.size(drawScope3);
                float darkRadius = DrawScopes.toPx(drawScope3, this.width);
                long darkCorner = CornerRadiusKt.CornerRadius(darkRadius, darkRadius);
                DrawScopes.drawRoundRect(drawScope3, darkColor, darkOffset, darkSize, darkCorner);
                long lightColor = ColorMath.withAlpha(theme4.shadowLight, 0.850F);
                float negShift = -shift;
                long lightOffset = OffsetKt.Offset(negShift, negShift);
                long lightSize = DrawScopes.size(drawScope3);
                float lightRadius = DrawScopes.toPx(drawScope3, this.width);
                long lightCorner = CornerRadiusKt.CornerRadius(lightRadius, lightRadius);

                DrawScopes.drawRoundRect(drawScope3, lightColor, lightOffset, lightSize, lightCorner);
                return Unit.INSTANCE;

            case 3:
                DrawScope drawScope4 = (DrawScope) (Object) scope;
                Intrinsics.checkNotNullParameter(drawScope4, "$this$drawBehind");
                GameTheme theme5 = this.theme;
                long offset5 = theme5.shadowDark;
                // Mode 3 shifts 4 right and 8 down.
                long offset6 = OffsetKt.Offset(DrawScopes.toPx(drawScope4, 4), DrawScopes.toPx(drawScope4, 8));
                long offset7 = DrawScopes.size(drawScope4);
                float radius2 = DrawScopes.toPx(drawScope4, this.width);
                long cornerRadius2 = CornerRadiusKt.CornerRadius(radius2, radius2);
                DrawScopes.drawRoundRect(drawScope4, offset5, offset6, offset7, cornerRadius2);
                return Unit.INSTANCE;

            // Any other mode, negative included, draws the dark shape straight down by 4.
            default:
                DrawScope drawScope2 = (DrawScope) (Object) scope;
                Intrinsics.checkNotNullParameter(drawScope2, "$this$drawBehind");
                GameTheme theme3 = this.theme;
                long color1 = theme3.shadowDark;
                long offset8 = OffsetKt.Offset(0.0f, DrawScopes.toPx(drawScope2, (float) 4));
                long offset9 = DrawScopes.size(drawScope2);
                float radius3 = DrawScopes.toPx(drawScope2, this.width);
                long cornerRadius3 = CornerRadiusKt.CornerRadius(radius3, radius3);
                DrawScopes.drawRoundRect(drawScope2, color1, offset8, offset9, cornerRadius3);
                return Unit.INSTANCE;
        }
    }
}
