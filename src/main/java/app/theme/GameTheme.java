package app.theme;

import androidx.compose.ui.graphics.ColorKt;

import unit.DpValues;
import graphics.ColorMath;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable theme value. Its equality covers all eighteen fields: longs go through
 * ColorMath.colorsEqual, floats through DpValues.dpsEqual, strings through null-tolerant
 * areEqual.
 */
public final class GameTheme {
    public final String id;
    public final String displayName;
    public final String blurb;
    public final int tier;
    public final SurfaceStyle surface;
    public final ShapeStyle shape;
    public final long bgDeep;
    public final long bgTile;
    public final long bgTileBorder;
    public final long glowCyan;
    public final long selectAmber;
    public final long textPrimary;
    public final long textDim;
    public final long danger;
    public final long shadowLight;
    public final long shadowDark;
    public final float tileRadius;
    public final float borderWidth;

    /**
     * Arguments map by position. The ten longs fill bgDeep, bgTile, bgTileBorder, glowCyan,
     * selectAmber, textPrimary, textDim, danger, shadowLight and shadowDark in that order.
     */
    public GameTheme(String str, String str2, String str3, int i, SurfaceStyle surfaceStyle, ShapeStyle shapeStyle, long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10, float f, float f2) {
        this.id = str;
        this.displayName = str2;
        this.blurb = str3;
        this.tier = i;
        this.surface = surfaceStyle;
        this.shape = shapeStyle;
        this.bgDeep = j;
        this.bgTile = j2;
        this.bgTileBorder = j3;
        this.glowCyan = j4;
        this.selectAmber = j5;
        this.textPrimary = j6;
        this.textDim = j7;
        this.danger = j8;
        this.shadowLight = j9;
        this.shadowDark = j10;
        this.tileRadius = f;
        this.borderWidth = f2;
    }

    public final long getBgTile() {
        return this.bgTile;
    }

    public final long getGlowCyan() {
        return this.glowCyan;
    }

    public final long getSelectAmber() {
        return this.selectAmber;
    }

    public final long getTextDim() {
        return this.textDim;
    }

    public final long getDanger() {
        return this.danger;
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
        if (!Intrinsics.areEqual(this.id, other.id)) return false;
        if (!Intrinsics.areEqual(this.displayName, other.displayName)) return false;
        if (!Intrinsics.areEqual(this.blurb, other.blurb)) return false;
        if (this.tier != other.tier) return false;
        // surface and shape are compared by reference; for SurfaceStyle enum constants that is
        // the same as equality.
        if (this.surface != other.surface) return false;
        if (this.shape != other.shape) return false;
        if (!ColorMath.colorsEqual(this.bgDeep, other.bgDeep)) return false;
        if (!ColorMath.colorsEqual(this.bgTile, other.bgTile)) return false;
        if (!ColorMath.colorsEqual(this.bgTileBorder, other.bgTileBorder)) return false;
        if (!ColorMath.colorsEqual(this.glowCyan, other.glowCyan)) return false;
        if (!ColorMath.colorsEqual(this.selectAmber, other.selectAmber)) return false;
        if (!ColorMath.colorsEqual(this.textPrimary, other.textPrimary)) return false;
        if (!ColorMath.colorsEqual(this.textDim, other.textDim)) return false;
        if (!ColorMath.colorsEqual(this.danger, other.danger)) return false;
        if (!ColorMath.colorsEqual(this.shadowLight, other.shadowLight)) return false;
        if (!ColorMath.colorsEqual(this.shadowDark, other.shadowDark)) return false;
        if (!DpValues.dpsEqual(this.tileRadius, other.tileRadius)) return false;
        if (!DpValues.dpsEqual(this.borderWidth, other.borderWidth)) return false;

        return true;
    }

    /**
     * Folds fields with multiplier 31 in the order id, displayName, blurb, tier, surface, shape,
     * the ten longs, then tileRadius, and adds borderWidth's hash last. id, displayName, blurb,
     * surface and shape are dereferenced, so hashing throws NullPointerException when any is null, even
     * though equals accepts nulls.
     */
    @Override
    public final int hashCode() {
        int hash = this.shape.hashCode() + (this.surface.hashCode() + (Integer.hashCode(this.tier) + (this.blurb.hashCode() + (this.displayName.hashCode() + this.id.hashCode() * 31) * 31) * 31) * 31) * 31;
        for (long c : new long[]{this.bgDeep, this.bgTile, this.bgTileBorder, this.glowCyan, this.selectAmber, this.textPrimary, this.textDim, this.danger, this.shadowLight, this.shadowDark}) {
            hash = hash * 31 + Long.hashCode(c);
        }
        return Float.hashCode(this.borderWidth) + (hash * 31 + Float.hashCode(this.tileRadius)) * 31;
    }

    @Override
    public final String toString() {
        // The long fields are formatted as colors and the floats as Dp, matching how
        // equals compares them.
        String bgDeepText = ColorMath.colorToString(this.bgDeep);
        String bgTileText = ColorMath.colorToString(this.bgTile);
        String bgTileBorderText = ColorMath.colorToString(this.bgTileBorder);
        String glowCyanText = ColorMath.colorToString(this.glowCyan);
        String selectAmberText = ColorMath.colorToString(this.selectAmber);
        String textPrimaryText = ColorMath.colorToString(this.textPrimary);
        String textDimText = ColorMath.colorToString(this.textDim);
        String dangerText = ColorMath.colorToString(this.danger);
        String shadowLightText = ColorMath.colorToString(this.shadowLight);
        String shadowDarkText = ColorMath.colorToString(this.shadowDark);
        String tileRadiusText = DpValues.dpToString(this.tileRadius);
        String borderWidthText = DpValues.dpToString(this.borderWidth);
        StringBuilder sb = new StringBuilder("GameTheme(id=");
        sb.append(this.id);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", blurb=");
        sb.append(this.blurb);
        sb.append(", tier=");
        sb.append(this.tier);
        sb.append(", surface=");
        sb.append(this.surface);
        sb.append(", shape=");
        sb.append(this.shape);
        sb.append(", BgDeep=");
        sb.append(bgDeepText);
        sb.append(", BgTile=");
        sb.append(bgTileText);
        sb.append(", BgTileBorder=");
        sb.append(bgTileBorderText);
        sb.append(", GlowCyan=");
        sb.append(glowCyanText);
        sb.append(", SelectAmber=");
        sb.append(selectAmberText);
        sb.append(", TextBright=");
        sb.append(textPrimaryText);
        sb.append(", TextDim=");
        sb.append(textDimText);
        sb.append(", Danger=");
        sb.append(dangerText);
        sb.append(", ShadowLight=");
        sb.append(shadowLightText);
        sb.append(", ShadowDark=");
        sb.append(shadowDarkText);
        sb.append(", tileRadius=");
        sb.append(tileRadiusText);
        sb.append(", borderWidth=");
        return sb.append(borderWidthText).append(")").toString();
    }
  // The shadow color always takes the default; the dark shadow falls back to a fixed color when bit 0x8000 is set.
  public GameTheme(String str, String str2, String str3, int i, SurfaceStyle surfaceStyle, ShapeStyle shapeStyle, long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, float f, float f2, int i2) {
    // Only bit 0x8000 of i2 is read; with it clear, j9 becomes shadowDark.
    this(str, str2, str3, i, surfaceStyle, shapeStyle, j, j2, j3, j4, j5, j6, j7, j8, ColorMath.WHITE, (32768 & i2) != 0 ? ColorKt.Color(855638016) : j9, f, f2);
  }
}
