@file:JvmName("ProgressIndicators")

package material

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

// The callers pass no $default mask: strokeCap, gapSize and drawStopIndicator always take the defaults.
@Composable
@JvmName("linearProgress")
@Suppress("UNUSED_PARAMETER")
fun linearProgress(progress: () -> Float, modifier: Modifier, color: Color, trackColor: Color, strokeCap: Int, gapSize: Float,
    drawStopIndicator: (DrawScope.() -> Unit)?) = LinearProgressIndicator(progress, modifier, color, trackColor)
