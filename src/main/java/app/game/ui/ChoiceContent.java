package app.game.ui;

import app.game.board.BoardGridHolder;

/**
 * Calls GameScreens.choiceRow again with the captured grid holder, value and callbacks.
 */
public final class ChoiceContent implements W2.e {
    public final BoardGridHolder $context;
    public final int $extra;
    public final W2.c_2 $second;
    public final J2.h_2 $third;
    public final W2.c_2 $arena;
    public final int $comment;

    public ChoiceContent(BoardGridHolder context, int extra, W2.c_2 second, J2.h_2 third, W2.c_2 arena, int comment) {
        this.$context = context;
        this.$extra = extra;
        this.$second = second;
        this.$third = third;
        this.$arena = arena;
        this.$comment = comment;
    }

    @Override
    public final Object i(Object p0, Object p1) {
        A.q_2 function = (A.q_2) p0;
        ((Integer) p1).intValue();
        // $comment has its low bit forced on before A.d_2.S, and p1 is not used.
        int changed$iv = A.d_2.S((this.$comment | 1));
        int role$iv = ($extra);
        W2.c_2 name$iv$iv = ($arena);
        GameScreens.choiceRow(
                ($context),
                (role$iv),
                this.$second,
                this.$third,
                name$iv$iv,
                function,
                changed$iv
        );
        return J2.n_2.a;
    }
}
