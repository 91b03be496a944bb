package com.mojang.brigadier;

/** Stand-in for Brigadier's Message: a text that can be shown. */
public interface Message {
    String getString();
}
