/*
 * A RelativeLayout subclass whose constructor only passes its context to the parent.
 */
package app.parcel;

import android.content.Context;
import android.widget.RelativeLayout;

public final class RelativeContainerView extends RelativeLayout {
  public RelativeContainerView(Context context) {
    super(context);
  }
}
