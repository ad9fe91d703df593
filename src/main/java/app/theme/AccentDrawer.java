package app.theme;

import lang.Unit;
import graphics.ColorMath;
import drawing.DrawScope;
import functions.DrawLambda;
import checks.Intrinsics;
import drawmath.DrawGeometry;
import offsets.Offset;

/**
 * Draws fixed-size rounded-rectangle shadows behind a tile; the mode picks the shadow style.
 */
public final class AccentDrawer implements DrawLambda {
    /**
     * Corner radii are fixed: 3 in mode 0 and 20 in every other mode, regardless of the theme.
     * Only the colors come from the theme.
     */
    public final int mode;
    public final GameTheme theme;

    public AccentDrawer(GameTheme theme, int mode) {
        this.mode = mode;
        this.theme = theme;

    }

    @Override
    public final Object invoke(Object scope) {
        switch (mode) {
            case 0:
                DrawScope drawScope = (DrawScope) scope;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                GameTheme theme1 = this.theme;
                // Mode 0 draws the full dark color shifted 4 right and 4 down.
                long offset = Offset.of(drawScope.toPx((float) 4), drawScope.toPx((float) 4));
                long offset1 = drawScope.getSize();
                float blur = drawScope.toPx((float) 3);
                long cornerRadius = DrawGeometry.cornerRadius(blur, blur);
                DrawScope.drawRoundRect(drawScope, theme1.darkShadowColor, offset, offset1, cornerRadius);
                return Unit.INSTANCE;

            case 1:
                DrawScope drawScope1 = (DrawScope) scope;
                Intrinsics.checkNotNullParameter(drawScope1, "$this$drawBehind");
                float rr = drawScope1.toPx((float) 4);
                GameTheme theme2 = this.theme;
                // Mode 1 draws the dark shape at alpha 0.5 shifted +4, then the light shape at
                // alpha 0.9 shifted -4 on top.
                long color = ColorMath.copyWithAlpha(theme2.darkShadowColor, 0.50F);
                long offset2 = Offset.of(rr, rr);
                long offset3 = drawScope1.getSize();
                float blur1 = drawScope1.toPx((float) 20);
                long cornerRadius1 = DrawGeometry.cornerRadius(blur1, blur1);
                DrawScope.drawRoundRect(drawScope1, color, offset2, offset3, cornerRadius1);
                long color1 = ColorMath.copyWithAlpha(theme2.shadowColor, 0.9f);
                // rr is negated only after the first offset is built; moving this line earlier
                // would put both shapes on the same side.
                rr = -rr;
                long offset4 = Offset.of(rr, rr);
                long offset5 = drawScope1.getSize();
                float blur2 = drawScope1.toPx(20);
                long cornerRadius2 = DrawGeometry.cornerRadius(blur2, blur2);
                DrawScope.drawRoundRect(drawScope1, color1, offset4, offset5, cornerRadius2);
                return Unit.INSTANCE;

            case 2:
                DrawScope drawScope3 = (DrawScope) scope;
                Intrinsics.checkNotNullParameter(drawScope3, "$this$drawBehind");
                GameTheme theme4 = this.theme;
                // Mode 2 shifts 3 right and 6 down.
                long shadowOffset = Offset.of(drawScope3.toPx(3), drawScope3.toPx(6));
                long shadowSize = drawScope3.getSize();
                float shadowRadius = drawScope3.toPx(20);
                long shadowCorner = DrawGeometry.cornerRadius(shadowRadius, shadowRadius);
                DrawScope.drawRoundRect(drawScope3, theme4.darkShadowColor, shadowOffset, shadowSize, shadowCorner);
                return Unit.INSTANCE;

            // Any other mode draws the dark shape straight down by 3.
            default:
                DrawScope drawScope2 = (DrawScope) scope;
                Intrinsics.checkNotNullParameter(drawScope2, "$this$drawBehind");
                GameTheme theme3 = this.theme;
                long color2 = theme3.darkShadowColor;
                long offset6 = Offset.of(0.0f, drawScope2.toPx((float) 3));
                long offset7 = drawScope2.getSize();
                float blur3 = drawScope2.toPx((float) 20);
                long cornerRadius3 = DrawGeometry.cornerRadius(blur3, blur3);
                DrawScope.drawRoundRect(drawScope2, color2, offset6, offset7, cornerRadius3);
                return Unit.INSTANCE;
        }
    }
}
