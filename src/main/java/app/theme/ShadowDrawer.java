package app.theme;

import lang.Unit;
import geometry.SizeValue;
import graphics.ColorMath;
import drawing.DrawScope;
import functions.DrawLambda;
import checks.Intrinsics;
import drawmath.DrawGeometry;
import offsets.Offset;

/**
 * Draws rounded-rectangle shadows behind a tile; the mode picks the shadow style.
 */
public final class ShadowDrawer implements DrawLambda {
    /**
     * Every shape takes its corner radius from offset, converted with toPx, and raised picks the
     * larger shift.
     */
    public final boolean raised;
    public final GameTheme theme;
    public final float offset;
    public final int mode;

    public ShadowDrawer(boolean raised, GameTheme theme, float radius, int mode) {
        this.mode = mode;
        this.raised = raised;
        this.theme = theme;
        this.offset = radius;

    }

    @Override
    public final Object invoke(Object scope) {
        switch (mode) {
            case 0:
                DrawScope drawScope = (DrawScope) (Object) scope;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                boolean raised1 = this.raised;
                // The shift is 7 raised or 3 otherwise, applied down-right to the dark shape and
                // up-left to the light one.
                float dx = drawScope.toPx(raised1 ? 7 : 3);
                // Not raised gives dark alpha 0.55*0.55 = 0.3025 and light alpha 0.55*0.9 = 0.495.
                // Raised gives 0.55 and 0.9.
                float alphaFactor = raised1 ? 1.0f : 0.55f;
                GameTheme theme1 = this.theme;
                long color1 = ColorMath.copyWithAlpha(theme1.darkShadowColor, alphaFactor * 0.55f);
                long offset1 = Offset.of(dx, dx);
                long size = drawScope.getSize();
                float spread = this.offset;
                float radius = drawScope.toPx(spread);
                long geometry = DrawGeometry.cornerRadius(radius, radius);
                DrawScope.drawRoundRect(drawScope, color1, offset1, size, geometry);
                // The light shape is drawn second, so it lies on top where the two overlap.
                long color2 = ColorMath.copyWithAlpha(theme1.shadowColor, alphaFactor * 0.9f);
                float negDx = -dx;
                long offset2 = Offset.of(negDx, negDx);
                long size2 = drawScope.getSize();
                float radius2 = drawScope.toPx(spread);
                long geometry2 = DrawGeometry.cornerRadius(radius2, radius2);
                DrawScope.drawRoundRect(drawScope, color2, offset2, size2, geometry2);
                return Unit.INSTANCE;

            case 1:
                DrawScope drawScope1 = (DrawScope) (Object) scope;
                Intrinsics.checkNotNullParameter(drawScope1, "$this$drawBehind");
                // Mode 1 draws one full dark shape straight down by 5, or 2.5 when not raised.
                float dy = drawScope1.toPx(this.raised ? (float) 5 : (float) 2.5);
                GameTheme theme2 = this.theme;
                long offset3 = Offset.of(0.0f, dy);
                long size3 = drawScope1.getSize();
                float radius3 = drawScope1.toPx(this.offset);
                long geometry3 = DrawGeometry.cornerRadius(radius3, radius3);
                DrawScope.drawRoundRect(drawScope1, theme2.darkShadowColor, offset3, size3, geometry3);
                return Unit.INSTANCE;

            // Any mode other than 0 and 1 lands here: one dark shape down-right by 6, or 4 when
            // not raised.
            default:
                DrawScope drawScope2 = (DrawScope) (Object) scope;
                Intrinsics.checkNotNullParameter(drawScope2, "$this$drawBehind");
                float dy1 = drawScope2.toPx(this.raised ? 6 : 4);
                DrawScope scope4 = drawScope2;
                GameTheme theme3 = this.theme;
                long offset4 = Offset.of(dy1, dy1);
                // The size is rebuilt from the current width and height, so it matches getSize.
                long size4 = DrawGeometry.size(SizeValue.width(drawScope2.getSize()), SizeValue.height(drawScope2.getSize()));
                float radius4 = scope4.toPx(this.offset);
                long geometry4 = DrawGeometry.cornerRadius(radius4, radius4);
                DrawScope.drawRoundRect(scope4, theme3.darkShadowColor, offset4, size4, geometry4);
                return Unit.INSTANCE;
        }
    }
}
