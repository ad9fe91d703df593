/*
 * Packs a flag, an optional listener and a binder into a safe parcel. The constructor resolves the
 * listener binder to an in-process interface under the app-event listener descriptor.
 * writeToParcel turns that interface back into a binder with asBinder and writes the three values
 * as fields 1 to 3.
 */
package app.parcel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableListenerHolder
extends AbstractSafeParcelable {

    public final boolean flag;
    public final IInterface listener;
    public final IBinder binder;

    public ParcelableListenerHolder(boolean flag, IBinder listenerBinder, IBinder binder) {
        this.flag = flag;
        IInterface listener;
        // A null listener binder yields a null listener, and field 2 is then left out on write.
        if (listenerBinder == null) {
            listener = null;
        } else {
            // queryLocalInterface returns the object itself when it lives in this process under
            // that descriptor, else null.
            IInterface local = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            // When the binder lives in another process, local is null, so listener stays null and
            // field 2 is not written.
            listener = local;
        }
        this.listener = listener;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeBoolean(out, 1, this.flag);
        IInterface listener = this.listener;
        SafeParcelWriter.writeIBinder(out, 2, listener == null ? null : listener.asBinder(), false);
        SafeParcelWriter.writeIBinder(out, 3, this.binder, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
