package ads;

import A.q_2;

import app.helpers.AppHelpers;
import app.theme.GameTheme;
import app.util.ParcelWriter;

public final class AdComposable implements W2.e {
    public final int kind;
    public final Object composable;
    public final int flags;

    public AdComposable(Object composable, int flags, int kind) {
        this.kind = kind;
        this.composable = composable;
        this.flags = flags;
    }

    @Override
    public final Object i(Object comp, Object chg) {
        q_2 composer = (q_2) comp;
        ((Integer) chg).intValue();

        // kind selects the drawing function and the type composable must have: GameTheme for 0 and
        // 1, AdManager otherwise.
        switch (kind) {
            case 0: {
                // flags | 1 sets the low bit before A.d_2.S, and every branch passes the result as
                // the changed argument.
                int changed = A.d_2.S(flags | 1);
                ParcelWriter.write((GameTheme) composable, composer, changed);
                return J2.n_2.a;
            }
            case 1: {
                int changed = A.d_2.S(flags | 1);
                AppHelpers.drawColorSwatches((GameTheme) composable, composer, changed);
                return J2.n_2.a;
            }
            default: {
                int changed = A.d_2.S(flags | 1);
                AppHelpers.drawEconomyScreen((AdManager) composable, composer, changed);
                return J2.n_2.a;
            }
        }
    }
}
