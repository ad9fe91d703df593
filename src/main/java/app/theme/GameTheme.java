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
    public GameTheme(String id, String displayName, String blurb, int tier, SurfaceStyle surface, ShapeStyle shape, long bgDeep, long bgTile, long bgTileBorder, long glowCyan, long selectAmber, long textPrimary, long textDim, long danger, long shadowLight, long shadowDark, float tileRadius, float borderWidth) {
        this.id = id;
        this.displayName = displayName;
        this.blurb = blurb;
        this.tier = tier;
        this.surface = surface;
        this.shape = shape;
        this.bgDeep = bgDeep;
        this.bgTile = bgTile;
        this.bgTileBorder = bgTileBorder;
        this.glowCyan = glowCyan;
        this.selectAmber = selectAmber;
        this.textPrimary = textPrimary;
        this.textDim = textDim;
        this.danger = danger;
        this.shadowLight = shadowLight;
        this.shadowDark = shadowDark;
        this.tileRadius = tileRadius;
        this.borderWidth = borderWidth;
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
        for (long color : new long[]{this.bgDeep, this.bgTile, this.bgTileBorder, this.glowCyan, this.selectAmber, this.textPrimary, this.textDim, this.danger, this.shadowLight, this.shadowDark}) {
            hash = hash * 31 + Long.hashCode(color);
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
  public GameTheme(String id, String displayName, String blurb, int tier, SurfaceStyle surface, ShapeStyle shape, long bgDeep, long bgTile, long bgTileBorder, long glowCyan, long selectAmber, long textPrimary, long textDim, long danger, long shadowDark, float tileRadius, float borderWidth, int defaults) {
    // Only bit 0x8000 of defaults is read; with it clear, shadowDark is kept.
    this(id, displayName, blurb, tier, surface, shape, bgDeep, bgTile, bgTileBorder, glowCyan, selectAmber, textPrimary, textDim, danger, ColorMath.WHITE, (32768 & defaults) != 0 ? ColorKt.Color(855638016) : shadowDark, tileRadius, borderWidth);
  }
}
