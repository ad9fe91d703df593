package app.theme;

import lang.Unit;
import geometry.SizeValue;
import unit.UnusedTag;
import graphics.PathShapeScope;
import graphics.ShapeScope;
import functions.GenericShape;
import checks.Intrinsics;

/**
 * Hexagon outline with pointed top and bottom, filling the given size.
 */
public final class HexagonShape implements GenericShape {
  public HexagonShape() {
  }

  /**
   * The scope must be a PathShapeScope or the cast throws. Points for a 100x100 size are (50,0),
   * (93,25), (93,75), (50,100), (7,75) and (7,25). The 7% side insets make the hexagon narrower
   * than its box.
   */
  @Override
  public final Object invoke(Object o, Object o1, Object o2) {
    ShapeScope scope = (ShapeScope) o;
    SizeValue size = (SizeValue) o1;
    UnusedTag extra = (UnusedTag) o2;
    Intrinsics.checkNotNullParameter(scope, "$this$GenericShape");
    Intrinsics.checkNotNullParameter(extra, "<unused var>");
    float w = SizeValue.width(size.packedValue);
    float h = SizeValue.height(size.packedValue);
    ((PathShapeScope) scope).path.moveTo(w * 0.5F, 0.0F);
    ((PathShapeScope) scope).path.lineTo(w * 0.93F, h * 0.25F);
    ((PathShapeScope) scope).path.lineTo(w * 0.93F, h * 0.75F);
    ((PathShapeScope) scope).path.lineTo(w * 0.5F, h);
    ((PathShapeScope) scope).path.lineTo(w * 0.07F, h * 0.75F);
    ((PathShapeScope) scope).path.lineTo(w * 0.07F, h * 0.25F);
    ((PathShapeScope) scope).path.close();
    return Unit.INSTANCE;
  }
}
