package ads;

import E1.u_2;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.Ya;
import com.google.android.gms.internal.ads.ir;

import h2.v_2;

public final class AdCallbackForwarder extends u_2 {
    /**
     * Kind 0 targets an AdManager and kind 1 an adapter listener; only the constructors set it.
     */
    public final int kind;
    public final Object target;

    public AdCallbackForwarder(AdManager target) {
        this.kind = 0;
        this.target = target;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                ((AdManager) this.target).loadRewardedAd();
                return;
            default: {
                ir adListener = (ir) this.target;
                v_2.c("#008 Must be called on the main UI thread.");
                P1.j_2.d("Adapter called onAdClosed.");

                try {
                    ((Ya) adListener.n).b();
                } catch (RemoteException remoteException) {
                    // The RemoteException is logged and swallowed, so this callback never throws
                    // it.
                    P1.j_2.k("#007 Could not call remote method.", remoteException);
                }
                return;
            }
        }
    }

    @Override
    public void c(E1.a_2 error) {
        switch (this.kind) {
            case 0:
                ((AdManager) this.target).loadRewardedAd();
                return;
            default: {
                return;
            }
        }
    }

    @Override
    public void e() {
        // Only kind 1 reacts to e(); kind 0 ignores it.
        switch (this.kind) {
            case 1: {
                ir adListener = (ir) this.target;
                v_2.c("#008 Must be called on the main UI thread.");
                P1.j_2.d("Adapter called onAdOpened.");

                try {
                    ((Ya) adListener.n).r();
                } catch (RemoteException remoteException) {
                    P1.j_2.k("#007 Could not call remote method.", remoteException);
                }
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * The adapter argument is not stored; only the listener is kept.
     */
    public AdCallbackForwarder(AbstractAdViewAdapter adapter, R1.j_2 listener) {
        this.kind = 1;
        this.target = listener;
    }
}
