/*
 * Compares getTheme results through their namespace:path string, and generation labels at the
 * edges of the dex ranges.
 */
package io.github.lanvevan.cobblethemes

import net.minecraft.class_2960
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class BattleThemesTest {
    /**
     * Species go in as cobblemon:<species>; labels become a set, so their order and repeats don't
     * matter.
     */
    private fun theme(species: String, form: String?, vararg labels: String) =
        BattleThemes.getTheme(class_2960.method_60655("cobblemon", species), form, labels.toSet()).toString()

    @Test
    fun `a theme comes from the form, the species, the generation label, else the default`() {
        assertEquals("cobblethemes:battle.pvw.hisui", theme("zorua", "Hisui", "gen5"))
        assertEquals("cobblethemes:battle.pvw.origin_giratina", theme("giratina", "Origin", "gen4"))
        assertEquals("cobblethemes:battle.pvw.regi", theme("regirock", "Normal", "gen3"))
        // With both legendary and gen1 present, the expected theme is defaultgen1.
        assertEquals("cobblethemes:battle.pvw.defaultgen1", theme("pikachu", null, "legendary", "gen1"))
        // No form and no labels leave only the plain default.
        assertEquals("cobblethemes:battle.pvw.default", theme("pikachu", null))
    }

    @Test
    fun `generation labels follow the national dex ranges`() {
        assertEquals("gen1", PokemonGroups.getGenerationLabel(1))
        // 151 and 152 pin the gen1/gen2 boundary; 1025 is the last number accepted.
        assertEquals("gen1", PokemonGroups.getGenerationLabel(151))
        assertEquals("gen2", PokemonGroups.getGenerationLabel(152))
        assertEquals("gen9", PokemonGroups.getGenerationLabel(1025))
        // Numbers outside 1..1025 give null.
        assertNull(PokemonGroups.getGenerationLabel(0))
        assertNull(PokemonGroups.getGenerationLabel(1026))
    }
}
