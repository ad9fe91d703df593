/*
 * Runnable that does one of three activity jobs, chosen by kind: it requests a consent status
 * update through the User Messaging Platform, rebuilds the options menu, or performs a back press.
 * It reads the activity's ads field only when run, so that field must be set by then.
 */
package app.game.ui;

import ads.AdManager;
import ads.ConsentListener;
import com.shinewave.game.ui.MainActivity;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityTask implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public MainActivityTask(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                AdManager ads = this.activity.ads;
                ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(ads.activity);
                ConsentRequestParameters parameters = new ConsentRequestParameters.Builder().build();
                MainActivity host = ads.activity;
                ConsentListener onSuccess = new ConsentListener(ads, consentInformation);
                // Both listeners are ConsentListener objects built from the same two values. Only
                // the argument order differs, which selects the constructor, and the call below
                // takes the success listener first and the failure listener second.
                ConsentListener onFailure = new ConsentListener(consentInformation, ads);
                consentInformation.requestConsentInfoUpdate(host, parameters, onSuccess, onFailure);
                return;
            case 1:
                this.activity.invalidateOptionsMenu();
                return;
            default:
                MainActivity activity = this.activity;
                try {
                    activity.onBackPressed();
                    return;
                } catch (IllegalStateException e) {
                    // Only this exact message is ignored. Any other IllegalStateException is
                    // rethrown, so a changed wording would let the exception propagate out of run.
                    if (!Intrinsics.areEqual(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                    return;
                } catch (NullPointerException e) {
                    if (!Intrinsics.areEqual(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e;
                    }
                    return;
                }
        }
    }
}
