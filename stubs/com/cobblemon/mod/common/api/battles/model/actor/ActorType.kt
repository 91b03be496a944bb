package com.cobblemon.mod.common.api.battles.model.actor

/**
 * Stand-in for Cobblemon's ActorType: who takes part in a battle.
 */
enum class ActorType {
    PLAYER,
    WILD,
    NPC
}
