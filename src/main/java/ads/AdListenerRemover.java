package ads;

import app.game.ui.LaunchAction;

import J.o_2;

import com.google.android.gms.internal.ads.da;

import java.util.ArrayList;
import java.util.List;

public final class AdListenerRemover implements E1.n_2 {
    public final J2.c_2 target;

    public AdListenerRemover(LaunchAction target) {
        this.target = target;
    }

    /** Removes the first occurrence of the target from the shared list. */
    public void remove() {
        X2.i_2 listener = (X2.i_2) this.target;
        // The lock on o_2.b makes reading o_2.g and replacing it one step.
        synchronized (o_2.b) {
            Iterable current = (List) o_2.g;
            X2.h_2.e(current, "<this>");
            ArrayList remaining = new ArrayList<>(K2.o_2.l0(current));
            // Only the first element equal to the listener is dropped; later duplicates stay.
            boolean removed = false;
            for (Object element : current) {
                boolean keep = true;
                if (!removed && X2.h_2.a(element, listener)) {
                    removed = true;
                    keep = false;
                }
                if (keep) {
                    remaining.add(element);
                }
            }
            // The list is replaced, not edited in place, so the old list is left unchanged.
            o_2.g = remaining;
        }
    }

    @Override
    public void b(da ad) {
        ((LaunchAction) this.target).invoke();
    }

    public AdListenerRemover(W2.e target) {
        this.target = (X2.i_2) target;
    }
}
