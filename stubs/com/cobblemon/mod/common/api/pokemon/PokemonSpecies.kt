package com.cobblemon.mod.common.api.pokemon

import com.cobblemon.mod.common.pokemon.Species
import net.minecraft.class_2960

/**
 * Stand-in for Cobblemon's PokemonSpecies: the registry of species, by identifier.
 */
object PokemonSpecies {
    private val species = HashMap<class_2960, Species>()

    fun register(species: Species) {
        this.species[species.resourceIdentifier] = species
    }

    fun getByIdentifier(identifier: class_2960): Species? = species[identifier]
}
