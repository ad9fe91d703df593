@file:JvmName("Clickables")

package gestures

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

// Bit 0 of mask set: enabled takes its default, true.
fun clickable(modifier: Modifier, enabled: Boolean, onClick: () -> Unit, mask: Int) =
    modifier.clickable(enabled = enabled || mask and 1 != 0, onClick = onClick)
