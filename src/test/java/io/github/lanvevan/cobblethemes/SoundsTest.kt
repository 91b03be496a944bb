/*
 * Checks sound events against sounds.json and the .ogg files, then requires getTheme, for each
 * species PokemonGroups lists and six forms, to return a registered event.
 */
package io.github.lanvevan.cobblethemes

import com.google.gson.JsonParser
import net.minecraft.class_2960
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Test

class SoundsTest {
    private fun resource(path: String) = javaClass.classLoader.getResource(path)

    @Test
    fun `every sound event the mod names is defined, and every theme is one of them`() {
        FabricMod.onInitializeClient()
        val sounds = JsonParser().parse(resource("assets/cobblethemes/sounds.json")!!.readText()).asJsonObject
        assertEquals(sounds.entrySet().map { it.key }.toSet(), PokemonListener.EVENTS.keys)
        for ((id, event) in PokemonListener.EVENTS) {
            assertEquals(class_2960("cobblethemes", id), event)
            for (sound in sounds[id].asJsonObject["sounds"].asJsonArray) {
                // A sound named cobblethemes:x must exist as assets/cobblethemes/sounds/x.ogg; the
                // event id labels the failure.
                assertNotNull(resource("assets/cobblethemes/sounds/${sound.asString.removePrefix("cobblethemes:")}.ogg"), id)
            }
        }

        // Every public PokemonGroups method returning a List is called by reflection with no
        // arguments.
        val species = PokemonGroups::class.java.methods.filter { it.returnType == List::class.java }
            .flatMap { it.invoke(PokemonGroups) as List<*> }
        for (name in species) {
            for (form in listOf(null, "normal", "galar", "primal", "origin", "crowned")) {
                val theme = BattleThemes.getTheme(class_2960("cobblemon", name as String), form, emptySet())
                // method_12832 is the path, so the theme must equal the event stored under its own
                // path.
                assertEquals(theme, PokemonListener.EVENTS[theme.method_12832()], "$name ($form)")
            }
        }
    }
}
