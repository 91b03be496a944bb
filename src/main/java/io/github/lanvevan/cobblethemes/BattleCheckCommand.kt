/*
 * Adds a chat command, BattleCheck, that reports what kind of battle the player who runs it is in.
 * The registration callback passes the dispatcher to a private builder. The command looks up the
 * player's battle and classifies it. It then sends the result back to that source as one line of
 * text.
 */
package io.github.lanvevan.cobblethemes

import com.cobblemon.mod.common.api.battles.model.actor.ActorType
import com.cobblemon.mod.common.battles.BattleRegistry
import com.mojang.brigadier.CommandDispatcher

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback
import net.minecraft.class_2168
import net.minecraft.class_2170
import net.minecraft.class_2561

object BattleCheckCommand {
    fun register() {
        CommandRegistrationCallback.EVENT.register { dispatcher, _, _ ->
            registerBattleCheckCommand(dispatcher)
        }
    }

    private fun registerBattleCheckCommand(dispatcher: CommandDispatcher<class_2168>) {
        dispatcher.register(
            class_2170.method_9247("BattleCheck")
                .executes { ctx ->
                    val source = ctx.source
                    // With no player behind the source, the command returns 0 and sends no
                    // message.
                    val player = source.method_44023() ?: return@executes 0
                    val battle = BattleRegistry.getBattleByParticipatingPlayer(player)
                    val display = if (battle != null) {
                        if (battle.isPvW) {
                            // The wild side is the first side whose actors are all WILD; a side
                            // with no actors also passes this test.
                            val side = battle.sides.firstOrNull { it.actors.all { it.type == ActorType.WILD } }
                            val activeEntry = side?.activePokemon?.firstOrNull()
                            val pokemon = activeEntry?.battlePokemon?.effectedPokemon
                            if (pokemon != null) {
                                val species = pokemon.species.name
                                val form = pokemon.form.name
                                "PvW battle with : $species ($form)"
                            } else "PvW battle with (?)"
                        } else if (battle.isPvN) {
                            "PvN Battle"
                        } else if (battle.isPvP) {
                            "PvP Battle"
                        } else "no battle detected"
                    } else "no battle detected"

                    source.method_9226({ class_2561.method_43470(display) }, false)
                    // Returns 1 whenever a player ran it, even when no battle was found.
                    1
                }
        )
    }
}
