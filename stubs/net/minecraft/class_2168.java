package net.minecraft;

import java.util.function.Supplier;

/** Stand-in for Minecraft's ServerCommandSource (intermediary class_2168): who runs a command, answered on standard output. */
public class class_2168 {
    private final class_3222 player;

    public class_2168(class_3222 player) {
        this.player = player;
    }

    public class_3222 method_44023() {
        return player;
    }

    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        // broadcastToOps is ignored; Minecraft also tells operators.
        System.out.println(feedback.get().getString());
    }
}
