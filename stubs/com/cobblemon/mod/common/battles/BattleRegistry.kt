package com.cobblemon.mod.common.battles

import com.cobblemon.mod.common.api.battles.model.actor.ActorType
import com.cobblemon.mod.common.pokemon.Pokemon
import net.minecraft.class_3222

/**
 * Stand-in for Cobblemon's BattleRegistry and its battles on the server: sides, actors and their Pokémon.
 */
object BattleRegistry {
    private val battles = HashMap<class_3222, PokemonBattle>()

    /**
     * Here startBattle only files a ready battle under the player; Cobblemon's builds and starts
     * one from a format and two sides.
     */
    fun startBattle(player: class_3222, battle: PokemonBattle) {
        battles[player] = battle
    }

    fun getBattleByParticipatingPlayer(player: class_3222): PokemonBattle? = battles[player]
}

class PokemonBattle(val sides: List<BattleSide>) {
    private val actorTypes: List<ActorType>
        get() = sides.flatMap { side -> side.actors.map { it.type } }

    val isPvW: Boolean
        get() = ActorType.WILD in actorTypes
    val isPvN: Boolean
        get() = ActorType.NPC in actorTypes
    val isPvP: Boolean
        get() = actorTypes.all { it == ActorType.PLAYER }
}

class BattleSide(val actors: List<BattleActor>) {
    val activePokemon: List<ActiveBattlePokemon>
        get() = actors.flatMap { it.activePokemon }
}

class BattleActor(val type: ActorType, val activePokemon: List<ActiveBattlePokemon>)

class ActiveBattlePokemon(val battlePokemon: BattlePokemon?)

class BattlePokemon(val effectedPokemon: Pokemon)
