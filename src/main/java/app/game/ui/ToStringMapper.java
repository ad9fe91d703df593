/*
 * Single-argument function with three uses chosen by kind: building the result object for a
 * DisposableEffect that holds a SoundManager, turning collection elements into text, and turning
 * map entries into text.
 */
package app.game.ui;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.audio.SoundManager;
import java.util.Map;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;

public final class ToStringMapper implements Function1 {
    public final int kind;
    public final Object target;

    public ToStringMapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                DisposableEffectScope scope = (DisposableEffectScope) value;
                Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                SoundManager sound = (SoundManager) (target);
                // Compose keeps this returned object as the effect's result. It stores kind 0 and
                // the SoundManager.
                return new ReleaseOnDispose(0, sound);
            case 1:
                AbstractCollection<?> col = (AbstractCollection<?>) target;
                // The check compares identity, not equals, so only the collection itself becomes
                // the placeholder. This stops a collection that contains itself from printing
                // without end.
                return value == col ? "(this Collection)" : String.valueOf(value);
            default:
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) value;
                Intrinsics.checkNotNullParameter(entry, "it");
                AbstractMap map = (AbstractMap) target;
                Object key = entry.getKey();
                StringBuilder sb = new StringBuilder();
                // An entry with key "a" and value 1 gives "a=1". The map itself, as key or as
                // value, is shown as "(this Map)".
                String keyStr = key == map ? "(this Map)" : String.valueOf(key);
                sb.append(keyStr);
                sb.append('=');
                Object v = entry.getValue();
                String valStr;
                if (v == map) {
                    valStr = "(this Map)";
                } else {
                    valStr = String.valueOf(v);
                }
                sb.append(valStr);
                return sb.toString();
        }
    }
}
