/*
 * Wraps a boolean and a binder in an immutable safe-parcel object. writeToParcel serializes them
 * as fields 1 and 2 inside a single object header.
 */
package app.parcel;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable holding a flag and a binder.
 */
public final class ParcelableFlagBinder
extends AbstractSafeParcelable {

    public final boolean flag;
    public final IBinder binder;

    public ParcelableFlagBinder(boolean flag, IBinder binder) {
        this.flag = flag;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The returned start offset must reach finishObjectHeader so the header's length can be
        // filled in once the fields are written.
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeBoolean(out, 1, this.flag);
        // With writeNull false, a null binder leaves field 2 out instead of writing an empty
        // entry.
        SafeParcelWriter.writeIBinder(out, 2, this.binder, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
