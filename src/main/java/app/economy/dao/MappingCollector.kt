package app.economy.dao

import kotlinx.coroutines.flow.FlowCollector

// kind 0 maps owned themes to their ids, 1 maps to the selected theme id, else drops nulls
class MappingCollector(private val downstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    /**
     * Modes 0 and 1 cast without a check, so an unexpected type throws.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // The set collapses duplicate ids.
            0 -> downstream.emit((value as List<OwnedTheme>).map { it.themeId }.toSet())
            1 -> downstream.emit((value as ThemeState).selectedThemeId)
            else -> if (value != null) downstream.emit(value)
        }
    }
}
