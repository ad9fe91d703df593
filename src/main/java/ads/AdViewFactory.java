package ads;

import A.M_2;
import A.f0_2;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import app.game.ui.LifecycleDisposer;
import app.game.ui.ScreenState;
import app.game.ui.StateLifecycleObserver;
import app.model.Difficulty;

public final class AdViewFactory implements W2.c_2 {
    /**
     * Kind 0 builds a banner view, kind 1 a lifecycle effect, and kind 2 handles a difficulty
     * pick.
     */
    public final int kind;
    public final f0_2 state;
    public final Object extra;

    public AdViewFactory(f0_2 visibility, f0_2 screen) {
        // This constructor always produces kind 2.
        this.kind = 2;

        this.state = visibility;
        this.extra = screen;
    }

    /**
     * Which of extra and state is used depends on kind.
     */
    public AdViewFactory(Object callback, f0_2 visibility, int kind) {
        this.kind = kind;

        this.extra = callback;

        this.state = visibility;
    }

    @Override
    public final Object j(Object obj) {
        switch (kind) {
            case 0: {
                // Creates the banner view and starts loading it.
                Context ctx = (Context) obj;
                X2.h_2.e(ctx, "ctx");
                E1.j_2 adView = new E1.h_2(ctx);
                // For kind 0, extra must hold the ad size.
                adView.setAdSize((E1.g_2) this.extra);
                adView.setAdUnitId("ca-app-pub-3940256099942544/6300978111");
                // The listener sets the visibility state to false on failure and true from i().
                adView.setAdListener(new AdVisibilityListener(this.state));
                p1.j_2 requestBuilder = new p1.j_2(4);
                adView.a(new E1.f_2(requestBuilder));
                return adView;
            }
            case 1: {
                // Observes the lifecycle until the effect is disposed.
                X2.h_2.e((M_2) obj, "$this$DisposableEffect");
                StateLifecycleObserver observer = new StateLifecycleObserver(0, this.state);
                // For kind 1, extra must be the LifecycleOwner; the returned disposer gets the
                // observer added here.
                LifecycleOwner owner = (LifecycleOwner) this.extra;
                owner.getLifecycle().addObserver(observer);
                return new LifecycleDisposer(owner, 0, observer);
            }
            default: {
                Difficulty picked = (Difficulty) obj;
                X2.h_2.e(picked, "picked");
                // The choice is stored before the screen state is switched.
                state.setValue(picked);
                ScreenState screenState = new ScreenState(1, 0);
                ((f0_2) extra).setValue(screenState);
                return J2.n_2.a;
            }
        }
    }
}
