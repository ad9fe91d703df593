package app.parcel;

import adclient.AppEventListener;
import adclient.AppEventListenerProxy;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.X5;

import safeparcel.AbstractParcelable;
import parcelio.ParcelWriter;

/**
 * Parcelable holding a flag, an optional app event listener and a binder.
 */
public final class ParcelableListenerHolder
extends AbstractParcelable {

    public static final Parcelable.Creator<ParcelableListenerHolder> CREATOR =
    new BinderParcelCreator(1);
    public final boolean flag;
    public final AppEventListener listener;
    public final IBinder binder;

    public ParcelableListenerHolder(boolean amp_flag, IBinder iBinder_listener, IBinder iBinder_binder) {
        this.flag = amp_flag;
        AppEventListener listener;
        // A null listener binder gives a null listener, and writeToParcel writes null back for it.
        if (iBinder_listener == null) {
            listener = null;
        } else {
            int versionCode = X5.n;
            // queryLocalInterface returns the object itself when it lives in this process under
            // that descriptor. Any other binder is wrapped in a proxy, so listener is never null
            // for a non-null binder.
            IInterface iInterface = iBinder_listener.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            if (iInterface instanceof AppEventListener) {
                listener = (AppEventListener) iInterface;
            } else {
                listener = new AppEventListenerProxy(iBinder_listener);
            }
        }
        this.listener = listener;
        this.binder = iBinder_binder;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(this.flag ? 1 : 0);
        AppEventListener listener = this.listener;
        // The listener goes back out as its binder, so a round trip keeps the same binder.
        ParcelWriter.writeIBinder(out, 2, listener == null ? null : listener.asBinder());
        // Field 3 is the plain binder, which may be null.
        ParcelWriter.writeIBinder(out, 3, this.binder);
        ParcelWriter.finishObjectHeader(out, start);
    }
}
