@file:JvmName("Surfaces")

package material

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

@Composable
@JvmName("surface")
fun surface(modifier: Modifier, shape: Shape, color: Color, content: @Composable () -> Unit) =
    Surface(modifier, shape, color, content = content)
