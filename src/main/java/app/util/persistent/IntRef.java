package app.util.persistent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.CharsKt;

public final class IntRef {
    public int element;

    public IntRef(int i) {
        this.element = i;
    }

    @Override
    public final String toString() {
        int i = this.element;
        CharsKt.checkRadix(16);
        // hashCode is not overridden, so this prints the identity hash; element 3 with hash 255
        // gives "IntRef(element = 3)@ff".
        String num = Integer.toString(hashCode(), 16);
        Intrinsics.checkNotNullExpressionValue(num, "toString(this, checkRadix(radix))");
        StringBuilder sb = new StringBuilder("IntRef(element = ");
        sb.append(i);
        sb.append(")@");
        sb.append(num);
        return sb.toString();
    }
}
