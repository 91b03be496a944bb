/*
 * Client entry point: prints a load message, then registers battle handling, the Pokémon listener
 * and the check command.
 */
package io.github.lanvevan.cobblethemes

import net.fabricmc.api.ClientModInitializer

object FabricMod : ClientModInitializer {
    override fun onInitializeClient() {
        println("Battle Theme Mod Loaded !")
        Battle.register()
        PokemonListener.register()
        BattleCheckCommand.register()
    }
}
