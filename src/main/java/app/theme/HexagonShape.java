package app.theme;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.unit.LayoutDirection;

import geometry.SizeValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hexagon outline with pointed top and bottom, filling the given size.
 */
public final class HexagonShape implements Function3 {
  public HexagonShape() {
  }

  /**
   * Points for a 100x100 size are (50,0),
   * (93,25), (93,75), (50,100), (7,75) and (7,25). The 7% side insets make the hexagon narrower
   * than its box.
   */
  @Override
  public final Object invoke(Object o, Object o1, Object o2) {
    Path scope = (Path) o;
    Size size = (Size) o1;
    LayoutDirection extra = (LayoutDirection) o2;
    Intrinsics.checkNotNullParameter(scope, "$this$GenericShape");
    Intrinsics.checkNotNullParameter(extra, "<unused var>");
    float w = SizeValue.width(size);
    float h = SizeValue.height(size);
    scope.moveTo(w * 0.5F, 0.0F);
    scope.lineTo(w * 0.93F, h * 0.25F);
    scope.lineTo(w * 0.93F, h * 0.75F);
    scope.lineTo(w * 0.5F, h);
    scope.lineTo(w * 0.07F, h * 0.75F);
    scope.lineTo(w * 0.07F, h * 0.25F);
    scope.close();
    return Unit.INSTANCE;
  }
}
