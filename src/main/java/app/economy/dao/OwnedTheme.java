package app.economy.dao;

import kotlin.jvm.internal.Intrinsics;

public final class OwnedTheme {
    public final String themeId;

    public OwnedTheme(String themeId) {
        // Rejects null, so themeId is never null and hashCode cannot throw.
        Intrinsics.checkNotNullParameter(themeId, "themeId");
        this.themeId = themeId;
    }

    @Override
    public final boolean equals(Object obj) {
        Object obj2 = obj;
        if (this == obj2) {
            return true;
        }
        if (!(obj2 instanceof OwnedTheme)) {
            return false;
        }
        // Two instances are equal exactly when their theme ids are equal strings.
        return Intrinsics.areEqual((Object) this.themeId, (Object) ((OwnedTheme) obj2).themeId);
    }

    @Override
    public final int hashCode() {
        String str = this.themeId;
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return "OwnedTheme(themeId=" + this.themeId + ")";
    }
}
