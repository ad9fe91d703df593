/*
 * Starts one ScreenDriver. After the start and after each step, which ScreenDriver.step carries
 * out, show prints the screen's texts and writes target/screens/NN.png, numbered from 00. Native
 * graphics mode and the fixed screen qualifiers let those pictures be drawn with real pixels at
 * one size.
 */
package com.shinewave.game

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (not a test): launches MainActivity in Robolectric, then runs the steps of -Dsteps
 * (separated by ';'), printing the screen's texts and writing a picture of it after each.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class Play {
    @Test
    fun play() {
        val driver = ScreenDriver()
        // A missing or empty property gives no steps, so only the start screen is shown; blank
        // pieces between semicolons are skipped.
        val steps = System.getProperty("steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
        show(driver, 0, "start")
        steps.forEachIndexed { i, step ->
            driver.step(step)
            show(driver, i + 1, step)
        }
    }

    private fun show(driver: ScreenDriver, index: Int, step: String) {
        val picture = File("target/screens/%02d.png".format(index))
        val drawn = driver.screenshot(picture)
        println("== $index: $step" + if (drawn) "  (picture: $picture)" else "")
        println(driver.texts().joinToString(" | "))
    }
}
