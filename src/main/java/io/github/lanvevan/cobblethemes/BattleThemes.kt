/*
 * Picks a battle music identifier for a Pokémon from its species identifier, form name and labels.
 * An immutable table built once maps each species to either per-form themes or a single "*"
 * wildcard theme. getTheme checks this table first, then falls back to a generation theme and
 * finally a generic default. Every species key uses the "cobblemon" namespace and every theme the
 * "cobblethemes" namespace under a "battle.pvw." path prefix.
 */
package io.github.lanvevan.cobblethemes

import net.minecraft.class_2960

object BattleThemes {

    /**
     * Outer key is the species identifier, inner key is a lowercase form name or "*". Each
     * addForms or addWildcard call replaces any earlier entry for the same species, so a name
     * listed in several groups keeps whichever call comes last in this block.
     */
    private val THEMES: Map<class_2960, Map<String, class_2960>> = buildMap {
        // Species with a dedicated theme per form
        addForms("giratina", mapOf(
            "normal" to "giratina",
            "origin" to "origin_giratina"
        ))
        addForms("rayquaza", mapOf(
            "normal" to "groudon_kyogre_rayquaza",
            "mega" to "mega_rayquaza"
        ))
        addForms("kyurem", mapOf(
            "normal" to "kyurem",
            "white" to "black_white_kyurem",
            "black" to "black_white_kyurem"
        ))
        // Form keys are compared after lowercasing the incoming form, so "10%" must match the form
        // string exactly apart from case.
        addForms("zygarde", mapOf(
            "10%" to "zygarde_10percent",
            "normal" to "zygarde_50percent",
            "complete" to "zygarde_100percent"
        ))
        addForms("calyrex", mapOf(
            "normal" to "calyrex",
            "ice" to "rider_calyrex",
            "shadow" to "rider_calyrex"
        ))
        addForms("necrozma", mapOf(
            "normal" to "solgaleo_lunala",
            "dawn-wings" to "necrozma",
            "dusk-mane" to "necrozma",
            "ultra" to "ultra_necrozma"
        ))
        addForms("eternatus", mapOf(
            "normal" to "eternatus",
            "eternamax" to "eternamax"
        ))

        // Solo entries
        listOf(
            "mew" to "mew",
            "hooh" to "hooh",
            "lugia" to "lugia",
            "entei" to "entei",
            "raikou" to "raikou",
            "suicune" to "suicune",
            "deoxys" to "deoxys",
            "arceus" to "arceus",
            "ogerpon" to "ogerpon",
            "pecharunt" to "pecharunt",
            "terapagos" to "terapagos",
        ).forEach { (name, key) -> addWildcard(name, key) }

        // Bird trios: Galar form overrides
        PokemonGroups.GEN1_BIRDS.forEach { name ->
            addForms(name, mapOf(
                "normal" to "default_legendary_gen1",
                "galar" to "galarians_birds"
            ))
        }

        // Gen1 single legendaries
        PokemonGroups.GEN1_LEGENDARY.forEach { addWildcard(it, "default_legendary_gen1") }

        // Groudon / Kyogre: Primal overrides
        PokemonGroups.GEN3_DUO.forEach { name ->
            addForms(name, mapOf(
                "normal" to "groudon_kyogre_rayquaza",
                "primal" to "primal_groudon_kyogre"
            ))
        }

        // Regi golems
        PokemonGroups.REGI_GOLEMS.forEach { addWildcard(it, "regi") }
        PokemonGroups.GEN8_REGIS.forEach { addWildcard(it, "regidrago_regieleki") }

        // Gen4 duos: Origin forms
        PokemonGroups.GEN4_DUO.forEach { name ->
            addForms(name, mapOf(
                "normal" to "dialga_palkia",
                "origin" to "origin_dialga_palkia"
            ))
        }

        // Uxie trio
        PokemonGroups.GEN4_TRIO.forEach { addWildcard(it, "uxie_mesprit_azelf") }

        // Gen5
        PokemonGroups.GEN5_DUO.forEach { addWildcard(it, "reshiram_zekrom") }
        PokemonGroups.GEN5_LEGENDARY.forEach { addWildcard(it, "default_legendary_gen5") }

        // Gen6
        PokemonGroups.GEN6_DUO.forEach { addWildcard(it, "xerneas_yveltal") }

        // Gen7
        PokemonGroups.GEN7_DUO.forEach { addWildcard(it, "solgaleo_lunala") }
        PokemonGroups.TAPUS.forEach { addWildcard(it, "tapus") }

        // Gen8
        PokemonGroups.GEN8_DUO.forEach { name ->
            addForms(name, mapOf(
                "normal" to "zacian_zamazenta",
                "crowned" to "zacian_zamazenta_crowned"
            ))
        }
        PokemonGroups.GEN8_HORSES.forEach { addWildcard(it, "spectrier_glastrier") }

        // Gen9
        PokemonGroups.GEN9_DUO.forEach { addWildcard(it, "koraidon_miraidon") }
        PokemonGroups.LOYAL_THREE.forEach { addWildcard(it, "loyal_three") }
        PokemonGroups.TREASURE_RUINS.forEach { addWildcard(it, "treasure_of_ruin") }

        // Ultra Beasts
        PokemonGroups.ULTRA_BEAST.forEach { addWildcard(it, "ultra_beast") }

        // Paradox
        PokemonGroups.PARADOX.forEach { addWildcard(it, "paradox") }

        // Mythical and legendary: default legendary theme
        PokemonGroups.MYTHICAL_LEGENDARY.forEach { addWildcard(it, "default_legendary") }

        // Hisui
        PokemonGroups.HISUI.forEach { addWildcard(it, "hisui") }
    }

    /**
     * Theme identifiers share the "cobblethemes" namespace; the key is the full path, including
     * the "battle.pvw." prefix added by callers.
     */
    private fun theme(key: String): class_2960 = class_2960.method_60655("cobblethemes", key)
    private fun cobble(name: String): class_2960 = class_2960.method_60655("cobblemon", name)

    /**
     * Takes the first label starting with "gen" and appends it with no separator, so the label
     * "gen3" yields "battle.pvw.defaultgen3". When a set holds several such labels, its iteration
     * order decides which one is used. Returns null if no label matches.
     */
    private fun getGenerationTheme(labels: Set<String>): class_2960? {
        val gen = labels.firstOrNull { it.startsWith("gen") } ?: return null
        return theme("battle.pvw.default$gen")
    }

    /**
     * The lookup order is: the hisui form, then an exact form entry, then the species wildcard,
     * then the generation label, then the plain default. For example, giratina with form "Origin"
     * gets origin_giratina. Giratina with form "altered" has no form match and no wildcard,
     * because addForms adds none, so it falls through to its generation label.
     */
    fun getTheme(speciesId: class_2960, form: String?, labels: Set<String>): class_2960 {
        val forms = THEMES[speciesId]
        val formLower = form?.lowercase()

        // Any species in the "hisui" form, in any letter case, gets the Hisui theme before the
        // table is consulted.
        if (formLower == "hisui") return theme("battle.pvw.hisui")
        // A null form skips straight to the wildcard check.
        formLower?.let { forms?.get(it) }?.let { return it }
        // Only species registered through addWildcard have a "*" entry.
        forms?.get("*")?.let { return it }

        getGenerationTheme(labels)?.let { return it }

        return theme("battle.pvw.default")
    }

    private fun MutableMap<class_2960, Map<String, class_2960>>.addForms(
        name: String, forms: Map<String, String>
    ) {
        val id = cobble(name)
        // Each form value becomes a theme identifier, for example "mega_rayquaza" becomes
        // battle.pvw.mega_rayquaza. Form keys are stored unchanged, so they must already be
        // lowercase to match.
        this[id] = forms.mapValues { theme("battle.pvw.${it.value}") }
    }

    private fun MutableMap<class_2960, Map<String, class_2960>>.addWildcard(
        name: String, key: String
    ) {
        val id = cobble(name)
        // The sole "*" entry matches any form, including a null form.
        this[id] = mapOf("*" to theme("battle.pvw.$key"))
    }
}
