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
 */
public final class TileShadow implements Function1 {
    /**
     * Every shape takes its corner radius from offset, converted with toPx, and raised picks the
     * larger shift.
     */
    public final boolean raised;
    public final GameTheme theme;
    public final float offset;
    public final int mode;

    public TileShadow(boolean raised, GameTheme theme, float radius, int mode) {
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
                float dx = DrawScopes.toPx(drawScope, raised1 ? 7 : 3);
                // Not raised gives dark alpha 0.55*0.55 = 0.3025 and light alpha 0.55*0.9 = 0.495.
                // Raised gives 0.55 and 0.9.
                float alphaFactor = raised1 ? 1.0f : 0.55f;
                GameTheme theme1 = this.theme;
                long color1 = ColorMath.withAlpha(theme1.shadowDark, alphaFactor * 0.55f);
                long offset1 = OffsetKt.Offset(dx, dx);
                long size = DrawScopes.size(drawScope);
                float spread = this.offset;
                float radius = DrawScopes.toPx(drawScope, spread);
                long geometry = CornerRadiusKt.CornerRadius(radius, radius);
                DrawScopes.drawRoundRect(drawScope, color1, offset1, size, geometry);
                // The light shape is drawn second, so it lies on top where the two overlap.
                long color2 = ColorMath.withAlpha(theme1.shadowLight, alphaFactor * 0.9f);
                float negDx = -dx;
                long offset2 = OffsetKt.Offset(negDx, negDx);
                long size2 = DrawScopes.size(drawScope);
                float radius2 = DrawScopes.toPx(drawScope, spread);
                long geometry2 = CornerRadiusKt.CornerRadius(radius2, radius2);
                DrawScopes.drawRoundRect(drawScope, color2, offset2, size2, geometry2);
                return Unit.INSTANCE;

            case 1:
                DrawScope drawScope1 = (DrawScope) (Object) scope;
                Intrinsics.checkNotNullParameter(drawScope1, "$this$drawBehind");
                // Mode 1 draws one full dark shape straight down by 5, or 2.5 when not raised.
                float dy = DrawScopes.toPx(drawScope1, this.raised ? (float) 5 : (float) 2.5);
                GameTheme theme2 = this.theme;
                long offset3 = OffsetKt.Offset(0.0f, dy);
                long size3 = DrawScopes.size(drawScope1);
                float radius3 = DrawScopes.toPx(drawScope1, this.offset);
                long geometry3 = CornerRadiusKt.CornerRadius(radius3, radius3);
                DrawScopes.drawRoundRect(drawScope1, theme2.shadowDark, offset3, size3, geometry3);
                return Unit.INSTANCE;

            // Any mode other than 0 and 1 lands here: one dark shape down-right by 6, or 4 when
            // not raised.
            default:
                DrawScope drawScope2 = (DrawScope) (Object) scope;
                Intrinsics.checkNotNullParameter(drawScope2, "$this$drawBehind");
                float dy1 = DrawScopes.toPx(drawScope2, this.raised ? 6 : 4);
                DrawScope scope4 = drawScope2;
                GameTheme theme3 = this.theme;
                long offset4 = OffsetKt.Offset(dy1, dy1);
                // The size is rebuilt from the current width and height, so it matches getSize.
                long size4 = SizeKt.Size(SizeValue.width(DrawScopes.size(drawScope2)), SizeValue.height(DrawScopes.size(drawScope2)));
                float radius4 = DrawScopes.toPx(scope4, this.offset);
                long geometry4 = CornerRadiusKt.CornerRadius(radius4, radius4);
                DrawScopes.drawRoundRect(scope4, theme3.shadowDark, offset4, size4, geometry4);
                return Unit.INSTANCE;
        }
    }
}
