package app.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.AbstractParcelable;
import parcelio.ParcelWriter;

/**
 * Parcelable holding a flag and a binder. BinderParcelCreator(0) picks this type;
 * ParcelableListenerHolder uses 1.
 */
public final class ParcelableFlagBinder
extends AbstractParcelable {

    public static final Parcelable.Creator<ParcelableFlagBinder> CREATOR =
    new BinderParcelCreator(0);
    public final boolean flag;
    public final IBinder binder;

    public ParcelableFlagBinder(boolean z2, IBinder iBinder) {
    this.flag = z2;
    this.binder = iBinder;
   }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The start value from beginObjectHeader must reach finishObjectHeader, and every field is
        // written between the two calls.
        int start = ParcelWriter.beginObjectHeader(out, 20293);
        // Field 1 is the flag as a 4-byte int, 1 or 0.
        ParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(this.flag ? 1 : 0);
        ParcelWriter.writeIBinder(out, 2, this.binder);
        ParcelWriter.finishObjectHeader(out, start);
    }
}
