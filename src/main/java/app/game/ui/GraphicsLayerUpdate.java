package app.game.ui;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphicsLayerUpdate implements Function1 {
    public final int kind;
    public final Animatable progress;

    public GraphicsLayerUpdate(Animatable progress, int kind) {
        this.kind = kind;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object layerArg) {
        int kind = this.kind;
        GraphicsLayerScope layer = (GraphicsLayerScope) layerArg;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                Animatable progress = this.progress;
                // Case 0 passes progress to alpha and (1 - progress) * 40 to translationY. At progress 0.25, translationY
                // receives 30; at 1, it receives 0.
                layer.setAlpha(((Number) progress.getValue()).floatValue());
                layer.setTranslationY((1f - ((Number) progress.getValue()).floatValue()) * 40f);
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                Animatable progress = this.progress;
                // Any other value of kind passes the same progress value to both scaleX and scaleY.
                layer.setScaleX(((Number) progress.getValue()).floatValue());
                layer.setScaleY(((Number) progress.getValue()).floatValue());
                return Unit.INSTANCE;
            }
        }
    }
}
