package app.game.ui;

import app.game.board.BoardState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls UiComponentsKt.BoardGrid again with the captured grid holder, value and callbacks.
 */
public final class ChoiceContent implements Function2 {
    public final BoardState $context;
    public final int $extra;
    public final Function1 $second;
    public final Pair $third;
    public final Function1 $arena;
    public final int $comment;

    public ChoiceContent(BoardState context, int extra, Function1 second, Pair third, Function1 arena, int comment) {
        this.$context = context;
        this.$extra = extra;
        this.$second = second;
        this.$third = third;
        this.$arena = arena;
        this.$comment = comment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer function = (Composer) p0;
        ((Integer) p1).intValue();
        // $comment has its low bit forced on before updateChangedFlags, and p1 is not used.
        int changed$iv = RecomposeScopeImplKt.updateChangedFlags((this.$comment | 1));
        int role$iv = ($extra);
        Function1 name$iv$iv = ($arena);
        UiComponentsKt.BoardGrid(
                ($context),
                (role$iv),
                this.$second,
                this.$third,
                name$iv$iv,
                function,
                changed$iv
        );
        return Unit.INSTANCE;
    }
}
