package app.util.persistent;

import X2.Intrinsics;

import m2.DbUtil;

public final class IntRef {
    public int element;

    public IntRef(int i) {
        this.element = i;
    }

    @Override
    public final String toString() {
        int i = this.element;
        DbUtil.checkRadix(16);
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
