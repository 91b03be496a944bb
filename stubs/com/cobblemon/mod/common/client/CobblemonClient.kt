package com.cobblemon.mod.common.client

import com.cobblemon.mod.common.client.battle.ClientBattle

/**
 * Stand-in for Cobblemon's client: the battle the player is in, if any.
 */
object CobblemonClient {
    var battle: ClientBattle? = null
}
