package ads;

import L1.E0_2;
import L1.F0_2;
import L1.G0_2;
import L1.r_2;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.I7;
import com.google.android.gms.internal.ads.N7;
import com.google.android.gms.internal.ads.Ra;
import com.google.android.gms.internal.ads.bd;
import com.google.android.gms.internal.ads.n8;
import com.shinewave.game.ui.MainActivity;

import j3.H_2;
import j3.x_2;

/**
 * Loads rewarded and interstitial ads and tracks the availability of the rewarded ad.
 */
public final class AdManager {
    public final MainActivity activity;
    public final Handler handler;
    /**
     * Guards initialize() so the mobile ads setup runs at most once for each AdManager.
     */
    public boolean initialized;
    public final H_2 state;
    public bd rewardedAd;
    public final H_2 stateView;
    public int retryCount;
    public Q1.a_2 interstitialAd;

    public AdManager(MainActivity activity) {
        this.activity = activity;
        // The handler uses the main looper, so delayed retries run on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.state = x_2.a(AdState.LOADING);
        // stateView is the same object as state, not a copy.
        this.stateView = this.state;
    }

    public final void loadRewardedAd() {
        H_2 state = this.state;
        // A ready ad keeps READY while the next one loads; otherwise the state shows LOADING.
        if (state.getValue() != AdState.READY) {
            state.h(null, AdState.LOADING);
        }

        p1.j_2 requestBuilder = new p1.j_2(4);
        E1.f_2 adRequest = new E1.f_2(requestBuilder);
        RewardedLoadCallback callback = new RewardedLoadCallback(this);
        bd.a(this.activity, "YOUR_REWARDED_AD_UNIT_ID", adRequest, callback);
    }

    public final void loadInterstitialAd() {
        p1.j_2 requestBuilder = new p1.j_2(4);
        E1.f_2 adRequest = new E1.f_2(requestBuilder);
        InterstitialLoadCallback callback = new InterstitialLoadCallback(this);
        Q1.a_2.a(this.activity, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, callback);
    }

    public final void reloadAds() {
        H_2 state = this.state;
        // Does nothing while a rewarded ad is ready.
        if (state.getValue() != AdState.READY) {
            this.retryCount = 0;
            state.h(null, AdState.LOADING);
            // Dropping every pending DelayedLoad stops old retries from running alongside the
            // fresh loads below, after the backoff reset.
            this.handler.removeCallbacksAndMessages(null);
            this.loadRewardedAd();
            this.loadInterstitialAd();
        }
    }

    public final void initialize() {
        if (!this.initialized) {
            // The flag is set before setup, so a later failure is not retried by another call.
            this.initialized = true;
            MainActivity activity = this.activity;
            InitCallback listener = new InitCallback(this);
            G0_2 settingManager = G0_2.e();
            synchronized (settingManager.a) {
                // Initialization is already running, so this queues the listener and returns
                // without loading ads.
                if (settingManager.c) {
                    settingManager.b.add(listener);
                    return;
                }
                if (settingManager.d) {
                    // Already initialized: load the ads right away.
                    settingManager.d();
                    this.loadRewardedAd();
                    this.loadInterstitialAd();
                    return;
                }
                // The first caller marks initialization as running before releasing the lock, so
                // later callers queue instead of starting again.
                settingManager.c = true;
                settingManager.b.add(listener);
            }

            // On this path no ads are loaded here; only the already-initialized branch calls the
            // load methods.
            synchronized (settingManager.e) {
                try {
                    settingManager.c(activity);
                    settingManager.f.w1(new F0_2(0, settingManager));
                    settingManager.f.K0(new Ra());
                } catch (RemoteException remoteException) {
                    P1.j_2.j("MobileAdsSettingManager initialization failed", remoteException);
                }

                N7.a(activity);
                // Breaking out of l1 skips the calling-thread fallbacks once the work is handed to
                // a background executor.
                l1: {
                    if ((Boolean) n8.a.p()) {
                        I7 flag = N7.Ka;
                        if ((Boolean) r_2.d.c.a(flag)) {
                            P1.j_2.d("Initializing on bg thread");
                            P1.c_2.a.execute(new E0_2(settingManager, activity, 0));
                            break l1;
                        }
                    }

                    if ((Boolean) n8.b.p()) {
                        I7 flag = N7.Ka;
                        if ((Boolean) r_2.d.c.a(flag)) {
                            P1.c_2.b.execute(new E0_2(settingManager, activity, 1));
                        } else {
                            P1.j_2.d("Initializing on calling thread");
                            settingManager.b(activity);
                        }
                    } else {
                        P1.j_2.d("Initializing on calling thread");
                        settingManager.b(activity);
                    }
                }
            }
        }
    }
}
