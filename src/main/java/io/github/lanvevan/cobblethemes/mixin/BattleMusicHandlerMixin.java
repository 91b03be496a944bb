/*
 * Runs at the start of the client's battle music handling and, when a packet names the default
 * battle track, swaps in the theme chosen by Battle.INSTANCE.
 */
package io.github.lanvevan.cobblethemes.mixin;

import com.cobblemon.mod.common.client.net.battle.BattleMusicHandler;
import com.cobblemon.mod.common.net.messages.client.battle.BattleMusicPacket;

import io.github.lanvevan.cobblethemes.Battle;

import net.minecraft.class_2960;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(BattleMusicHandler.class)
public class BattleMusicHandlerMixin {

    /**
     * Compared as the full namespaced id string, so only this exact track is replaced.
     */
    private static final String DEFAULT_THEME_ID = "cobblemon:battle.pvw.default";

    // Replaces the default battle music with the custom theme, if one is set
    @Inject(method = "handle", at = @At("HEAD"), remap = false)
    private void interceptMusicPacket(BattleMusicPacket packet, class_310 client, CallbackInfo ci) {
        // Packets without music skip all handling, so toString is never called on null.
        if (packet.getMusic() != null) {
            String incomingMusic = packet.getMusic().toString();
            System.out.println("[CobbleThemes] Music played: " + incomingMusic);

            if (incomingMusic.equals(DEFAULT_THEME_ID)) {
                class_2960 customTheme = Battle.INSTANCE.getCustomThemeForBattle();

                // A null theme leaves the packet untouched, and the default track plays.
                if (customTheme != null) {
                    System.out.println("[CobbleThemes] : " + customTheme);
                    // Because this runs at HEAD, the original handle body then reads the rewritten
                    // music.
                    packet.setMusic(customTheme);
                }
            }
        }
    }
}
