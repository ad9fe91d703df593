package app.game.ui;

/**
 * Calls GameScreens.itemRow again with the captured label, value, flag and click action.
 */
public final class ItemContent implements W2.e {
    public final String $context;
    public final long $second;
    public final boolean $third;
    public final W2.a_2 $color;
    public final int $getAppPtsOffset;
    public final int $storeApp;

    public ItemContent(String context, long second, boolean third, W2.a_2 color, int getAppPtsOffset, int flags) {
        this.$context = context;
        this.$second = second;
        this.$third = third;
        this.$color = color;
        this.$getAppPtsOffset = getAppPtsOffset;
        this.$storeApp = flags;
    }

    @Override
    public final Object i(Object p0, Object p1) {
        A.q_2 function = (A.q_2) p0;
        ((Number) p1).intValue();
        // $getAppPtsOffset gets its low bit set before A.d_2.S, and $storeApp is passed unchanged
        // as the last argument.
        int changed = A.d_2.S((this.$getAppPtsOffset | 1));
        W2.a_2 onClick = this.$color;
        GameScreens.itemRow(
                this.$context,
                this.$second,
                this.$third,
                onClick,
                function,
                changed,
                this.$storeApp
        );
        return J2.n_2.a;
    }
}
