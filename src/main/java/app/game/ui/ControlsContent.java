package app.game.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import ads.AdState;
import app.game.board.Difficulty;
import app.widgets.Widgets;

/**
 * Calls Widgets.resultScreen again with every captured argument and passes along the composer
 * received in p0.
 */
public final class ControlsContent implements Function2 {
    public final int $index;
    public final Difficulty $context;
    public final int $coins;
    public final int $zone;
    public final AdState $p2;
    public final Function0 $second;
    public final Function0 $third;
    public final Function0 $extra;
    public final Function0 $arena;
    public final Function0 $p7;
    public final int $remainders;

    public ControlsContent(int index, Difficulty context, int coins, int zone, AdState p3, Function0 second, Function0 third, Function0 extra, Function0 arena, Function0 p7, int remainders) {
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
    public final Object invoke(Object p0, Object p1) {
        Composer function = (Composer) p0;
        ((Integer) p1).intValue();
        // p1 is ignored. The low bit of $remainders is forced on before A.d_2.S, so 6 is passed in
        // as 7.
        int changed$iv = RecomposeScopeImplKt.updateChangedFlags(($remainders | 1));
        Widgets.resultScreen(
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
        return Unit.INSTANCE;
    }
}
