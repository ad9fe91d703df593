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
  public final Object invoke(Object pathArg, Object sizeArg, Object directionArg) {
    Path path = (Path) pathArg;
    Size size = (Size) sizeArg;
    LayoutDirection direction = (LayoutDirection) directionArg;
    Intrinsics.checkNotNullParameter(path, "$this$GenericShape");
    Intrinsics.checkNotNullParameter(direction, "<unused var>");
    float w = SizeValue.width(size);
    float h = SizeValue.height(size);
    path.moveTo(w * 0.5F, 0.0F);
    path.lineTo(w * 0.93F, h * 0.25F);
    path.lineTo(w * 0.93F, h * 0.75F);
    path.lineTo(w * 0.5F, h);
    path.lineTo(w * 0.07F, h * 0.75F);
    path.lineTo(w * 0.07F, h * 0.25F);
    path.close();
    return Unit.INSTANCE;
  }
}
