package com.cobblemon.mod.common.pokemon

import net.minecraft.class_2960

/**
 * Stand-in for Cobblemon's Species, its FormData and Pokemon.
 */
class Species(val name: String, val resourceIdentifier: class_2960, val labels: Set<String>, val forms: List<FormData>) {
    val standardForm = FormData("Normal")

    /** The form whose aspects the Pokémon carries, else the standard form. */
    fun getForm(aspects: Set<String>): FormData =
        forms.firstOrNull { it.aspects.isNotEmpty() && aspects.containsAll(it.aspects) } ?: standardForm
}

class FormData(val name: String, val aspects: List<String> = emptyList(), val labels: Set<String> = emptySet())

class Pokemon(val species: Species, val aspects: Set<String>) {
    val form: FormData
        get() = species.getForm(aspects)
}
