/*
 * Counts finished rounds and moves the screen state to the result screen. Every third count,
 * unless the difficulty is HARD, an interstitial ad comes first. The counter and ad manager are
 * shared with the caller, and the screen switch runs either directly or after the ad through a
 * SimpleAction.
 */
package app.game.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.game.board.Difficulty;
import kotlin.Unit;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import kotlin.jvm.functions.Function0;
import ads.AdManager;
import ads.InterstitialContentCallback;

public final class AdRequestAction implements Function0 {
    public final AdManager ads;
    public final MutableIntState counter;
    public final GameScreen current;
    public final MutableState screen;
    public final MutableState difficulty;

    public AdRequestAction(AdManager ads, MutableIntState counter, GameScreen current, MutableState screen, MutableState difficulty) {
        this.ads = ads;
        this.counter = counter;
        this.current = current;
        this.screen = screen;
        this.difficulty = difficulty;
    }

    @Override
    public Object invoke() {
        // The counter is raised before the check. With it at 2 on NORMAL it becomes 3 and the ad
        // path is taken.
        int newValue = counter.getIntValue() + 1;
        counter.setIntValue(newValue);
        StateUpdateAction updateAction = new StateUpdateAction(current, screen, 1);
        // On HARD the counter is never reset here and keeps growing.
        boolean useAd = counter.getIntValue() >= 3 && (Difficulty) difficulty.getValue() != Difficulty.HARD;
        if (useAd) {
            // The reset happens even when no ad is loaded, so the next ad chance is three rounds
            // away in both cases.
            counter.setIntValue(0);
            SimpleAction afterAd = new SimpleAction(2, updateAction);
            InterstitialAd interstitialAd = ads.interstitialAd;
            if (interstitialAd == null) {
                afterAd.invoke();
            } else {
                // The ad is shown only once; the callback continues after it closes.
                ads.interstitialAd = null;
                InterstitialContentCallback callback = new InterstitialContentCallback(ads, afterAd);
                interstitialAd.setFullScreenContentCallback(callback);
                interstitialAd.show(ads.activity);
            }
        } else {
            updateAction.invoke();
        }
        return Unit.INSTANCE;
    }
}
