/*
 * Supplies three Kotlin function bodies through one class, with kind choosing how the argument,
 * state and extra are read. Footer uses kind 0 as its AndroidView factory, so the MutableState
 * here is the same one Footer checks before drawing, and the AdSize travels in extra. Kind 1 takes
 * the DisposableEffect scope and pairs the lifecycle registration with the disposer it returns.
 * Every other kind receives the picked Difficulty, writes it to state and replaces the screen held
 * in extra.
 */
package ads;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

import app.game.board.Difficulty;
import app.game.ui.GameScreen;
import app.game.ui.LifecycleDisposer;
import app.game.ui.StateLifecycleObserver;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateFunction implements Function1 {
    /**
     * Kind 0 builds a banner view, kind 1 a lifecycle effect, and kind 2 handles a difficulty
     * pick.
     */
    public final int kind;
    public final MutableState state;
    public final Object extra;

    /**
     * Difficulty goes into state and screen into extra, which are the slots the default branch
     * reads.
     */
    public StateFunction(MutableState difficulty, MutableState screen) {
        // This constructor always produces kind 2.
        this.kind = 2;

        this.state = difficulty;
        this.extra = screen;
    }

    /**
     * Which of extra and state is used depends on kind.
     */
    public StateFunction(Object extra, MutableState state, int kind) {
        this.kind = kind;

        this.extra = extra;

        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                // Creates the banner view and starts loading it.
                Context ctx = (Context) obj;
                Intrinsics.checkNotNullParameter(ctx, "ctx");
                // Every call makes a new AdView and a new listener, and the load starts before the
                // view is returned.
                AdView adView = new AdView(ctx);
                // For kind 0, extra must hold the ad size.
                adView.setAdSize((AdSize) this.extra);
                adView.setAdUnitId("ca-app-pub-3940256099942544/6300978111");
                // The listener sets the visibility state to false on failure and true once loaded.
                adView.setAdListener(new BannerVisibilityListener(this.state));
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                adView.loadAd(requestBuilder.build());
                return adView;
            }
            case 1: {
                // Observes the lifecycle until the effect is disposed.
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                StateLifecycleObserver observer = new StateLifecycleObserver(0, this.state);
                // For kind 1, extra must be the LifecycleOwner; the returned disposer gets the
                // observer added here.
                LifecycleOwner owner = (LifecycleOwner) this.extra;
                owner.getLifecycle().addObserver(observer);
                return new LifecycleDisposer(owner, 0, observer);
            }
            default: {
                Difficulty picked = (Difficulty) obj;
                // A null pick throws here and a non-Difficulty throws at the cast above, both
                // before either state is written.
                Intrinsics.checkNotNullParameter(picked, "picked");
                // The choice is stored before the screen state is switched.
                state.setValue(picked);
                // A new GameScreen object is stored on every pick, even when the same difficulty
                // is chosen twice.
                GameScreen screenState = new GameScreen(1, 0);
                ((MutableState) extra).setValue(screenState);
                return Unit.INSTANCE;
            }
        }
    }
}
