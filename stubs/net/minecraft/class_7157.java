package net.minecraft;

/** Stand-in for Minecraft's CommandRegistryAccess (intermediary class_7157). */
public interface class_7157 {
}
