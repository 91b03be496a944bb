package net.minecraft;

/** Stand-in for Minecraft's player on the server, ServerPlayerEntity (intermediary class_3222). */
public class class_3222 {
}
