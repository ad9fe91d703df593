/*
 * Seven surface styles a GameTheme carries, compared by identity in its equals.
 */
package app.theme;

public enum SurfaceStyle { OLED, BRUTAL, NEUMORPHIC, GLASS, SOFT, CLAY, AURORA }
