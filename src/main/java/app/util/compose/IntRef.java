/*
 * Mutable box for one int that can be shared and changed by reference; its text form shows the
 * value and the object's identity hash in hex.
 */
package app.util.compose;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.CharsKt;

public final class IntRef {
    public int element;

    public IntRef(int i) {
        this.element = i;
    }

    @Override
    public final String toString() {
        int element = this.element;
        CharsKt.checkRadix(16);
        // hashCode is not overridden, so this is the identity hash. For a hash of 255 and element
        // 5, the result is "IntRef(element = 5)@ff".
        String hash = Integer.toString(hashCode(), 16);
        Intrinsics.checkNotNullExpressionValue(hash, "toString(this, checkRadix(radix))");
        StringBuilder sb = new StringBuilder("IntRef(element = ");
        sb.append(element);
        sb.append(")@");
        sb.append(hash);
        return sb.toString();
    }
}
