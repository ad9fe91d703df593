package app.theme;

import K2.n_2;

import S.m_2;

import java.util.List;

/**
 * Built-in themes, listed in the order given here. oledPreset is also exposed on its own and is
 * the first entry.
 */
public abstract class ThemePresets {
    public static final GameTheme oledPreset = new GameTheme("oled", "Dark Mode (OLED)", "True black. Every unlit pixel switched off.", 0, SurfaceStyle.OLED, ShapeStyle.ROUNDED, m_2.c(4278190080L), m_2.c(4278979601L), m_2.c(4280163878L), m_2.c(4283422955L), m_2.c(4294293565L), m_2.c(4294967295L), m_2.c(4287269523L), m_2.c(4292892267L), 0L, 10.0f, 0.5f, 49152);
    /**
     * The first argument is a distinct id per preset, and the fourth counts 0 to 6 in step with
     * list position. The neumorphism and claymorphism entries pass more colours and no trailing
     * int, unlike the rest.
     */
    public static final List presets = n_2.j0(new GameTheme[]{oledPreset, new GameTheme("neubrutalism", "Neubrutalism", "Black outlines, hard shadows, zero apology.", 1, SurfaceStyle.BRUTAL, ShapeStyle.SQUARE, m_2.c(4294308065L), m_2.c(4294967295L), m_2.c(4279308561L), m_2.c(4294956288L), m_2.c(4294923376L), m_2.c(4279308561L), m_2.c(4284111450L), m_2.c(4293212219L), m_2.c(4279308561L), 3.0f, 2.5f, 16384), new GameTheme("neumorphism", "Neumorphism", "Pressed from a single sheet. Lit tiles rise.", 2, SurfaceStyle.NEUMORPHIC, ShapeStyle.CIRCLE, m_2.c(4292929004L), m_2.c(4292929004L), m_2.b(0), m_2.c(4284186590L), m_2.c(4292905518L), m_2.c(4282206812L), m_2.c(4287535791L), m_2.c(4291911802L), m_2.c(4294967295L), m_2.c(4288917958L), 16.0f, 0.0f), new GameTheme("glassmorphism", "Glassmorphism", "Frosted panels floating over colour.", 3, SurfaceStyle.GLASS, ShapeStyle.SOFT, m_2.c(4279635763L), m_2.b(452984831), m_2.b(1090519039), m_2.c(4286440188L), m_2.c(4290355455L), m_2.c(4294967295L), m_2.c(4290294998L), m_2.c(4294933148L), 0L, 16.0f, 1.0f, 49152), new GameTheme("soft-ui", "Soft UI Evolution", "Neumorphism that learned about contrast.", 4, SurfaceStyle.SOFT, ShapeStyle.SQUIRCLE, m_2.c(4294112504L), m_2.c(4294967295L), m_2.c(4293060848L), m_2.c(4281171961L), m_2.c(4294942531L), m_2.c(4279902771L), m_2.c(4285233808L), m_2.c(4293154606L), m_2.b(437920307), 14.0f, 1.0f, 16384), new GameTheme("claymorphism", "Claymorphism", "Soft pastel blocks you could squeeze.", 5, SurfaceStyle.CLAY, ShapeStyle.BLOB, m_2.c(4293780731L), m_2.c(4294967295L), m_2.b(0), m_2.c(4286374083L), m_2.c(4294938545L), m_2.c(4283121522L), m_2.c(4287662520L), m_2.c(4294933659L), m_2.c(4294967295L), m_2.b(862674085), 22.0f, 0.0f), new GameTheme("aurora", "Aurora UI", "Northern lights bleeding through the board.", 6, SurfaceStyle.AURORA, ShapeStyle.HEX, m_2.c(4278586138L), m_2.c(4279245363L), m_2.c(4280167501L), m_2.c(4283823552L), m_2.c(4289752063L), m_2.c(4293588735L), m_2.c(4286483880L), m_2.c(4294929309L), 0L, 14.0f, 1.0f, 49152)});
}
