package io.github.lanvevan.cobblethemes

import com.cobblemon.mod.common.api.pokemon.PokemonSpecies
import com.cobblemon.mod.common.client.CobblemonClient

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_2960

@Environment(EnvType.CLIENT)
object Battle  {

    /**
     * Kept false, so log() discards every message; set it to true to trace theme detection.
     */
    private const val DEBUG_LOGGING = false

    private fun log(message: String) {
        if (DEBUG_LOGGING) {
            Theme.logger.info("[Battle Debug] $message")
        }
    }

    fun register() {}

    /**
     * Determines the appropriate battle theme for the current encounter.
     * Logic is strictly limited to Player vs Wild encounters.
     */
    fun getCustomThemeForBattle(): class_2960? {
        // Returns null whenever the client is not currently in a battle.
        val battle = CobblemonClient.battle ?: return null

        log("--- New Battle Detection ---")

        // Restrict logic to Player vs Wild encounters only
        if (!battle.isPvW) {
            log("Battle Type: PvP/Trainer (Ignored)")
            return null
        }
        log("Battle Type: PvW (Wild)")

        // Retrieve data from the wild actor
        val wildActor = battle.findWildActor()
        // Only the first active slot of the wild side is used, so any other wild Pokémon on the
        // field is ignored.
        val activeClientPokemon = wildActor?.activePokemon?.firstOrNull()
        val battlePokemon = activeClientPokemon?.battlePokemon

        if (battlePokemon != null) {
            val species = battlePokemon.species
            val speciesId = species.resourceIdentifier

            // This lookup may return null; the labels then come from the form alone.
            val cobblemonSpecies = PokemonSpecies.getByIdentifier(speciesId)

            // Retrieve the form using the current Pokémon aspects
            val form = species.getForm(battlePokemon.state.currentAspects)
            val formName = form.name

            // Combine labels from the base species and the specific active form
            val labels = (cobblemonSpecies?.labels?.toMutableSet() ?: mutableSetOf()).apply {
                // Merging into a set means a label present on both species and form appears once.
                addAll(form.labels)
            }.toSet()

            log("Active Labels: ${labels.joinToString(", ")}")

            // Retrieve the custom theme from the registry
            val selectedTheme = BattleThemes.getTheme(speciesId, formName, labels)

            log("Selected Theme: $selectedTheme")
            log("----------------------------")
            return selectedTheme
        }

        // Graceful exit if wild data extraction fails
        log("Error: Wild actor or active Pokémon not found.")
        // Also reached when a PvW battle has no wild actor or no active Pokémon yet.
        return null
    }
}
