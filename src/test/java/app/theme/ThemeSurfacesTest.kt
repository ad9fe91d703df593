/*
 * Checks ThemeSurfaces against every preset. The tests cover that each tile, panel, gradient and
 * button modifier draws, which shape each ShapeStyle gives, the order in which tile state picks
 * the border colour, and the fill each SurfaceStyle paints. Modifiers are read back by folding the
 * chain into elements and picking out the border element, so the checks compare equal modifier
 * elements rather than pixels. Colours travel as Long bits and go back to Color through color.
 */
package app.theme

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.theme.SurfaceStyle.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ThemeSurfacesTest {
    @Suppress("UNCHECKED_CAST")
    private val presets = ThemePresets.presets as List<GameTheme>
    /**
     * The Long holds Color's packed bits, so toULong rebuilds the same colour.
     */
    private val Long.color get() = Color(toULong())

    /**
     * Rebuilds the theme with every field the same except surface or shape.
     */
    private fun GameTheme.with(surface: SurfaceStyle = this.surface, shape: ShapeStyle = this.shape) = GameTheme(id, displayName,
        blurb, tier, surface, shape, bgDeep, bgTile, bgTileBorder, glowCyan, selectAmber, textPrimary, textDim, danger, shadowLight,
        shadowDark, tileRadius, borderWidth)

    /**
     * Outermost element first. The checks below look for one exact element in this list.
     */
    private fun Modifier.elements() = foldIn(listOf<Modifier.Element>()) { list, e -> list + e }

    private fun tile(t: GameTheme, active: Boolean = false, selected: Boolean = false, hinted: Boolean = false, danger: Boolean = false,
        hint: Color = Color.Magenta) = ThemeSurfaces.tileSurface(Modifier, t, active, selected, hinted, danger, hint.value.toLong())

    /**
     * Null when a tile has no border or has more than one.
     */
    private fun Modifier.border() = elements().filterIsInstance<BorderModifierNodeElement>().singleOrNull()

    @Test
    fun everyPresetDrawsItsTilesPanelsButtonsAndBackground() {
        val drawn = mutableSetOf<Int>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                for (p in presets) for (flags in 0 until 16) {
                    // Bits of flags: 1 active, 2 selected, 4 hinted, 8 danger, so all 16 states
                    // are drawn for each preset.
                    val tile = tile(p, flags and 1 != 0, flags and 2 != 0, flags and 4 != 0, flags and 8 != 0)
                    // flags % 4 spreads the panel, the gradient, and the button with its flag true
                    // (2) or false (3) across the states.
                    val other = when (flags % 4) {
                        0 -> ThemeSurfaces.panelSurface(Modifier, p, 16f)
                        1 -> ThemeSurfaces.gradientSurface(Modifier, p)
                        else -> ThemeSurfaces.contentPadding(p).then(ThemeSurfaces.buttonSurface(p, p.glowCyan, flags % 4 == 2))
                    }
                    // tier × 16 + flags is one key per tile, so the count reaches presets × 16
                    // only when every preset has its own tier.
                    Box(Modifier.size(40.dp).drawBehind { drawn += p.tier * 16 + flags }.then(tile))
                    Box(Modifier.size(40.dp).then(other))
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        // Drawing the decor view into a bitmap is what runs the drawBehind blocks.
        activity.window.decorView.draw(Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)))
        assertEquals(presets.size * 16, drawn.size)
    }

    @Test
    fun eachShapeStyleGivesItsTileShape() {
        val expected = listOf(RoundedCornerShape(2.dp), RoundedCornerShape(10.dp), RoundedCornerShape(18.dp), RoundedCornerShape(30),
            RoundedCornerShape(50), RoundedCornerShape(62.dp, 38.dp, 55.dp, 45.dp), ThemeSurfaces.hexagonShape)
        for (p in presets) for (s in ShapeStyle.values()) {
            // hinted = true gives every style a border to read the shape from, NEUMORPHIC and CLAY
            // included.
            assertEquals("${p.id} $s", expected[s.ordinal], tile(p.with(shape = s), hinted = true).border()!!.shape)
        }
        // A pointy-top hexagon with 7 % side insets.
        val hexagon = ThemeSurfaces.hexagonShape.createOutline(Size(100f, 100f), LayoutDirection.Ltr, Density(1f)) as Outline.Generic
        val bounds = hexagon.path.getBounds()
        // In a 100 × 100 box the hexagon spans x 7 to 93 and the full height.
        assertEquals(listOf(7f, 0f, 93f, 100f), listOf(bounds.left, bounds.top, bounds.right, bounds.bottom).map { Math.round(it).toFloat() })
    }

    @Test
    fun borderColourFollowsDangerThenHintedThenSelectedThenActive() {
        for (p in presets) {
            // The expected colour after the surface's own treatment. For example, on GLASS the
            // danger colour's 0.7 alpha becomes 0.35, because active is false.
            fun seen(c: Color, active: Boolean) = when (p.surface) {
                GLASS -> c.copy(alpha = if (active) 0.9f else 0.35f)
                BRUTAL -> if (active) p.bgTileBorder.color else c
                else -> c
            }
            fun border(active: Boolean, selected: Boolean, hinted: Boolean, danger: Boolean) =
                (tile(p, active, selected, hinted, danger).border()?.brush as SolidColor?)?.value
            // NEUMORPHIC and CLAY tiles carry no border unless hinted, selected or in danger.
            val bordered = p.surface != NEUMORPHIC && p.surface != CLAY
            // Danger wins even with selected and hinted set. Dropping one flag at a time then
            // shows each following rule.
            assertEquals(p.id, seen(p.danger.color.copy(alpha = 0.7f), false), border(false, true, true, true))
            assertEquals(p.id, seen(Color.Magenta, false), border(false, true, true, false))
            assertEquals(p.id, seen(p.selectAmber.color, false), border(false, true, false, false))
            assertEquals(p.id, if (bordered) seen(p.glowCyan.color, true) else null, border(true, false, false, false))
            assertEquals(p.id, if (bordered) seen(p.bgTileBorder.color, false) else null, border(false, false, false, false))
        }
    }

    @Test
    fun eachSurfaceStyleFillsTheTile() {
        // Channels are blended in sRGB, one by one: 0.2 → 1.0 at 18 % gives 0.344.
        val lerp = ThemeSurfaces.lerpColor(Color(0.2f, 0.4f, 0.6f).value.toLong(), Color.White.value.toLong(), 0.18f).color
        // The other channels: 0.4 + 0.6 × 0.18 = 0.508 and 0.6 + 0.4 × 0.18 = 0.672.
        assertEquals(Color(0.344f, 0.508f, 0.672f), lerp)
        for (p in presets) for (s in SurfaceStyle.values()) for (active in listOf(false, true)) for (danger in listOf(false, true)) {
            val t = p.with(surface = s)
            val shape = tile(t, hinted = true).border()!!.shape
            val tile = t.bgTile.color
            val glow = t.glowCyan.color
            fun mix(f: Float) = ThemeSurfaces.lerpColor(t.bgTile, t.glowCyan, f).color
            // Expected fill for each style. Only BRUTAL reacts to danger, and GLASS paints without
            // the tile shape.
            val fill = when (s) {
                OLED, AURORA -> Modifier.background(if (active) Brush.radialGradient(listOf(glow.copy(alpha = if (s == OLED) 0.35f else 0.45f), tile))
                    else Brush.linearGradient(listOf(tile, tile)), shape)
                BRUTAL -> Modifier.background(if (danger) t.danger.color.copy(alpha = 0.35f) else if (active) glow else tile, shape)
                NEUMORPHIC -> Modifier.background(if (active) mix(0.18f) else tile, shape)
                GLASS -> Modifier.background(Brush.linearGradient(listOf(if (active) glow.copy(alpha = 0.34f) else Color.White.copy(alpha = 0.14f),
                    Color.White.copy(alpha = 0.05f))))
                SOFT -> Modifier.background(if (active) mix(0.22f) else tile, shape)
                CLAY -> Modifier.background(Brush.verticalGradient(if (active) listOf(glow.copy(alpha = 0.55f), glow.copy(alpha = 0.3f))
                    else listOf(t.shadowLight.color, tile)), shape)
            }
            // Passes only if tileSurface built an equal background element somewhere in its chain.
            assertTrue("${p.id} $s active=$active danger=$danger", fill in tile(t, active, danger = danger).elements())
        }
    }
}
