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
 * Draws fixed-size rounded-rectangle shadows behind a tile; the mode picks the shadow style.
 */
public final class ButtonShadow implements Function1 {
    /**
     * Corner radii are fixed: 3 in mode 0 and 20 in every other mode, regardless of the theme.
     * Only the colors come from the theme.
     */
    public final int mode;
    public final GameTheme theme;

    public ButtonShadow(GameTheme theme, int mode) {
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
                long offset = OffsetKt.Offset(DrawScopes.toPx(drawScope, (float) 4), DrawScopes.toPx(drawScope, (float) 4));
                long offset1 = DrawScopes.size(drawScope);
                float blur = DrawScopes.toPx(drawScope, (float) 3);
                long cornerRadius = CornerRadiusKt.CornerRadius(blur, blur);
                DrawScopes.drawRoundRect(drawScope, theme1.shadowDark, offset, offset1, cornerRadius);
                return Unit.INSTANCE;

            case 1:
                DrawScope drawScope1 = (DrawScope) scope;
                Intrinsics.checkNotNullParameter(drawScope1, "$this$drawBehind");
                float rr = DrawScopes.toPx(drawScope1, (float) 4);
                GameTheme theme2 = this.theme;
                // Mode 1 draws the dark shape at alpha 0.5 shifted +4, then the light shape at
                // alpha 0.9 shifted -4 on top.
                long color = ColorMath.withAlpha(theme2.shadowDark, 0.50F);
                long offset2 = OffsetKt.Offset(rr, rr);
                long offset3 = DrawScopes.size(drawScope1);
                float blur1 = DrawScopes.toPx(drawScope1, (float) 20);
                long cornerRadius1 = CornerRadiusKt.CornerRadius(blur1, blur1);
                DrawScopes.drawRoundRect(drawScope1, color, offset2, offset3, cornerRadius1);
                long color1 = ColorMath.withAlpha(theme2.shadowLight, 0.9f);
                // rr is negated only after the first offset is built; moving this line earlier
                // would put both shapes on the same side.
                rr = -rr;
                long offset4 = OffsetKt.Offset(rr, rr);
                long offset5 = DrawScopes.size(drawScope1);
                float blur2 = DrawScopes.toPx(drawScope1, 20);
                long cornerRadius2 = CornerRadiusKt.CornerRadius(blur2, blur2);
                DrawScopes.drawRoundRect(drawScope1, color1, offset4, offset5, cornerRadius2);
                return Unit.INSTANCE;

            case 2:
                DrawScope drawScope3 = (DrawScope) scope;
                Intrinsics.checkNotNullParameter(drawScope3, "$this$drawBehind");
                GameTheme theme4 = this.theme;
                // Mode 2 shifts 3 right and 6 down.
                long shadowOffset = OffsetKt.Offset(DrawScopes.toPx(drawScope3, 3), DrawScopes.toPx(drawScope3, 6));
                long shadowSize = DrawScopes.size(drawScope3);
                float shadowRadius = DrawScopes.toPx(drawScope3, 20);
                long shadowCorner = CornerRadiusKt.CornerRadius(shadowRadius, shadowRadius);
                DrawScopes.drawRoundRect(drawScope3, theme4.shadowDark, shadowOffset, shadowSize, shadowCorner);
                return Unit.INSTANCE;

            // Any other mode draws the dark shape straight down by 3.
            default:
                DrawScope drawScope2 = (DrawScope) scope;
                Intrinsics.checkNotNullParameter(drawScope2, "$this$drawBehind");
                GameTheme theme3 = this.theme;
                long color2 = theme3.shadowDark;
                long offset6 = OffsetKt.Offset(0.0f, DrawScopes.toPx(drawScope2, (float) 3));
                long offset7 = DrawScopes.size(drawScope2);
                float blur3 = DrawScopes.toPx(drawScope2, (float) 20);
                long cornerRadius3 = CornerRadiusKt.CornerRadius(blur3, blur3);
                DrawScopes.drawRoundRect(drawScope2, color2, offset6, offset7, cornerRadius3);
                return Unit.INSTANCE;
        }
    }
}
