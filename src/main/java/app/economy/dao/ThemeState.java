package app.economy.dao;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeState {
    public final int id;
    public final String selectedThemeId;

    /**
     * The string comes first and id second, the reverse of field order; a null string throws.
     */
    public ThemeState(String selectedThemeId, int id) {
        Intrinsics.checkNotNullParameter(selectedThemeId, "selectedThemeId");
        this.id = id;
        this.selectedThemeId = selectedThemeId;
    }

    @Override
    public final boolean equals(Object obj) {
        Object obj2 = obj;
        if (this == obj2) {
            return true;
        }
        if (!(obj2 instanceof ThemeState)) {
            return false;
        }
        ThemeState themeState = (ThemeState) obj2;
        return this.id == themeState.id && Intrinsics.areEqual((Object) this.selectedThemeId, (Object) themeState.selectedThemeId);
    }

    @Override
    public final int hashCode() {
        String str = this.selectedThemeId;
        // Example: id 1 and "a" give 97 + 1 * 31 = 128.
        return str.hashCode() + (Integer.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        return "ThemeState(id=" + this.id + ", selectedThemeId=" + this.selectedThemeId + ")";
    }
}
