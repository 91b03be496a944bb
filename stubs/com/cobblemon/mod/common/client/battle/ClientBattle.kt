package com.cobblemon.mod.common.client.battle

import com.cobblemon.mod.common.api.battles.model.actor.ActorType
import com.cobblemon.mod.common.pokemon.Species

/**
 * Stand-in for Cobblemon's battle as the client sees it, with its actors and their Pokémon.
 */
class ClientBattle(val actors: List<ClientBattleActor>) {
    val isPvW: Boolean
        get() = findWildActor() != null

    fun findWildActor(): ClientBattleActor? = actors.firstOrNull { it.type == ActorType.WILD }
}

class ClientBattleActor(val type: ActorType, val activePokemon: List<ActiveClientBattlePokemon>)

class ActiveClientBattlePokemon(val battlePokemon: ClientBattlePokemon?)

class ClientBattlePokemon(val species: Species, val state: PokemonFloatingState)

class PokemonFloatingState(val currentAspects: Set<String>)
