/*
 * Each test reads what a separate launch of KnotClient prints: it weaves the mod's mixins, runs
 * its client entrypoint, then the game's Main with the given battle arguments. The Giratina launch
 * is shared; the last test instead registers BattleCheckCommand in the test's own JVM and runs it
 * against a source with no player.
 */
package io.github.lanvevan.cobblethemes

import com.mojang.brigadier.CommandDispatcher
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback
import net.minecraft.class_2168
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import kotlin.io.path.Path

/**
 * Runs the game's stand-in with the mod, each time in a JVM of its own, as Mixin boots once per JVM.
 */
class FabricModTest {
    companion object {
        private fun host(vararg args: String): String {
            // The child runs on the test's Java and classpath; stderr joins stdout, so a failing
            // exit code reports everything printed.
            val process = ProcessBuilder(
                Path(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"),
                "net.fabricmc.loader.impl.launch.knot.KnotClient", *args
            ).redirectErrorStream(true).start()
            // All output is read before waitFor, so the child never blocks on a full pipe.
            val output = process.inputStream.bufferedReader().readText()
            assertEquals(0, process.waitFor(), output)
            return output
        }

        /**
         * Lazy, so one launch serves the three tests that read it.
         */
        private val wildGiratina by lazy { host("wild", "Giratina", "Origin", "legendary", "gen4") }
    }

    @Test
    fun `the host loads the mod`() {
        assertTrue("Battle Theme Mod Loaded !" in wildGiratina, wildGiratina)
    }

    @Test
    fun `BattleCheck names the wild Pokemon and its form`() {
        assertTrue("PvW battle with : Giratina (Origin)" in wildGiratina, wildGiratina)
    }

    @Test
    fun `a wild battle plays the theme of its Pokemon`() {
        assertTrue("Playing battle music: cobblethemes:battle.pvw.origin_giratina" in wildGiratina, wildGiratina)
    }

    @Test
    fun `a trainer battle keeps the default music`() {
        val output = host("npc")
        assertTrue("PvN Battle" in output, output)
        // Main sends cobblemon:battle.pvw.default; in a trainer battle it must arrive unchanged.
        assertTrue("Playing battle music: cobblemon:battle.pvw.default" in output, output)
    }

    @Test
    fun `BattleCheck tells a player battle and no battle`() {
        assertTrue("PvP Battle" in host("player"))
        assertTrue("no battle detected" in host("none"))
    }

    @Test
    fun `BattleCheck run by no player returns 0`() {
        val dispatcher = CommandDispatcher<class_2168>()
        // register runs before the invoker fires, so BattleCheck is in the dispatcher when execute
        // looks it up.
        BattleCheckCommand.register()
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, null)
        assertEquals(0, dispatcher.execute("BattleCheck", class_2168(null)))
    }
}
