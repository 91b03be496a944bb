package com.cobblemon.mod.common.net.messages.client.battle

import net.minecraft.class_2960

/**
 * Stand-in for Cobblemon's BattleMusicPacket: the music the server asks the client to play.
 */
class BattleMusicPacket(var music: class_2960?)
