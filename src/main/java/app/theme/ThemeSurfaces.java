package app.theme;

import K2.n_2;

import L.l_2;

import S.B_2;
import S.M_2;
import S.m_2;
import S.r_2;

/**
 * Per-theme modifier builders for tiles, panels, screen backgrounds and buttons. Every branch is
 * picked by enum ordinal, so reordering ShapeStyle or SurfaceStyle changes which look a theme
 * gets.
 */
public abstract class ThemeSurfaces {
    /**
     * Shared hexagon outline, used only for the last ShapeStyle ordinal.
     */
    public static final s.c_2 defaultShape = new s.c_2(new HexagonShape());

    /**
     * Builds a tile's fill, shadow and border. pulseColor is kept as the border colour only when
     * pressed is true and danger is false; every other state replaces it.
     */
    public static final l_2 tileSurface(l_2 modifier, GameTheme theme, boolean active, boolean leading, boolean pressed, boolean danger, long pulseColor) {
        X2.h_2.e(modifier, "$this$tileSurface");
        M_2 shape;
        // Ordinals follow ShapeStyle order: SQUARE, ROUNDED and SOFT get radii 2, 10 and 18,
        // SQUIRCLE and CIRCLE use 30 and 50 on all corners, BLOB gets uneven corners, HEX gets the
        // hexagon.
        switch (theme.shape.ordinal()) {
            case 0:
                shape = s.f_2.a(2);
                break;
            case 1:
                shape = s.f_2.a(10);
                break;
            case 2:
                shape = s.f_2.a(18);
                break;
            case 3: {
                s.d_2 corner = new s.d_2(30);
                shape = new s.e(corner, corner, corner, corner);
                break;
            }
            case 4: {
                s.d_2 corner = new s.d_2(50);
                shape = new s.e(corner, corner, corner, corner);
                break;
            }
            case 5: {
                // uneven corners give the blob look
                s.b_2 topStart = new s.b_2(62);
                s.b_2 topEnd = new s.b_2(38);
                s.b_2 bottomEnd = new s.b_2(55);
                shape = new s.e(topStart, topEnd, bottomEnd, new s.b_2(45));
                break;
            }
            case 6:
                shape = defaultShape;
                break;
            default:
                throw new J2.d_2(0);
        }
        long dangerColor = theme.danger;
        long glowCyan = theme.glowCyan;
        long bgTileBorder = theme.bgTileBorder;
        // Priority is danger, then pressed, then leading, then active, then the plain tile border.
        if (danger) {
            pulseColor = r_2.b(dangerColor, 0.7f);
        } else if (!pressed) {
            if (leading) {
                pulseColor = theme.selectAmber;
            } else if (active) {
                pulseColor = glowCyan;
            } else {
                pulseColor = bgTileBorder;
            }
        }
        long borderColor = pulseColor;
        float borderWidth = theme.borderWidth;
        // BRUTAL thickens to 3.5 only when pressed or leading. NEUMORPHIC and CLAY draw no border
        // unless pressed, leading or danger. Other styles use 2 when pressed or leading, 1.2 when
        // active, and theme.borderWidth otherwise.
        if (theme.surface == SurfaceStyle.BRUTAL) {
            if (pressed || leading) {
                borderWidth = 3.5f;
            }
        } else if (theme.surface == SurfaceStyle.NEUMORPHIC || theme.surface == SurfaceStyle.CLAY) {
            if (pressed || leading || danger) {
                borderWidth = 2.0f;
            } else {
                borderWidth = 0.0f;
            }
        } else if (pressed || leading) {
            borderWidth = 2.0f;
        } else if (active) {
            borderWidth = 1.2f;
        }
        int ordinal = theme.surface.ordinal();
        long bgTile = theme.bgTile;
        float tileRadius = theme.tileRadius;
        // A SurfaceStyle constant with no case here reaches the default and throws.
        switch (ordinal) {
            case 0:
                // the inactive fill is a flat two-stop gradient ending at an infinite offset
                return m2.a_2.m(androidx.compose.foundation.a_2.a(modifier, active ? e2.i_2.h(n_2.j0(new r_2[]{new r_2(r_2.b(glowCyan, 0.35f)), new r_2(bgTile)})) : new B_2(n_2.j0(new r_2[]{new r_2(bgTile), new r_2(bgTile)}), null, 0L, 9187343241974906880L, 0), shape, 4), borderWidth, borderColor, shape);
            case 1: {
                long fillColor = bgTile;
                // Danger wins over active.
                if (danger) {
                    fillColor = r_2.b(dangerColor, 0.35f);
                } else if (active) {
                    fillColor = glowCyan;
                }
                // An active tile's border goes back to bgTileBorder, so the state colour only
                // shows on inactive tiles.
                return m2.a_2.m(androidx.compose.foundation.a_2.b(androidx.compose.ui.draw.a_2.a(modifier, new ShadowDrawer(active, theme, tileRadius, 2)), fillColor, shape), borderWidth, active ? bgTileBorder : borderColor, shape);
            }
            case 2: {
                long fillColor = bgTile;
                if (active) {
                    // Moves 18% of the way from bgTile to glowCyan. For example, a channel going
                    // from 0.2 to 1.0 ends at 0.344.
                    fillColor = ThemeSurfaces.lerpColor(bgTile, glowCyan, 0.18f);
                }
                // The border is chained only for a positive width, so a zero width adds no
                // outline.
                return androidx.compose.foundation.a_2.b(androidx.compose.ui.draw.a_2.a(modifier, new ShadowDrawer(active, theme, tileRadius, 0)), fillColor, shape).d(Float.compare(borderWidth, 0.0f) > 0 ? m2.a_2.m(L.i_2.a, borderWidth, borderColor, shape) : L.i_2.a);
            }
            case 3: {
                long topColor = active ? r_2.b(glowCyan, 0.34f) : r_2.b(r_2.c, 0.14f);
                // The border colour is taken at 0.9 on active tiles and 0.35 on inactive ones.
                return m2.a_2.m(androidx.compose.foundation.a_2.a(p3.b_2.o(modifier, shape), new B_2(n_2.j0(new r_2[]{new r_2(topColor), new r_2(r_2.b(r_2.c, 0.05f))}), null, 0L, 9187343241974906880L, 0), null, 6), borderWidth, r_2.b(borderColor, active ? 0.9f : 0.35f), shape);
            }
            case 4: {
                long fillColor = bgTile;
                if (active) {
                    fillColor = ThemeSurfaces.lerpColor(bgTile, glowCyan, 0.22f);
                }
                return m2.a_2.m(androidx.compose.foundation.a_2.b(androidx.compose.ui.draw.a_2.a(modifier, new ShadowDrawer(active, theme, tileRadius, 1)), fillColor, shape), borderWidth, borderColor, shape);
            }
            case 5:
                return androidx.compose.foundation.a_2.a(androidx.compose.ui.draw.a_2.a(modifier, new GlowDrawer(theme, tileRadius, 0)), e2.i_2.i(n_2.j0(new r_2[]{new r_2(active ? r_2.b(glowCyan, 0.55f) : theme.shadowLight), new r_2(active ? r_2.b(glowCyan, 0.3f) : bgTile)})), shape, 4).d(Float.compare(borderWidth, 0.0f) > 0 ? m2.a_2.m(L.i_2.a, borderWidth, borderColor, shape) : L.i_2.a);
            case 6:
                return m2.a_2.m(androidx.compose.foundation.a_2.a(modifier, active ? e2.i_2.h(n_2.j0(new r_2[]{new r_2(r_2.b(glowCyan, 0.45f)), new r_2(bgTile)})) : new B_2(n_2.j0(new r_2[]{new r_2(bgTile), new r_2(bgTile)}), null, 0L, 9187343241974906880L, 0), shape, 4), borderWidth, borderColor, shape);
            default:
                throw new J2.d_2(0);
        }
    }

    /**
     * Panel look per surface style. Every style uses the given radius, and only the default branch
     * uses theme.borderWidth.
     */
    public static final l_2 panelSurface(l_2 modifier, GameTheme theme, float radius) {
        X2.h_2.e(modifier, "$this$panelSurface");
        X2.h_2.e(theme, "theme");
        s.e corners = s.f_2.a(radius);
        long borderColor = theme.bgTileBorder;
        long bgColor = theme.bgTile;
        switch (theme.surface.ordinal()) {
            case 1:
                return m2.a_2.m(androidx.compose.foundation.a_2.b(androidx.compose.ui.draw.a_2.a(modifier, new GlowDrawer(theme, radius, 1)), bgColor, corners), 2.5f, borderColor, corners);
            case 2:
                return androidx.compose.foundation.a_2.b(androidx.compose.ui.draw.a_2.a(modifier, new GlowDrawer(theme, radius, 2)), bgColor, corners);
            case 3:
                return m2.a_2.m(androidx.compose.foundation.a_2.b(p3.b_2.o(modifier, corners), r_2.b(r_2.c, 0.1f), m_2.a_3), 1.0f, borderColor, corners);
            case 4:
                return m2.a_2.m(androidx.compose.foundation.a_2.b(androidx.compose.ui.draw.a_2.a(modifier, new GlowDrawer(theme, radius, 4)), bgColor, corners), 1.0f, borderColor, corners);
            case 5:
                return androidx.compose.foundation.a_2.a(androidx.compose.ui.draw.a_2.a(modifier, new GlowDrawer(theme, radius, 3)), e2.i_2.i(n_2.j0(new r_2[]{new r_2(theme.shadowLight), new r_2(bgColor)})), corners, 4);
            default:
                return m2.a_2.m(androidx.compose.foundation.a_2.b(modifier, bgColor, corners), theme.borderWidth, borderColor, corners);
        }
    }

    /**
     * Two ordinals get a four-stop gradient; every other style fills flat with bgDeep.
     */
    public static final l_2 gradientSurface(l_2 modifier, GameTheme theme) {
        X2.h_2.e(modifier, "<this>");
        X2.h_2.e(theme, "theme");
        long accent = theme.selectAmber;
        long glow = theme.glowCyan;
        long bgDeep = theme.bgDeep;
        switch (theme.surface.ordinal()) {
            case 3:
                // Both ends are bgDeep so the edges match the flat background. The tints are
                // blended onto bgDeep first, so every stop is opaque.
                return androidx.compose.foundation.a_2.a(modifier, e2.i_2.g(new J2.h_2[]{new J2.h_2(Float.valueOf(0.0f), new r_2(bgDeep)), new J2.h_2(Float.valueOf(0.4f), new r_2(blendColors(r_2.b(accent, 0.22f), bgDeep))), new J2.h_2(Float.valueOf(0.75f), new r_2(blendColors(r_2.b(glow, 0.16f), bgDeep))), new J2.h_2(Float.valueOf(1.0f), new r_2(bgDeep))}), null, 6);
            case 6:
                return androidx.compose.foundation.a_2.a(modifier, e2.i_2.g(new J2.h_2[]{new J2.h_2(Float.valueOf(0.0f), new r_2(bgDeep)), new J2.h_2(Float.valueOf(0.35f), new r_2(blendColors(r_2.b(glow, 0.1f), bgDeep))), new J2.h_2(Float.valueOf(0.65f), new r_2(blendColors(r_2.b(accent, 0.12f), bgDeep))), new J2.h_2(Float.valueOf(1.0f), new r_2(bgDeep))}), null, 6);
            default:
                return androidx.compose.foundation.a_2.b(modifier, bgDeep, m_2.a_3);
        }
    }

    /**
     * Takes no modifier; the result always starts from L.i_2.a.
     */
    public static final l_2 buttonSurface(GameTheme theme, long accent, boolean active) {
        L.i_2 modifier = L.i_2.a;
        SurfaceStyle surfaceStyle = SurfaceStyle.BRUTAL;
        SurfaceStyle surface = theme.surface;
        // BRUTAL buttons use radius 3, every other style 20.
        s.e corners = s.f_2.a(surface == surfaceStyle ? 3.0f : 20);
        // Inactive buttons draw from textDim instead of the accent.
        long color = active ? accent : theme.textDim;
        long bgTileBorder = theme.bgTileBorder;
        long bgTile = theme.bgTile;
        switch (surface.ordinal()) {
            case 1:
                return m2.a_2.m(androidx.compose.foundation.a_2.b(androidx.compose.ui.draw.a_2.a(modifier, new AccentDrawer(theme, 0)), active ? accent : bgTile, corners), 2.5f, bgTileBorder, corners);
            case 2:
                return androidx.compose.foundation.a_2.b(androidx.compose.ui.draw.a_2.a(modifier, new AccentDrawer(theme, 1)), bgTile, corners);
            case 3:
                long black = r_2.c;
                return m2.a_2.m(androidx.compose.foundation.a_2.b(p3.b_2.o(modifier, corners), active ? r_2.b(color, 0.22f) : r_2.b(black, 0.06f), m_2.a_3), 1.0f, active ? r_2.b(color, 0.7f) : bgTileBorder, corners);
            case 4:
                return m2.a_2.m(androidx.compose.foundation.a_2.b(androidx.compose.ui.draw.a_2.a(modifier, new AccentDrawer(theme, 3)), active ? r_2.b(color, 0.12f) : bgTile, corners), 1.0f, active ? color : bgTileBorder, corners);
            case 5:
                l_2 drawn = androidx.compose.ui.draw.a_2.a(modifier, new AccentDrawer(theme, 2));
                return androidx.compose.foundation.a_2.a(drawn, e2.i_2.i(n_2.j0(new r_2[]{new r_2(r_2.b(color, 0.85f)), new r_2(r_2.b(color, 0.55f))})), corners, 4);
            default:
                return m2.a_2.m(androidx.compose.foundation.a_2.b(modifier, active ? r_2.b(color, 0.15f) : bgTile, corners), 1.0f, active ? color : bgTileBorder, corners);
        }
    }

    // Content colour drawn on top of a button made by buttonSurface.
    public static final long buttonContentColor(GameTheme theme, long accent, boolean active) {
        // Inactive always gives textDim. Among active buttons, only BRUTAL and CLAY replace the
        // accent.
        if (!active) {
            accent = theme.textDim;
        } else {
            SurfaceStyle surface = theme.surface;
            if (surface == SurfaceStyle.BRUTAL) {
                accent = theme.textPrimary;
            } else if (surface == SurfaceStyle.CLAY) {
                accent = r_2.c;
            }
        }
        return accent;
    }

    /**
     * Only ordinals 1, 2 and 5 add padding; the rest return L.i_2.a unchanged.
     */
    public static final l_2 contentPadding(GameTheme theme) {
        l_2 padded;
        l_2 modifier = L.i_2.a;
        X2.h_2.e(theme, "theme");
        switch (theme.surface.ordinal()) {
            case 1:
                padded = androidx.compose.foundation.layout.a_2.h(modifier, 0.0f, 5.0f, 5.0f, 3);
                break;
            case 2:
                padded = androidx.compose.foundation.layout.a_2.e(modifier, 5);
                break;
            case 5:
                padded = androidx.compose.foundation.layout.a_2.h(modifier, 0.0f, 4.0f, 7.0f, 3);
                break;
            default:
                padded = modifier;
                break;
        }
        return padded;
    }

    // Composites the foreground colour over the background by the foreground's alpha; the result is opaque.
    public static final long blendColors(long foreground, long background) {
        // Example: with alpha 0.22, a foreground channel of 1.0 over 0.0 gives 0.22, and over 0.5
        // gives 0.22 + 0.39 = 0.61.
        float alpha = r_2.d(foreground);
        float red = r_2.h(foreground) * alpha;
        float backgroundRed = r_2.h(background);
        float inverse = 1.0f - alpha;
        return m_2.d(red + (backgroundRed * inverse), (r_2.g(foreground) * alpha) + (r_2.g(background) * inverse), (r_2.e(foreground) * alpha) + (r_2.e(background) * inverse), 1.0f, 16);
    }

    /**
     * Interpolates each of the four channels separately. Fraction 0 returns start and 1 returns
     * stop; fraction is not clamped, so values outside 0..1 extrapolate.
     */
    public static final long lerpColor(long start, long stop, float fraction) {
        return m_2.d(r_2.h(start) + ((r_2.h(stop) - r_2.h(start)) * fraction), r_2.g(start) + ((r_2.g(stop) - r_2.g(start)) * fraction), r_2.e(start) + ((r_2.e(stop) - r_2.e(start)) * fraction), r_2.d(start) + ((r_2.d(stop) - r_2.d(start)) * fraction), 16);
    }
}
