/*
 * Unlike Minecraft's client Main, which parses launch options and opens the game, this reads
 * battle arguments, runs BattleCheck once and returns.
 */
package net.minecraft.client.main

import com.cobblemon.mod.common.api.battles.model.actor.ActorType
import com.cobblemon.mod.common.api.pokemon.PokemonSpecies
import com.cobblemon.mod.common.battles.*
import com.cobblemon.mod.common.client.CobblemonClient
import com.cobblemon.mod.common.client.battle.*
import com.cobblemon.mod.common.client.net.battle.BattleMusicHandler
import com.cobblemon.mod.common.net.messages.client.battle.BattleMusicPacket
import com.cobblemon.mod.common.pokemon.*
import com.mojang.brigadier.CommandDispatcher
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback
import net.minecraft.*

/**
 * Stand-in for the game with Cobblemon: the server registers its commands, the player enters the battle that the
 * arguments name and runs /BattleCheck, and in a battle the client is sent Cobblemon's default battle music.
 */
object Main {
    @JvmStatic
    fun main(args: Array<String>) {
        val dispatcher = CommandDispatcher<class_2168>()
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, null)

        val player = class_3222()
        val opponent = when (args.firstOrNull()) {
            "none" -> null
            "npc" -> ActorType.NPC
            "player" -> ActorType.PLAYER
            "wild" -> ActorType.WILD
            else -> error("Usage: none | npc | player | wild SPECIES [FORM [LABEL...]]")
        }
        if (opponent != null) {
            val pokemon = if (opponent == ActorType.WILD) listOf(wildPokemon(args)) else emptyList()
            BattleRegistry.startBattle(player, PokemonBattle(listOf(
                BattleSide(listOf(BattleActor(ActorType.PLAYER, emptyList()))),
                BattleSide(listOf(BattleActor(opponent, pokemon.map { ActiveBattlePokemon(BattlePokemon(it)) })))
            )))
            CobblemonClient.battle = ClientBattle(listOf(
                ClientBattleActor(ActorType.PLAYER, emptyList()),
                ClientBattleActor(opponent, pokemon.map {
                    ActiveClientBattlePokemon(ClientBattlePokemon(it.species, PokemonFloatingState(it.aspects)))
                })
            ))
        }

        dispatcher.execute("BattleCheck", class_2168(player))

        if (opponent != null) {
            val music = BattleMusicPacket(class_2960.method_60655("cobblemon", "battle.pvw.default"))
            BattleMusicHandler.handle(music, class_310())
        }
    }

    /** The species is cobblemon:<SPECIES in lower case>, with the labels; FORM, if given, is the Pokémon's aspect. */
    private fun wildPokemon(args: Array<String>): Pokemon {
        val form = args.getOrNull(2)
        val species = Species(
            args[1],
            class_2960.method_60655("cobblemon", args[1].lowercase()),
            args.drop(3).toSet(),
            listOfNotNull(form?.let { FormData(it, listOf(it.lowercase())) })
        )
        PokemonSpecies.register(species)
        return Pokemon(species, setOfNotNull(form?.lowercase()))
    }
}
