/*
 * Defines the built-in GameTheme presets. Each preset pairs an id, display name, tagline and index
 * with a SurfaceStyle, a ShapeStyle and a run of colour and size values. The OLED theme is exposed
 * on its own as oledPreset and is also the first entry of presets. The list order matches each
 * preset's index, 0 through 6, and the ShapeStyle chosen here decides which corner branch
 * ThemeSurfaces.tileSurface takes.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class ThemePresets {
    /**
     * Each colour goes through ColorKt.Color, which reads the long as a packed ARGB value. The
     * plain 0L and the closing floats and int are handed to GameTheme as they stand.
     */
    public static final GameTheme oledPreset = new GameTheme("oled", "Dark Mode (OLED)", "True black. Every unlit pixel switched off.", 0, SurfaceStyle.OLED, ShapeStyle.ROUNDED, ColorKt.Color(4278190080L), ColorKt.Color(4278979601L), ColorKt.Color(4280163878L), ColorKt.Color(4283422955L), ColorKt.Color(4294293565L), ColorKt.Color(4294967295L), ColorKt.Color(4287269523L), ColorKt.Color(4292892267L), 0L, 10.0f, 0.5f, 49152);
    /**
     * Because presets holds oledPreset itself, both refer to one GameTheme object. Argument lists
     * differ between entries: neumorphism and claymorphism pass ten colours, two floats and no
     * trailing int, so they resolve to a different GameTheme constructor than the other five
     * presets.
     */
    public static final List presets = CollectionsKt.listOf(new GameTheme[]{oledPreset, new GameTheme("neubrutalism", "Neubrutalism", "Black outlines, hard shadows, zero apology.", 1, SurfaceStyle.BRUTAL, ShapeStyle.SQUARE, ColorKt.Color(4294308065L), ColorKt.Color(4294967295L), ColorKt.Color(4279308561L), ColorKt.Color(4294956288L), ColorKt.Color(4294923376L), ColorKt.Color(4279308561L), ColorKt.Color(4284111450L), ColorKt.Color(4293212219L), ColorKt.Color(4279308561L), 3.0f, 2.5f, 16384), new GameTheme("neumorphism", "Neumorphism", "Pressed from a single sheet. Lit tiles rise.", 2, SurfaceStyle.NEUMORPHIC, ShapeStyle.CIRCLE, ColorKt.Color(4292929004L), ColorKt.Color(4292929004L), ColorKt.Color(0), ColorKt.Color(4284186590L), ColorKt.Color(4292905518L), ColorKt.Color(4282206812L), ColorKt.Color(4287535791L), ColorKt.Color(4291911802L), ColorKt.Color(4294967295L), ColorKt.Color(4288917958L), 16.0f, 0.0f), new GameTheme("glassmorphism", "Glassmorphism", "Frosted panels floating over colour.", 3, SurfaceStyle.GLASS, ShapeStyle.SOFT, ColorKt.Color(4279635763L), ColorKt.Color(452984831), ColorKt.Color(1090519039), ColorKt.Color(4286440188L), ColorKt.Color(4290355455L), ColorKt.Color(4294967295L), ColorKt.Color(4290294998L), ColorKt.Color(4294933148L), 0L, 16.0f, 1.0f, 49152), new GameTheme("soft-ui", "Soft UI Evolution", "Neumorphism that learned about contrast.", 4, SurfaceStyle.SOFT, ShapeStyle.SQUIRCLE, ColorKt.Color(4294112504L), ColorKt.Color(4294967295L), ColorKt.Color(4293060848L), ColorKt.Color(4281171961L), ColorKt.Color(4294942531L), ColorKt.Color(4279902771L), ColorKt.Color(4285233808L), ColorKt.Color(4293154606L), ColorKt.Color(437920307), 14.0f, 1.0f, 16384), new GameTheme("claymorphism", "Claymorphism", "Soft pastel blocks you could squeeze.", 5, SurfaceStyle.CLAY, ShapeStyle.BLOB, ColorKt.Color(4293780731L), ColorKt.Color(4294967295L), ColorKt.Color(0), ColorKt.Color(4286374083L), ColorKt.Color(4294938545L), ColorKt.Color(4283121522L), ColorKt.Color(4287662520L), ColorKt.Color(4294933659L), ColorKt.Color(4294967295L), ColorKt.Color(862674085), 22.0f, 0.0f), new GameTheme("aurora", "Aurora UI", "Northern lights bleeding through the board.", 6, SurfaceStyle.AURORA, ShapeStyle.HEX, ColorKt.Color(4278586138L), ColorKt.Color(4279245363L), ColorKt.Color(4280167501L), ColorKt.Color(4283823552L), ColorKt.Color(4289752063L), ColorKt.Color(4293588735L), ColorKt.Color(4286483880L), ColorKt.Color(4294929309L), 0L, 14.0f, 1.0f, 49152)});
}
