package app.game.ui;

import app.economy.dao.Counter;

/**
 * Both values of $index do the same thing: count grows by 10 and the holder by 1.
 */
public final class IncrementAction implements W2.a_2 {
    public final int $index;
    public final Counter $counter;
    public final A.j0 $holder;

    public IncrementAction(Counter counter, A.j0 holder, int index) {
        this.$index = index;
        this.$counter = counter;
        this.$holder = holder;
    }

    @Override
    public final Object a() {
        switch ($index) {
            case 0: {
                ($counter).count += 10;
                A.j0 holder = ($holder);
                GameScreens.setIntValue(holder, holder.h() + 1);
                return J2.n_2.a;
            }
            default: {
                ($counter).count += 10;
                A.j0 holder = ($holder);
                GameScreens.setIntValue(holder, holder.h() + 1);
                return J2.n_2.a;
            }
        }
    }
}
