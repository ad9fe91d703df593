/*
 * Turns a GameTheme into Compose Modifier chains for tiles, panels, screen backgrounds and
 * buttons, and also gives a button content colour and extra content padding. Each builder switches
 * on the theme's surface ordinal, and tileSurface also switches on its shape ordinal, so these
 * cases must stay aligned with the enums' declaration order. In each branch the chain is an
 * optional drawBehind shadow, then a fill or gradient, then an optional border, and Compose paints
 * them in that order. blendColors and lerpColor are the shared colour helpers behind the opaque
 * gradient stops and the tinted active fills.
 */
package app.theme;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.foundation.shape.GenericShape;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

import background.Backgrounds;
import border.Borders;
import graphics.Brushes;
import graphics.ColorMath;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import layout.Paddings;
import shapes.RoundedShapes;

public abstract class ThemeSurfaces {
    /**
     * One hexagon outline, built from HexagonShape, is shared by every HEX tile instead of being
     * rebuilt on each call.
     */
    public static final GenericShape hexagonShape = new GenericShape(new HexagonShape());

    /**
     * Builds a tile's fill, shadow and border. hintColor is kept as the border colour only when
     * hinted is true and danger is false; every other state replaces it.
     */
    public static final Modifier tileSurface(Modifier modifier, GameTheme theme, boolean active, boolean selected, boolean hinted, boolean danger, long hintColor) {
        // Only the receiver is checked here; a null theme instead throws a NullPointerException at
        // the first read of theme.shape.
        Intrinsics.checkNotNullParameter(modifier, "$this$tileSurface");
        Shape shape;
        // Cases follow ShapeStyle order: 0 SQUARE, 1 ROUNDED, 2 SOFT, 3 SQUIRCLE, 4 CIRCLE, 5
        // BLOB, 6 HEX. Reordering that enum changes the shape of every tile.
        switch (theme.shape.ordinal()) {
            case 0:
                shape = RoundedShapes.rounded(2);
                break;
            case 1:
                shape = RoundedShapes.rounded(10);
                break;
            case 2:
                shape = RoundedShapes.rounded(18);
                break;
            case 3: {
                // CornerSize with an int is a percentage of the shape's size, so these corners
                // scale with the tile.
                CornerSize corner = CornerSizeKt.CornerSize(30);
                shape = new RoundedCornerShape(corner, corner, corner, corner);
                break;
            }
            case 4: {
                // Fifty percent on every corner turns a square tile into a circle and a wider one
                // into a pill.
                CornerSize corner = CornerSizeKt.CornerSize(50);
                shape = new RoundedCornerShape(corner, corner, corner, corner);
                break;
            }
            case 5: {
                // uneven corners give the blob look
                CornerSize topStart = RoundedShapes.corner(62);
                // RoundedCornerShape takes its corners as topStart, topEnd, bottomEnd,
                // bottomStart, so the four values are 62, 38, 55 and 45 going clockwise from the
                // top left.
                CornerSize topEnd = RoundedShapes.corner(38);
                CornerSize bottomEnd = RoundedShapes.corner(55);
                shape = new RoundedCornerShape(topStart, topEnd, bottomEnd, RoundedShapes.corner(45));
                break;
            }
            case 6:
                shape = hexagonShape;
                break;
            default:
                // Only reached if ShapeStyle gains a constant that has no case here.
                throw new NoWhenBranchMatchedException();
        }
        long dangerColor = theme.danger;
        long glowCyan = theme.glowCyan;
        long bgTileBorder = theme.bgTileBorder;
        // Priority is danger, then hinted, then selected, then active, then the plain tile border.
        if (danger) {
            // Danger overrides even a hint: the hintColor passed in is discarded. Example: with
            // danger=true and hinted=true the border becomes withAlpha(theme.danger, 0.7f).
            hintColor = ColorMath.withAlpha(dangerColor, 0.7f);
        } else if (!hinted) {
            if (selected) {
                hintColor = theme.selectAmber;
            } else if (active) {
                hintColor = glowCyan;
            } else {
                hintColor = bgTileBorder;
            }
        }
        long borderColor = hintColor;
        float borderWidth = theme.borderWidth;
        // BRUTAL thickens to 3.5 only when hinted or selected. NEUMORPHIC and CLAY draw no border
        // unless hinted, selected or danger. Other styles use 2 when hinted or selected, 1.2 when
        // active, and theme.borderWidth otherwise.
        if (theme.surface == SurfaceStyle.BRUTAL) {
            if (hinted || selected) {
                borderWidth = 3.5f;
            }
        } else if (theme.surface == SurfaceStyle.NEUMORPHIC || theme.surface == SurfaceStyle.CLAY) {
            if (hinted || selected || danger) {
                borderWidth = 2.0f;
            } else {
                // A width of 0 lets branches 2 and 5 below skip the border call entirely; the
                // other branches still call border with whatever width was set.
                borderWidth = 0.0f;
            }
        } else if (hinted || selected) {
            borderWidth = 2.0f;
        } else if (active) {
            borderWidth = 1.2f;
        }
        // In each surface case the modifier order sets the paint order: the drawBehind shadow goes
        // under the fill, and the border is painted last.
        int ordinal = theme.surface.ordinal();
        long bgTile = theme.bgTile;
        float tileRadius = theme.tileRadius;
        switch (ordinal) {
            // Active tiles glow from glowCyan at 0.35 alpha in the centre out to bgTile. The fill
            // is cut to the tile shape, and the border uses the priority colour chosen above.
            case 0:
                // the inactive fill is a flat two-stop gradient ending at an infinite offset
                return Borders.border(BackgroundKt.background(modifier, active ? Brushes.radialGradient(CollectionsKt.listOf(new Color[]{ColorMath.box(ColorMath.withAlpha(glowCyan, 0.35f)), ColorMath.box(bgTile)})) : Brushes.linearGradient(CollectionsKt.listOf(new Color[]{ColorMath.box(bgTile), ColorMath.box(bgTile)})), shape, 1.0f), borderWidth, borderColor, shape);
            case 1: {
                long fillColor = bgTile;
                if (danger) {
                    // The danger fill is the danger colour at 0.35 alpha. Danger beats active, and
                    // active beats the plain bgTile.
                    fillColor = ColorMath.withAlpha(dangerColor, 0.35f);
                } else if (active) {
                    fillColor = glowCyan;
                }
                // Active tiles are outlined in bgTileBorder whatever their hint, selection or
                // danger state, so in this branch the priority colour only shows on inactive
                // tiles.
                return Borders.border(Backgrounds.background(DrawModifierKt.drawBehind(modifier, new TileShadow(active, theme, tileRadius, 2)), fillColor, shape), borderWidth, active ? bgTileBorder : borderColor, shape);
            }
            case 2: {
                long fillColor = bgTile;
                if (active) {
                    // Example: at fraction 0.18 a red channel going from 0.8 to 0.2 becomes 0.8 +
                    // (0.2 - 0.8) * 0.18 = 0.692, a slight tint toward glowCyan.
                    fillColor = ThemeSurfaces.lerpColor(bgTile, glowCyan, 0.18f);
                }
                // then() appends the border only when its width is positive. At width 0 the
                // companion modifier is appended instead and adds nothing.
                return Backgrounds.background(DrawModifierKt.drawBehind(modifier, new TileShadow(active, theme, tileRadius, 0)), fillColor, shape).then(Float.compare(borderWidth, 0.0f) > 0 ? Borders.border(Modifier.Companion, borderWidth, borderColor, shape) : Modifier.Companion);
            }
            case 3: {
                long topColor = active ? ColorMath.withAlpha(glowCyan, 0.34f) : ColorMath.withAlpha(ColorMath.WHITE, 0.14f);
                // The clip cuts the rectangular gradient down to the tile shape. The border colour
                // is passed through withAlpha with 0.9 when active and 0.35 otherwise, and this
                // applies to the danger colour as well.
                return Borders.border(BackgroundKt.background(ClipKt.clip(modifier, shape), Brushes.linearGradient(CollectionsKt.listOf(new Color[]{ColorMath.box(topColor), ColorMath.box(ColorMath.withAlpha(ColorMath.WHITE, 0.05f))})), RectangleShapeKt.getRectangleShape(), 1.0f), borderWidth, ColorMath.withAlpha(borderColor, active ? 0.9f : 0.35f), shape);
            }
            case 4: {
                long fillColor = bgTile;
                if (active) {
                    // Takes a 22 percent step toward glowCyan, a little stronger than the 0.18 of
                    // branch 2. This branch always adds the border.
                    fillColor = ThemeSurfaces.lerpColor(bgTile, glowCyan, 0.22f);
                }
                return Borders.border(Backgrounds.background(DrawModifierKt.drawBehind(modifier, new TileShadow(active, theme, tileRadius, 1)), fillColor, shape), borderWidth, borderColor, shape);
            }
            case 5:
                // Uses PanelShadow rather than TileShadow. Inactive tiles run from
                // theme.shadowLight at the top down to bgTile, and active ones from glowCyan at
                // 0.55 down to 0.3 alpha. The border is added only when its width is positive.
                return BackgroundKt.background(DrawModifierKt.drawBehind(modifier, new PanelShadow(theme, tileRadius, 0)), Brushes.verticalGradient(CollectionsKt.listOf(new Color[]{ColorMath.box(active ? ColorMath.withAlpha(glowCyan, 0.55f) : theme.shadowLight), ColorMath.box(active ? ColorMath.withAlpha(glowCyan, 0.3f) : bgTile)})), shape, 1.0f).then(Float.compare(borderWidth, 0.0f) > 0 ? Borders.border(Modifier.Companion, borderWidth, borderColor, shape) : Modifier.Companion);
            case 6:
                // Same as branch 0, except the active glow starts at 0.45 alpha instead of 0.35.
                return Borders.border(BackgroundKt.background(modifier, active ? Brushes.radialGradient(CollectionsKt.listOf(new Color[]{ColorMath.box(ColorMath.withAlpha(glowCyan, 0.45f)), ColorMath.box(bgTile)})) : Brushes.linearGradient(CollectionsKt.listOf(new Color[]{ColorMath.box(bgTile), ColorMath.box(bgTile)})), shape, 1.0f), borderWidth, borderColor, shape);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Panels carry no state, so each branch only picks a shadow, a fill and a border for corners
     * of the given radius. The fixed widths 2.5 and 1.0 ignore theme.borderWidth, which only the
     * default branch uses.
     */
    public static final Modifier panelSurface(Modifier modifier, GameTheme theme, float radius) {
        Intrinsics.checkNotNullParameter(modifier, "$this$panelSurface");
        Intrinsics.checkNotNullParameter(theme, "theme");
        RoundedCornerShape corners = RoundedShapes.rounded(radius);
        long borderColor = theme.bgTileBorder;
        long bgColor = theme.bgTile;
        switch (theme.surface.ordinal()) {
            case 1:
                return Borders.border(Backgrounds.background(DrawModifierKt.drawBehind(modifier, new PanelShadow(theme, radius, 1)), bgColor, corners), 2.5f, borderColor, corners);
            case 2:
                return Backgrounds.background(DrawModifierKt.drawBehind(modifier, new PanelShadow(theme, radius, 2)), bgColor, corners);
            case 3:
                // Clipping first confines the translucent white wash to the rounded corners.
                // bgTile is not used, so what lies behind the panel shows through the wash.
                return Borders.border(Backgrounds.background(ClipKt.clip(modifier, corners), ColorMath.withAlpha(ColorMath.WHITE, 0.1f), RectangleShapeKt.getRectangleShape()), 1.0f, borderColor, corners);
            case 4:
                return Borders.border(Backgrounds.background(DrawModifierKt.drawBehind(modifier, new PanelShadow(theme, radius, 4)), bgColor, corners), 1.0f, borderColor, corners);
            case 5:
                // A gradient from shadowLight at the top down to bgTile, with no border.
                return BackgroundKt.background(DrawModifierKt.drawBehind(modifier, new PanelShadow(theme, radius, 3)), Brushes.verticalGradient(CollectionsKt.listOf(new Color[]{ColorMath.box(theme.shadowLight), ColorMath.box(bgColor)})), corners, 1.0f);
            default:
                // Every ordinal not listed, including 0 and 6, gets a flat bgTile fill with a
                // theme.borderWidth border in bgTileBorder.
                return Borders.border(Backgrounds.background(modifier, bgColor, corners), theme.borderWidth, borderColor, corners);
        }
    }

    /**
     * Screen backdrop: branches 3 and 6 paint four-stop vertical gradients that start and end at
     * bgDeep; every other surface gets flat bgDeep.
     */
    public static final Modifier gradientSurface(Modifier modifier, GameTheme theme) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(theme, "theme");
        long accent = theme.selectAmber;
        long glow = theme.glowCyan;
        long bgDeep = theme.bgDeep;
        switch (theme.surface.ordinal()) {
            case 3:
                // The middle stops composite translucent accent (0.22 at 40 percent of the height)
                // and glow (0.16 at 75 percent) onto bgDeep, so every stop is opaque. Example: a
                // channel with accent 1.0 and bgDeep 0.1 becomes 1.0 * 0.22 + 0.1 * 0.78 = 0.298.
                return BackgroundKt.background(modifier, Brushes.verticalGradient(new Pair[]{new Pair(Float.valueOf(0.0f), ColorMath.box(bgDeep)), new Pair(Float.valueOf(0.4f), ColorMath.box(blendColors(ColorMath.withAlpha(accent, 0.22f), bgDeep))), new Pair(Float.valueOf(0.75f), ColorMath.box(blendColors(ColorMath.withAlpha(glow, 0.16f), bgDeep))), new Pair(Float.valueOf(1.0f), ColorMath.box(bgDeep))}), RectangleShapeKt.getRectangleShape(), 1.0f);
            case 6:
                // Same four-stop layout but with glow first (0.1 at 35 percent) and then accent
                // (0.12 at 65 percent), which gives a fainter wash.
                return BackgroundKt.background(modifier, Brushes.verticalGradient(new Pair[]{new Pair(Float.valueOf(0.0f), ColorMath.box(bgDeep)), new Pair(Float.valueOf(0.35f), ColorMath.box(blendColors(ColorMath.withAlpha(glow, 0.1f), bgDeep))), new Pair(Float.valueOf(0.65f), ColorMath.box(blendColors(ColorMath.withAlpha(accent, 0.12f), bgDeep))), new Pair(Float.valueOf(1.0f), ColorMath.box(bgDeep))}), RectangleShapeKt.getRectangleShape(), 1.0f);
            default:
                return Backgrounds.background(modifier, bgDeep, RectangleShapeKt.getRectangleShape());
        }
    }

    /**
     * Takes no modifier; the result always starts from Modifier.Companion.
     */
    public static final Modifier buttonSurface(GameTheme theme, long accent, boolean active) {
        Modifier.Companion modifier = Modifier.Companion;
        SurfaceStyle surface = theme.surface;
        // BRUTAL buttons get a corner radius of 3.0 and every other style gets 20.
        RoundedCornerShape corners = RoundedShapes.rounded(surface == SurfaceStyle.BRUTAL ? 3.0f : 20);
        // color is accent for active buttons and textDim otherwise. Branches that tint color
        // instead of accent therefore fall back to textDim when inactive.
        long color = active ? accent : theme.textDim;
        long bgTileBorder = theme.bgTileBorder;
        long bgTile = theme.bgTile;
        switch (surface.ordinal()) {
            case 1:
                // The active fill is the raw accent and the inactive fill is bgTile. The border
                // stays 2.5 in bgTileBorder in both states.
                return Borders.border(Backgrounds.background(DrawModifierKt.drawBehind(modifier, new ButtonShadow(theme, 0)), active ? accent : bgTile, corners), 2.5f, bgTileBorder, corners);
            case 2:
                // Ignores active and accent entirely, so only the colour from buttonContentColor
                // can tell the two states apart.
                return Backgrounds.background(DrawModifierKt.drawBehind(modifier, new ButtonShadow(theme, 1)), bgTile, corners);
            case 3:
                return Borders.border(Backgrounds.background(ClipKt.clip(modifier, corners), active ? ColorMath.withAlpha(color, 0.22f) : ColorMath.withAlpha(ColorMath.WHITE, 0.06f), RectangleShapeKt.getRectangleShape()), 1.0f, active ? ColorMath.withAlpha(color, 0.7f) : bgTileBorder, corners);
            case 4:
                return Borders.border(Backgrounds.background(DrawModifierKt.drawBehind(modifier, new ButtonShadow(theme, 3)), active ? ColorMath.withAlpha(color, 0.12f) : bgTile, corners), 1.0f, active ? color : bgTileBorder, corners);
            case 5:
                Modifier drawn = DrawModifierKt.drawBehind(modifier, new ButtonShadow(theme, 2));
                // A gradient from color at 0.85 down to 0.55 alpha with no border, so an inactive
                // button shows a textDim gradient.
                return BackgroundKt.background(drawn, Brushes.verticalGradient(CollectionsKt.listOf(new Color[]{ColorMath.box(ColorMath.withAlpha(color, 0.85f)), ColorMath.box(ColorMath.withAlpha(color, 0.55f))})), corners, 1.0f);
            default:
                // Active buttons get a 0.15 accent tint with a solid accent border; inactive ones
                // get bgTile with bgTileBorder.
                return Borders.border(Backgrounds.background(modifier, active ? ColorMath.withAlpha(color, 0.15f) : bgTile, corners), 1.0f, active ? color : bgTileBorder, corners);
        }
    }

    // Content colour drawn on top of a button made by buttonSurface.
    public static final long buttonContentColor(GameTheme theme, long accent, boolean active) {
        // Inactive content is always textDim. Active content is accent, except that BRUTAL uses
        // textPrimary and CLAY uses white. Example: an active CLAY button returns ColorMath.WHITE
        // whatever accent is passed.
        if (!active) {
            accent = theme.textDim;
        } else {
            SurfaceStyle surface = theme.surface;
            if (surface == SurfaceStyle.BRUTAL) {
                accent = theme.textPrimary;
            } else if (surface == SurfaceStyle.CLAY) {
                accent = ColorMath.WHITE;
            }
        }
        return accent;
    }

    /**
     * Only ordinals 1, 2 and 5 add padding; the rest return Modifier.Companion unchanged.
     */
    public static final Modifier contentPadding(GameTheme theme) {
        Modifier padded;
        Modifier modifier = Modifier.Companion;
        Intrinsics.checkNotNullParameter(theme, "theme");
        // The cases use the same SurfaceStyle ordinals as the builders above. Ordinals 1 and 5
        // pass separate values to the four-argument padding call, and ordinal 2 pads by 5 through
        // the single-value call.
        switch (theme.surface.ordinal()) {
            case 1:
                padded = Paddings.padding(modifier, 0.0f, 5.0f, 5.0f, 3);
                break;
            case 2:
                padded = Paddings.padding(modifier, 5);
                break;
            case 5:
                padded = Paddings.padding(modifier, 0.0f, 4.0f, 7.0f, 3);
                break;
            default:
                padded = modifier;
                break;
        }
        return padded;
    }

    // Composites the foreground colour over the background by the foreground's alpha; the result is opaque.
    public static final long blendColors(long foreground, long background) {
        // Per channel the result is fg * a + bg * (1 - a). Example: a foreground red of 1.0 at
        // alpha 0.25 over a background red of 0.2 gives 0.25 + 0.15 = 0.4. The background's own
        // alpha is ignored.
        float alpha = ColorMath.alpha(foreground);
        float red = ColorMath.red(foreground) * alpha;
        float backgroundRed = ColorMath.red(background);
        float inverse = 1.0f - alpha;
        return ColorKt.Color(red + (backgroundRed * inverse), (ColorMath.green(foreground) * alpha) + (ColorMath.green(background) * inverse), (ColorMath.blue(foreground) * alpha) + (ColorMath.blue(background) * inverse), 1.0f, ColorSpaces.INSTANCE.getSrgb());
    }

    /**
     * Moves each channel, alpha included, the given fraction of the way from start to stop, so 0
     * gives start and 1 gives stop. The result is built in sRGB. tileSurface calls it with 0.18
     * and 0.22 for active fills.
     */
    public static final long lerpColor(long start, long stop, float fraction) {
        return ColorKt.Color(ColorMath.red(start) + ((ColorMath.red(stop) - ColorMath.red(start)) * fraction), ColorMath.green(start) + ((ColorMath.green(stop) - ColorMath.green(start)) * fraction), ColorMath.blue(start) + ((ColorMath.blue(stop) - ColorMath.blue(start)) * fraction), ColorMath.alpha(start) + ((ColorMath.alpha(stop) - ColorMath.alpha(start)) * fraction), ColorSpaces.INSTANCE.getSrgb());
    }
}
