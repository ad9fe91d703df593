package app.theme;

import lang.Unit;
import graphics.ColorMath;
import drawing.DrawScope;
import functions.DrawLambda;
import checks.Intrinsics;
import drawmath.DrawGeometry;
import offsets.Offset;

/**
 * Draws offset rounded-rectangle shadows behind a tile; the mode picks the offsets and colors.
 */
public final class GlowDrawer implements DrawLambda {
    /**
     * Corner radius always comes from width, passed as radius, via toPx. Modes 0 to 3 have their
     * own offsets; any other mode uses the default branch.
     */
    public final int mode;
    public final GameTheme theme;
    public final float width;

    public GlowDrawer(GameTheme theme, float radius, int mode) {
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
                float offset = drawScope.toPx(6);
                GameTheme theme1 = this.theme;
                // Offset is (0.6*6, 6), that is 3.6 right and 6 down before toPx scaling.
                long offset1 = Offset.of(0.6f * offset, offset);
                long offset2 = drawScope.getSize();
                float radius = drawScope.toPx(this.width);
                long cornerRadius = DrawGeometry.cornerRadius(radius, radius);
                DrawScope.drawRoundRect(drawScope, theme1.darkShadowColor, offset1, offset2, cornerRadius);
                return Unit.INSTANCE;

            case 1:
                DrawScope drawScope1 = (DrawScope) (Object) scope;
                Intrinsics.checkNotNullParameter(drawScope1, "$this$drawBehind");
                GameTheme theme2 = this.theme;
                // Mode 1 uses the full dark color, shifted 5 right and 5 down.
                long color = theme2.darkShadowColor;
                long offset3 = Offset.of(drawScope1.toPx((float) 5), drawScope1.toPx((float) 5));
                long offset4 = drawScope1.getSize();
                float radius1 = drawScope1.toPx(this.width);
                long cornerRadius1 = DrawGeometry.cornerRadius(radius1, radius1);
                DrawScope.drawRoundRect(drawScope1, color, offset3, offset4, cornerRadius1);
                return Unit.INSTANCE;

            case 2:
                DrawScope drawScope3 = (DrawScope) (Object) scope;
                Intrinsics.checkNotNullParameter(drawScope3, "$this$drawBehind");
                float shift = drawScope3.toPx(5);
                GameTheme theme4 = this.theme;
                // Mode 2 draws the dark shape at alpha 0.5 shifted +5, then the light shape at
                // alpha 0.85 shifted -5. The second draw lies on top.
                long darkColor = ColorMath.copyWithAlpha(theme4.darkShadowColor, 0.5F);
                long darkOffset = Offset.of(shift, shift);
                long darkSize = drawScope3.getSize();
                float darkRadius = drawScope3.toPx(this.width);
                long darkCorner = DrawGeometry.cornerRadius(darkRadius, darkRadius);
                DrawScope.drawRoundRect(drawScope3, darkColor, darkOffset, darkSize, darkCorner);
                long lightColor = ColorMath.copyWithAlpha(theme4.shadowColor, 0.850F);
                float negShift = -shift;
                long lightOffset = Offset.of(negShift, negShift);
                long lightSize = drawScope3.getSize();
                float lightRadius = drawScope3.toPx(this.width);
                long lightCorner = DrawGeometry.cornerRadius(lightRadius, lightRadius);

                DrawScope.drawRoundRect(drawScope3, lightColor, lightOffset, lightSize, lightCorner);
                return Unit.INSTANCE;

            case 3:
                DrawScope drawScope4 = (DrawScope) (Object) scope;
                Intrinsics.checkNotNullParameter(drawScope4, "$this$drawBehind");
                GameTheme theme5 = this.theme;
                long offset5 = theme5.darkShadowColor;
                // Mode 3 shifts 4 right and 8 down.
                long offset6 = Offset.of(drawScope4.toPx(4), drawScope4.toPx(8));
                long offset7 = drawScope4.getSize();
                float radius2 = drawScope4.toPx(this.width);
                long cornerRadius2 = DrawGeometry.cornerRadius(radius2, radius2);
                DrawScope.drawRoundRect(drawScope4, offset5, offset6, offset7, cornerRadius2);
                return Unit.INSTANCE;

            // Any other mode, negative included, draws the dark shape straight down by 4.
            default:
                DrawScope drawScope2 = (DrawScope) (Object) scope;
                Intrinsics.checkNotNullParameter(drawScope2, "$this$drawBehind");
                GameTheme theme3 = this.theme;
                long color1 = theme3.darkShadowColor;
                long offset8 = Offset.of(0.0f, drawScope2.toPx((float) 4));
                long offset9 = drawScope2.getSize();
                float radius3 = drawScope2.toPx(this.width);
                long cornerRadius3 = DrawGeometry.cornerRadius(radius3, radius3);
                DrawScope.drawRoundRect(drawScope2, color1, offset8, offset9, cornerRadius3);
                return Unit.INSTANCE;
        }
    }
}
