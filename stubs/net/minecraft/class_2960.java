package net.minecraft;

/** Stand-in for Minecraft's Identifier (intermediary class_2960): a namespace (method_12836) and a path (method_12832). */
public record class_2960(String method_12836, String method_12832) {
    public static class_2960 method_60655(String namespace, String path) {
        // No character check, unlike Minecraft.
        return new class_2960(namespace, path);
    }

    @Override
    public String toString() {
        return method_12836 + ":" + method_12832;
    }
}
