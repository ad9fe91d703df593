/*
 * Holds the stored theme selection: a row id and a non-null selected theme id. Equality needs both
 * values to match, and the hash combines them in the usual 31-based way. The constructor takes
 * selectedThemeId first and id second, which is the reverse of the field order.
 */
package app.economy.dao;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeState {
    public final int id;
    public final String selectedThemeId;

    public ThemeState(String selectedThemeId, int id) {
        // A null selectedThemeId is rejected before either field is set.
        Intrinsics.checkNotNullParameter(selectedThemeId, "selectedThemeId");
        this.id = id;
        this.selectedThemeId = selectedThemeId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeState)) {
            return false;
        }
        ThemeState themeState = (ThemeState) obj;
        return this.id == themeState.id && Intrinsics.areEqual(this.selectedThemeId, themeState.selectedThemeId);
    }

    @Override
    public final int hashCode() {
        // With id 0 the hash equals selectedThemeId.hashCode(); with id 1 it is that value plus
        // 31.
        return this.selectedThemeId.hashCode() + (Integer.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        return "ThemeState(id=" + this.id + ", selectedThemeId=" + this.selectedThemeId + ")";
    }
}
