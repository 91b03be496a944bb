package com.cobblemon.mod.common.client.net.battle

import com.cobblemon.mod.common.net.messages.client.battle.BattleMusicPacket
import net.minecraft.class_310

/**
 * Stand-in for Cobblemon's BattleMusicHandler: plays the music a packet names, here by saying what it plays.
 */
object BattleMusicHandler {
    fun handle(packet: BattleMusicPacket, client: class_310) {
        println("Playing battle music: ${packet.music}")
    }
}
