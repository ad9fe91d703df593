package app.theme;

import unit.FloatFormat;
import graphics.ColorMath;
import graphics.ColorUtils;
import checks.Intrinsics;
import util.ObjectUtils;

import com.google.android.gms.internal.ads.nC;

/**
 * Immutable theme value. Its equality covers all eighteen fields: longs go through
 * ColorMath.colorsEqual, floats through FloatFormat.valuesEqual, strings through null-tolerant
 * areEqual.
 */
public final class GameTheme {
    public final String type;
    public final String value;
    public final String alpha;
    public final int radius;
    public final SurfaceStyle margin;
    public final ShapeStyle padding;
    public final long textSize;
    public final long lineSpacing;
    public final long letterSpacing;
    public final long textColor;
    public final long gridColor;
    public final long desaturated;
    public final long color;
    public final long surfaceColor;
    public final long shadowColor;
    public final long darkShadowColor;
    public final float textWidth;
    public final float textHeight;

    /**
     * Arguments map by position. The ten longs fill textSize, lineSpacing, letterSpacing,
     * textColor, gridColor, desaturated, color, surfaceColor, shadowColor and darkShadowColor in
     * that order.
     */
    public GameTheme(String str, String str2, String str3, int i, SurfaceStyle surfaceStyle, ShapeStyle shapeStyle, long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10, float f, float f2) {
        this.type = str;
        this.value = str2;
        this.alpha = str3;
        this.radius = i;
        this.margin = surfaceStyle;
        this.padding = shapeStyle;
        this.textSize = j;
        this.lineSpacing = j2;
        this.letterSpacing = j3;
        this.textColor = j4;
        this.gridColor = j5;
        this.desaturated = j6;
        this.color = j7;
        this.surfaceColor = j8;
        this.shadowColor = j9;
        this.darkShadowColor = j10;
        this.textWidth = f;
        this.textHeight = f2;
    }

    public final long getLineSpacing() {
        return this.lineSpacing;
    }

    public final long getTextColor() {
        return this.textColor;
    }

    public final long getGridColor() {
        return this.gridColor;
    }

    public final long getColor() {
        return this.color;
    }

    public final long getSurfaceColor() {
        return this.surfaceColor;
    }

    /**
     * Any added field must go into equals, hashCode and toString together, so equal themes still
     * hash equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameTheme)) {
            return false;
        }
        GameTheme other = (GameTheme) obj;
        if (!Intrinsics.areEqual(this.type, other.type)) return false;
        if (!Intrinsics.areEqual(this.value, other.value)) return false;
        if (!Intrinsics.areEqual(this.alpha, other.alpha)) return false;
        if (this.radius != other.radius) return false;
        // margin and padding are compared by reference; for SurfaceStyle enum constants that is
        // the same as equality.
        if (this.margin != other.margin) return false;
        if (this.padding != other.padding) return false;
        if (!ColorMath.colorsEqual(this.textSize, other.textSize)) return false;
        if (!ColorMath.colorsEqual(this.lineSpacing, other.lineSpacing)) return false;
        if (!ColorMath.colorsEqual(this.letterSpacing, other.letterSpacing)) return false;
        if (!ColorMath.colorsEqual(this.textColor, other.textColor)) return false;
        if (!ColorMath.colorsEqual(this.gridColor, other.gridColor)) return false;
        if (!ColorMath.colorsEqual(this.desaturated, other.desaturated)) return false;
        if (!ColorMath.colorsEqual(this.color, other.color)) return false;
        if (!ColorMath.colorsEqual(this.surfaceColor, other.surfaceColor)) return false;
        if (!ColorMath.colorsEqual(this.shadowColor, other.shadowColor)) return false;
        if (!ColorMath.colorsEqual(this.darkShadowColor, other.darkShadowColor)) return false;
        if (!FloatFormat.valuesEqual(this.textWidth, other.textWidth)) return false;
        if (!FloatFormat.valuesEqual(this.textHeight, other.textHeight)) return false;

        return true;
    }

    /**
     * Folds fields with multiplier 31 in the order type, value, alpha, radius, margin, padding,
     * the ten longs, then textWidth, and adds textHeight's hash last. type, value, alpha, margin
     * and padding are dereferenced, so hashing throws NullPointerException when any is null, even
     * though equals accepts nulls.
     */
    @Override
    public final int hashCode() {
        return Float.hashCode(this.textHeight) + nC.b(this.textWidth,
                ObjectUtils.combineHash(ObjectUtils.combineHash(ObjectUtils.combineHash(ObjectUtils.combineHash(
                ObjectUtils.combineHash(ObjectUtils.combineHash(ObjectUtils.combineHash(ObjectUtils.combineHash(
                ObjectUtils.combineHash(ObjectUtils.combineHash(
                (this.padding.hashCode() + ((this.margin.hashCode() + nC.c(this.radius, (this.alpha.hashCode() + ((this.value.hashCode() + (this.type.hashCode() * 31)) * 31)) * 31, 31)) * 31)) * 31,
                31, this.textSize), 31, this.lineSpacing), 31, this.letterSpacing), 31, this.textColor),
                31, this.gridColor), 31, this.desaturated), 31, this.color), 31, this.surfaceColor),
                31, this.shadowColor), 31, this.darkShadowColor), 31);
    }

    /**
     * The printed labels do not match the field names. type prints as id, value as displayName,
     * alpha as blurb, radius as tier, textSize as BgDeep, through to darkShadowColor as
     * ShadowDark, textWidth as tileRadius and textHeight as borderWidth.
     */
    @Override
    public final String toString() {
        // The long fields are formatted as colors and the floats through FloatFormat, matching how
        // equals compares them.
        String textSizeText = ColorMath.colorToString(this.textSize);
        String lineSpacingText = ColorMath.colorToString(this.lineSpacing);
        String letterSpacingText = ColorMath.colorToString(this.letterSpacing);
        String textColorText = ColorMath.colorToString(this.textColor);
        String gridColorText = ColorMath.colorToString(this.gridColor);
        String desaturatedText = ColorMath.colorToString(this.desaturated);
        String colorText = ColorMath.colorToString(this.color);
        String surfaceColorText = ColorMath.colorToString(this.surfaceColor);
        String shadowColorText = ColorMath.colorToString(this.shadowColor);
        String darkShadowColorText = ColorMath.colorToString(this.darkShadowColor);
        String textWidthText = FloatFormat.valueToString(this.textWidth);
        String textHeightText = FloatFormat.valueToString(this.textHeight);
        StringBuilder sb = new StringBuilder("GameTheme(id=");
        sb.append(this.type);
        sb.append(", displayName=");
        sb.append(this.value);
        sb.append(", blurb=");
        sb.append(this.alpha);
        sb.append(", tier=");
        sb.append(this.radius);
        sb.append(", surface=");
        sb.append(this.margin);
        sb.append(", shape=");
        sb.append(this.padding);
        sb.append(", BgDeep=");
        sb.append(textSizeText);
        sb.append(", BgTile=");
        sb.append(lineSpacingText);
        sb.append(", BgTileBorder=");
        sb.append(letterSpacingText);
        sb.append(", GlowCyan=");
        sb.append(textColorText);
        sb.append(", SelectAmber=");
        sb.append(gridColorText);
        sb.append(", TextBright=");
        sb.append(desaturatedText);
        sb.append(", TextDim=");
        sb.append(colorText);
        sb.append(", Danger=");
        sb.append(surfaceColorText);
        sb.append(", ShadowLight=");
        sb.append(shadowColorText);
        sb.append(", ShadowDark=");
        sb.append(darkShadowColorText);
        sb.append(", tileRadius=");
        sb.append(textWidthText);
        sb.append(", borderWidth=");
        return ObjectUtils.appendAndBuild(sb, textHeightText, ")");
    }
  // The shadow color always takes the default; the dark shadow falls back to a fixed color when bit 0x8000 is set.
  public GameTheme(String str, String str2, String str3, int i, SurfaceStyle surfaceStyle, ShapeStyle shapeStyle, long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, float f, float f2, int i2) {
    // Only bit 0x8000 of i2 is read; with it clear, j9 becomes darkShadowColor.
    this(str, str2, str3, i, surfaceStyle, shapeStyle, j, j2, j3, j4, j5, j6, j7, j8, ColorMath.DEFAULT_COLOR, (32768 & i2) != 0 ? ColorUtils.fromArgb(855638016) : j9, f, f2);
  }
}
