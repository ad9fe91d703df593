package app.game.ui;

import runtime.MutableIntState;
import runtime.MutableState;
import model.Difficulty;
import lang.Unit;
import remote.CallbackWrapper;
import remote.RemoteAdService;
import logging.AdLog;
import interstitial.InterstitialAd;
import functions.ActionFunction;
import ads.AdManager;
import ads.InterstitialCallback;
import android.os.RemoteException;
import com.google.android.gms.internal.ads.ka;

/**
 * Counts stage advances and shows an interstitial on every third one unless the difficulty is
 * HARD. The stage advance always happens, either directly or after the ad.
 */
public final class AdRequestAction implements ActionFunction {
    public final AdManager viewModel;
    public final MutableIntState counter;
    public final AttemptState store;
    public final MutableState stateHolder;
    public final MutableState difficulty;

    public AdRequestAction(AdManager viewModel, MutableIntState counter, AttemptState store, MutableState stateHolder, MutableState difficulty) {
        this.viewModel = viewModel;
        this.counter = counter;
        this.store = store;
        this.stateHolder = stateHolder;
        this.difficulty = difficulty;
    }

    @Override
    public Object run() {
        int newValue = counter.getIntValue() + 1;
        counter.setIntValue(newValue);
        AttemptState latest = store;
        MutableState ss = stateHolder;
        // kind 1 moves to the next stage.
        StateUpdateAction updateAction = new StateUpdateAction(latest, ss, 1);
        // For example, the counter goes 1, 2, 3, and at 3 on a non-HARD difficulty it resets to 0
        // and an ad is tried. On HARD it keeps counting past 3.
        boolean useAd = counter.getIntValue() >= 3 && (Difficulty) difficulty.getValue() != Difficulty.HARD;
        if (useAd) {
            counter.setIntValue(0);
            SimpleAction afterAd = new SimpleAction(2, updateAction);
            AdManager am = viewModel;
            InterstitialAd interstitialAd = am.interstitialAd;
            // With no loaded ad, the advance runs immediately.
            if (interstitialAd == null) {
                afterAd.run();
            } else {
                // The ad is shown only once; the callback continues after it closes.
                am.interstitialAd = null;
                InterstitialCallback callback = new InterstitialCallback(am, afterAd);
                ka adImpl = (ka) interstitialAd;
                // A RemoteException while attaching the callback is only logged, and the ad is
                // still shown.
                try {
                    RemoteAdService service = adImpl.c;
                    if (service != null) {
                        service.setContentCallback(new CallbackWrapper(callback));
                    }
                } catch (RemoteException e) {
                    AdLog.warn("#007 Could not call remote method.", e);
                }
                interstitialAd.show(am.activity);
            }
        } else {
            updateAction.run();
        }
        return Unit.INSTANCE;
    }
}
