/*
 * Value holder for one non-null theme id; equality, hash and text form all depend on that id
 * alone.
 */
package app.economy.dao;

import kotlin.jvm.internal.Intrinsics;

public final class OwnedTheme {
    public final String themeId;

    public OwnedTheme(String themeId) {
        // A null id is rejected here, so themeId is never null afterwards.
        Intrinsics.checkNotNullParameter(themeId, "themeId");
        this.themeId = themeId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OwnedTheme)) {
            return false;
        }
        return Intrinsics.areEqual(this.themeId, ((OwnedTheme) obj).themeId);
    }

    @Override
    public final int hashCode() {
        return this.themeId.hashCode();
    }

    @Override
    public final String toString() {
        return "OwnedTheme(themeId=" + this.themeId + ")";
    }
}
