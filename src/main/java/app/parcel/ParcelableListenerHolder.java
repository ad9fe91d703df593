package app.parcel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable holding a flag, an optional app event listener and a binder.
 */
public final class ParcelableListenerHolder
extends AbstractSafeParcelable {

    public final boolean flag;
    public final IInterface listener;
    public final IBinder binder;

    public ParcelableListenerHolder(boolean amp_flag, IBinder iBinder_listener, IBinder iBinder_binder) {
        this.flag = amp_flag;
        IInterface listener;
        // A null listener binder gives a null listener, and writeToParcel writes null back for it.
        if (iBinder_listener == null) {
            listener = null;
        } else {
            // queryLocalInterface returns the object itself when it lives in this process under
            // that descriptor, else null.
            IInterface iInterface = iBinder_listener.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            listener = iInterface;
        }
        this.listener = listener;
        this.binder = iBinder_binder;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeBoolean(out, 1, this.flag);
        IInterface listener = this.listener;
        // The listener goes back out as its binder, so a round trip keeps the same binder.
        SafeParcelWriter.writeIBinder(out, 2, listener == null ? null : listener.asBinder(), false);
        // Field 3 is the plain binder, which may be null.
        SafeParcelWriter.writeIBinder(out, 3, this.binder, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
