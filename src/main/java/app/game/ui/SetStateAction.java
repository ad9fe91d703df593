/*
 * A no-argument callback that writes one fixed value into a shared MutableState each time it runs.
 * The variant chosen at construction selects the value: a Boolean for the first two variants, and
 * one of the Screen singletons otherwise. The state is untyped, so code that reads it must handle
 * every value the variants used with it can write.
 */
package app.game.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Variant 0 writes TRUE and variant 1 writes FALSE, while every other variant writes a screen
 * object. The same state therefore holds either a Boolean or a screen, depending on the variant.
 */
public final class SetStateAction implements Function0 {

    public final int variant;
    /**
     * Raw MutableState: nothing here checks that the written value fits the type that readers of
     * the state expect.
     */
    public final MutableState state;

    @Override
    public final Object invoke() {
        // Each case returns straight after its write, so exactly one value is written per
        // invocation.
        switch (this.variant) {
            case 0:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Variants 2, 3, 4, 6 and 12 to 15 all write HomeScreen. Only 5, 7, 8, 9, 10 and 11
            // lead to other screens.
            case 2: {
                // Screen objects are singletons, so every HomeScreen case writes the identical
                // INSTANCE.
                HomeScreen destination = HomeScreen.INSTANCE;
                state.setValue(destination);
                return Unit.INSTANCE;
            }
            case 3: {
                HomeScreen destination = HomeScreen.INSTANCE;
                state.setValue(destination);
                return Unit.INSTANCE;
            }
            case 4: {
                HomeScreen destination = HomeScreen.INSTANCE;
                state.setValue(destination);
                return Unit.INSTANCE;
            }
            // Variant 5 is the only one that leads to DifficultyScreen.
            case 5: {
                DifficultyScreen destination = DifficultyScreen.INSTANCE;
                state.setValue(destination);
                return Unit.INSTANCE;
            }
            case 6: {
                HomeScreen destination = HomeScreen.INSTANCE;
                state.setValue(destination);
                return Unit.INSTANCE;
            }
            // Variants 7 to 11 each lead to a different screen: Stats, Shop, Themes, Settings and
            // Reward, in that order.
            case 7: {
                StatsScreen destination = StatsScreen.INSTANCE;
                state.setValue(destination);
                return Unit.INSTANCE;
            }
            case 8: {
                ShopScreen destination = ShopScreen.INSTANCE;
                state.setValue(destination);
                return Unit.INSTANCE;
            }
            case 9: {
                ThemesScreen destination = ThemesScreen.INSTANCE;
                state.setValue(destination);
                return Unit.INSTANCE;
            }
            case 10: {
                SettingsScreen destination = SettingsScreen.INSTANCE;
                state.setValue(destination);
                return Unit.INSTANCE;
            }
            case 11: {
                RewardScreen destination = RewardScreen.INSTANCE;
                state.setValue(destination);
                return Unit.INSTANCE;
            }
            case 12: {
                HomeScreen destination = HomeScreen.INSTANCE;
                state.setValue(destination);
                return Unit.INSTANCE;
            }
            case 13: {
                HomeScreen destination = HomeScreen.INSTANCE;
                state.setValue(destination);
                return Unit.INSTANCE;
            }
            case 14: {
                HomeScreen destination = HomeScreen.INSTANCE;
                state.setValue(destination);
                return Unit.INSTANCE;
            }
            case 15: {
                HomeScreen destination = HomeScreen.INSTANCE;
                state.setValue(destination);
                return Unit.INSTANCE;
            }
            // Any unlisted variant, including a negative one, falls back to HomeScreen.
            default: {
                HomeScreen destination = HomeScreen.INSTANCE;
                state.setValue(destination);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Arguments arrive as (state, variant), the reverse of the field order. For example, new
     * SetStateAction(s, 9) writes ThemesScreen into s on every call.
     */
    public SetStateAction(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }
}
