package app.game.ui;

/**
 * Variant 0 writes TRUE and variant 1 writes FALSE, while every other variant writes a screen
 * object. The same flag therefore holds either a Boolean or a screen, depending on the variant.
 */
public final class PreferenceSetter implements W2.a_2 {

    public final int variant;
    public final A.f0_2 flag;

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                flag.setValue(Boolean.TRUE);
                return J2.n_2.a;
            case 1:
                flag.setValue(Boolean.FALSE);
                return J2.n_2.a;
            // Variants 2, 3, 4, 6 and 12 to 15 all write HomeScreen. Only 5, 7, 8, 9, 10 and 11
            // lead to other screens.
            case 2: {
                HomeScreen destination = HomeScreen.INSTANCE;
                flag.setValue(destination);
                return J2.n_2.a;
            }
            case 3: {
                HomeScreen destination = HomeScreen.INSTANCE;
                flag.setValue(destination);
                return J2.n_2.a;
            }
            case 4: {
                HomeScreen destination = HomeScreen.INSTANCE;
                flag.setValue(destination);
                return J2.n_2.a;
            }
            case 5: {
                PlayScreen destination = PlayScreen.INSTANCE;
                flag.setValue(destination);
                return J2.n_2.a;
            }
            case 6: {
                HomeScreen destination = HomeScreen.INSTANCE;
                flag.setValue(destination);
                return J2.n_2.a;
            }
            case 7: {
                SettingsScreen destination = SettingsScreen.INSTANCE;
                flag.setValue(destination);
                return J2.n_2.a;
            }
            case 8: {
                ShopScreen destination = ShopScreen.INSTANCE;
                flag.setValue(destination);
                return J2.n_2.a;
            }
            case 9: {
                StatsScreen destination = StatsScreen.INSTANCE;
                flag.setValue(destination);
                return J2.n_2.a;
            }
            case 10: {
                HelpScreen destination = HelpScreen.INSTANCE;
                flag.setValue(destination);
                return J2.n_2.a;
            }
            case 11: {
                AboutScreen destination = AboutScreen.INSTANCE;
                flag.setValue(destination);
                return J2.n_2.a;
            }
            case 12: {
                HomeScreen destination = HomeScreen.INSTANCE;
                flag.setValue(destination);
                return J2.n_2.a;
            }
            case 13: {
                HomeScreen destination = HomeScreen.INSTANCE;
                flag.setValue(destination);
                return J2.n_2.a;
            }
            case 14: {
                HomeScreen destination = HomeScreen.INSTANCE;
                flag.setValue(destination);
                return J2.n_2.a;
            }
            case 15: {
                HomeScreen destination = HomeScreen.INSTANCE;
                flag.setValue(destination);
                return J2.n_2.a;
            }
            // Any unlisted variant, including a negative one, falls back to HomeScreen.
            default: {
                HomeScreen destination = HomeScreen.INSTANCE;
                flag.setValue(destination);
                return J2.n_2.a;
            }
        }
    }

    public PreferenceSetter(A.f0_2 flag, int variant) {
        this.variant = variant;
        this.flag = flag;
    }
}
