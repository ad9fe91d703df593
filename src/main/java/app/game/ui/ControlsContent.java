package app.game.ui;

import ads.AdState;
import app.controls.Controls;
import app.game.board.BoardState;

/**
 * Calls Controls.controlsPanel again with every captured argument and passes along the composer
 * received in p0.
 */
public final class ControlsContent implements W2.e {
    public final int $index;
    public final BoardState $context;
    public final int $coins;
    public final int $zone;
    public final AdState $p2;
    public final W2.a_2 $second;
    public final W2.a_2 $third;
    public final W2.a_2 $extra;
    public final W2.a_2 $arena;
    public final W2.a_2 $p7;
    public final int $remainders;

    public ControlsContent(int index, BoardState context, int coins, int zone, AdState p3, W2.a_2 second, W2.a_2 third, W2.a_2 extra, W2.a_2 arena, W2.a_2 p7, int remainders) {
        this.$index = index;
        this.$context = context;
        this.$coins = coins;
        this.$zone = zone;
        this.$p2 = p3;
        this.$second = second;
        this.$third = third;
        this.$extra = extra;
        this.$arena = arena;
        this.$p7 = p7;
        this.$remainders = remainders;
    }

    @Override
    public final Object i(Object p0, Object p1) {
        A.q_2 function = (A.q_2) p0;
        ((Integer) p1).intValue();
        // p1 is ignored. The low bit of $remainders is forced on before A.d_2.S, so 6 is passed in
        // as 7.
        int changed$iv = A.d_2.S(($remainders | 1));
        Controls.controlsPanel(
                $index,
                ($context),
                ($coins),
                ($zone),
                ($p2),
                ($second),
                ($third),
                ($extra),
                ($arena),
                ($p7),
                function,
                changed$iv
        );
        return J2.n_2.a;
    }
}
