// Stand-in for the User Messaging Platform (the consent SDK), which no registry here serves: only the members the app calls.
package com.google.android.ump;

import android.content.Context;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {}

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation();
    }
}
