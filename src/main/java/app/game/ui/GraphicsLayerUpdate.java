package app.game.ui;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphicsLayerUpdate implements Function1 {
    public final int $captures;
    public final Animatable $progress;

    public GraphicsLayerUpdate(Animatable progress, int captures) {
        this.$captures = captures;
        this.$progress = progress;
    }

    @Override
    public final Object invoke(Object p0) {
        int captures = $captures;
        GraphicsLayerScope gl = (GraphicsLayerScope) p0;
        switch (captures) {
            case 0: {
                Intrinsics.checkNotNullParameter(gl, "$this$graphicsLayer");
                Animatable progress = $progress;
                // Case 0 passes progress to b and (1 - progress) * 40 to h. At progress 0.25, h
                // receives 30; at 1, it receives 0.
                gl.setAlpha(((Number) progress.getValue()).floatValue());
                gl.setTranslationY((1f - ((Number) progress.getValue()).floatValue()) * 40f);
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(gl, "$this$graphicsLayer");
                Animatable progress = $progress;
                // Any other value of $captures passes the same progress value to both d and f.
                gl.setScaleX(((Number) progress.getValue()).floatValue());
                gl.setScaleY(((Number) progress.getValue()).floatValue());
                return Unit.INSTANCE;
            }
        }
    }
}
