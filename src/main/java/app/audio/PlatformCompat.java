/*
 * Static one-call wrappers over platform APIs: clearing the render effect on a view or a render
 * node, writing and reading the "android:text" value of view translation requests and responses,
 * setting the DRM type on playback metrics, and requesting package checksums. The two checksum
 * methods are identical, each passing false and the same value 8 along with the caller's installer
 * list.
 */
package app.audio;

import android.content.pm.PackageManager;
import android.graphics.RenderNode;
import android.media.metrics.PlaybackMetrics;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public abstract class PlatformCompat {

    public static void clearViewRenderEffect(View view) {
        view.setRenderEffect(null);
    }

    public static void clearRenderEffect(RenderNode renderNode) {
        renderNode.setRenderEffect(null);
    }

    /**
     * Reads the value stored under the same "android:text" key that setRequestText writes into a
     * request.
     */
    public static TranslationResponseValue getTranslationText(ViewTranslationResponse viewTranslationResponse) {
        return viewTranslationResponse.getValue("android:text");
    }

    public static void doNothing() {
    }

    /**
     * A NameNotFoundException or CertificateEncodingException from the platform call goes straight
     * to the caller; results arrive later through the listener.
     */
    public static void requestChecksumsLegacy(PackageManager packageManager, String packageName, ArrayList trustedInstallers, PackageManager.OnChecksumsReadyListener listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(packageName, false, 8, trustedInstallers, listener);
    }

    public static void setDrmType(PlaybackMetrics.Builder builder, int drmType) {
        builder.setDrmType(drmType);
    }

    /**
     * Returns an unbuilt builder, so values such as the one from setRequestText can be added
     * before build is called.
     */
    public static ViewTranslationRequest.Builder createTranslationRequest(AutofillId autofillId, long virtualChildId) {
        return new ViewTranslationRequest.Builder(autofillId, virtualChildId);
    }

    public static void setRequestText(ViewTranslationRequest.Builder builder, TranslationRequestValue translationRequestValue) {
        builder.setValue("android:text", translationRequestValue);
    }

    public static void requestPackageChecksums(PackageManager packageManager, String packageName, ArrayList trustedInstallers, PackageManager.OnChecksumsReadyListener listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(packageName, false, 8, trustedInstallers, listener);
    }
}
