/*
 * Lists the tile shapes; tileSurface picks corners by this declaration order.
 */
package app.theme;

public enum ShapeStyle {
    SQUARE,
    ROUNDED,
    SOFT,
    SQUIRCLE,
    CIRCLE,
    BLOB,
    HEX
}
