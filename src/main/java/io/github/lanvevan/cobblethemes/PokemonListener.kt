/*
 * Keeps a fixed, ordered list of sound id strings and, when register() runs, fills the public
 * EVENTS map with one class_2960 value per id, built under the "cobblethemes" namespace. EVENTS
 * starts empty, so lookups find nothing until register() has been called. Every id shares the
 * "battle.pvw." prefix and is grouped by category or generation.
 */
package io.github.lanvevan.cobblethemes

import net.minecraft.class_2960

/**
 * Registers Pokémon-related sound events.
 */
object PokemonListener {

    /**
     * The order of this list becomes the iteration order of EVENTS. If an id were repeated, its
     * later entry would overwrite the earlier one instead of adding a second key.
     */
    private val SOUND_IDS = listOf(
        // Wild/Default
        "battle.pvw.default",
        "battle.pvw.default_legendary",
        "battle.pvw.defaultgen1",
        "battle.pvw.defaultgen2",
        "battle.pvw.defaultgen3",
        "battle.pvw.defaultgen4",
        "battle.pvw.defaultgen5",
        "battle.pvw.defaultgen6",
        "battle.pvw.defaultgen7",
        "battle.pvw.defaultgen8",
        "battle.pvw.defaultgen9",
        "battle.pvw.hisui",
        // Special categories
        "battle.pvw.dynamax",
        "battle.pvw.mega_evolution",
        "battle.pvw.paradox",
        "battle.pvw.shiny",
        "battle.pvw.terastallize",
        "battle.pvw.ultra_beast",
        // Gen I
        "battle.pvw.galarians_birds",
        "battle.pvw.default_legendary_gen1",
        // Gen II
        "battle.pvw.entei",
        "battle.pvw.raikou",
        "battle.pvw.suicune",
        "battle.pvw.lugia",
        "battle.pvw.hooh",
        // Gen III
        "battle.pvw.deoxys",
        "battle.pvw.regi",
        "battle.pvw.groudon_kyogre_rayquaza",
        "battle.pvw.primal_groudon_kyogre",
        "battle.pvw.mega_rayquaza",
        // Gen IV
        "battle.pvw.arceus",
        "battle.pvw.dialga_palkia",
        "battle.pvw.origin_dialga_palkia",
        "battle.pvw.uxie_mesprit_azelf",
        "battle.pvw.giratina",
        "battle.pvw.origin_giratina",
        // Gen V
        "battle.pvw.default_legendary_gen5",
        "battle.pvw.kyurem",
        "battle.pvw.black_white_kyurem",
        "battle.pvw.reshiram_zekrom",
        // Gen VI
        "battle.pvw.xerneas_yveltal",
        "battle.pvw.zygarde_10percent",
        "battle.pvw.zygarde_50percent",
        "battle.pvw.zygarde_100percent",
        // Gen VII
        "battle.pvw.necrozma",
        "battle.pvw.ultra_necrozma",
        "battle.pvw.solgaleo_lunala",
        "battle.pvw.tapus",
        // Gen VIII
        "battle.pvw.calyrex",
        "battle.pvw.rider_calyrex",
        "battle.pvw.eternatus",
        "battle.pvw.eternamax",
        "battle.pvw.eternamax_2",
        "battle.pvw.regidrago_regieleki",
        "battle.pvw.spectrier_glastrier",
        "battle.pvw.zacian_zamazenta",
        "battle.pvw.zacian_zamazenta_crowned",
        // Gen IX
        "battle.pvw.koraidon_miraidon",
        "battle.pvw.loyal_three",
        "battle.pvw.ogerpon",
        "battle.pvw.pecharunt",
        "battle.pvw.terapagos",
        "battle.pvw.treasure_of_ruin",
        // Mythical
        "battle.pvw.mew"
    )

    /**
     * A LinkedHashMap keeps insertion order. Keys are the bare ids without the namespace, for
     * example "battle.pvw.shiny". Because the map is public and mutable, other code can add or
     * remove entries.
     */
    val EVENTS: MutableMap<String, class_2960> = LinkedHashMap()

    /**
     * Nothing guards against a repeat call: a second run builds a fresh value for each existing
     * key and leaves the map's size unchanged.
     */
    fun register() {
        for (id in SOUND_IDS) {
            // method_60655 receives the namespace and the id separately, so "battle.pvw.mew" is
            // built from ("cobblethemes", "battle.pvw.mew") and still stored under the key
            // "battle.pvw.mew".
            EVENTS[id] = class_2960.method_60655("cobblethemes", id)
        }
    }
}
