/*
 * Holds fixed, read-only lists of Pokémon names grouped by legendary set, region or special
 * category, plus a function that turns a National Pokédex number into a generation label. Every
 * name is lowercase and written joined, with no spaces or punctuation, so "Type: Null" appears as
 * "typenull". The lists share no mutable state and need no setup or call order. The generation
 * function checks contiguous inclusive ranges: 252 gives "gen3", 1025 gives "gen9", and 0,
 * negatives or 1026 give null.
 */
package io.github.lanvevan.cobblethemes

/**
 * Pokémon lists organised by groups.
 */
object PokemonGroups {

    // ── Legendary birds ──────────────────────────────────────────────────────
    val GEN1_BIRDS = listOf("articuno", "zapdos", "moltres")

    // ── Gen I legendary ──────────────────────────────────────────────────────
    val GEN1_LEGENDARY = listOf("mewtwo")
    
    // ── Weather duo / Regis ──────────────────────────────────────────────────
    val GEN3_DUO = listOf("groudon", "kyogre")
    /**
     * Holds four names, with regigigas listed beside the three golems, while regidrago and
     * regieleki are kept in GEN8_REGIS on the next line instead.
     */
    val REGI_GOLEMS = listOf("regirock", "regice", "registeel", "regigigas")
    /**
     * No name here also appears in REGI_GOLEMS, so covering every Regi needs both lists.
     */
    val GEN8_REGIS = listOf("regidrago", "regieleki")
    
    // ── Creation duo / Lake trio ─────────────────────────────────────────────
    val GEN4_DUO = listOf("dialga", "palkia")
    /**
     * The lake trio is kept apart from the creation duo GEN4_DUO above, and neither list repeats a
     * name from the other.
     */
    val GEN4_TRIO = listOf("uxie", "mesprit", "azelf")
    
    // ── Gen V ────────────────────────────────────────────────────────────────
    val GEN5_DUO = listOf("reshiram", "zekrom")
    /**
     * Gathers eleven names from several Gen V sets into one list rather than splitting them into
     * trios, and also includes enamorus.
     */
    val GEN5_LEGENDARY = listOf(
        "tornadus", "thundurus", "landorus", "cobalion", "terrakion",
        "virizion", "enamorus", "victini", "keldeo", "meloetta", "genesect"
    )
    
    // ── Box Duo ──────────────────────────────────────────────────────────────
    val GEN6_DUO = listOf("xerneas", "yveltal")
    
    // ── Gen VII ──────────────────────────────────────────────────────────────
    val GEN7_DUO = listOf("solgaleo", "lunala")
    /**
     * Tapu names drop the space, so "Tapu Koko" is stored as "tapukoko".
     */
    val TAPUS = listOf("tapukoko", "tapulele", "tapubulu", "tapufini")
    
    // ── Sword/Shield ─────────────────────────────────────────────────────────
    val GEN8_DUO = listOf("zacian", "zamazenta")
    /**
     * Holds the two horse Pokémon, kept apart from the GEN8_DUO list above.
     */
    val GEN8_HORSES = listOf("spectrier", "glastrier")
    
    // ── Scarlet/Violet ───────────────────────────────────────────────────────
    val GEN9_DUO = listOf("koraidon", "miraidon")
    /**
     * Ruin names drop their hyphens in the same way, so "Chien-Pao" is stored as "chienpao".
     */
    val TREASURE_RUINS = listOf("tinglu", "wochien", "chienpao", "chiyu")
    /**
     * Holds three names, written joined and lowercase like every other list in this object.
     */
    val LOYAL_THREE = listOf("okidogi", "fezandipiti", "munkidori")

    // ── Ultra Beasts ─────────────────────────────────────────────────────────
    val ULTRA_BEAST = listOf(
        "nihilego", "buzzwole", "pheromosa", "xurkitree", "celesteela",
        "kartana", "guzzlord", "poipole", "naganadel", "stakataka", "blacephalon"
    )

    /**
     * Paradox Pokémon, names written without hyphens or spaces.
     */
    val PARADOX = listOf(
        "greattusk", "screamtail", "brutebonnet", "fluttermane", "slitherwing",
        "sandyshocks", "roaringmoon", "walkingwake", "gougingfire", "ragingbolt",
        "irontreads", "ironbundle", "ironhands", "ironjugulis", "ironmoth",
        "ironthorns", "ironvaliant", "ironleaves", "ironboulder", "ironcrown"
    )

    // ── Cross-gen mythical/legendary group ───────────────────────────────────
    val MYTHICAL_LEGENDARY = listOf(
        "latios", "latias", "heatran", "cresselia", "typenull", "silvally",
        "cosmog", "cosmoem", "celebi", "jirachi", "phione", "manaphy",
        "darkrai", "shaymin", "diancie", "hoopa", "volcanion", "magearna",
        "marshadow", "zeraora", "meltan", "melmetal", "zarude", "motisma"
    )

    // ── Hisuian Pokémon ──────────────────────────────────────────────────────
    val HISUI = listOf(
        "wyrdeer", "kleavor", "ursaluna", "basculegion", "sneasler", "overqwill"
    )

    /** Returns the generation label (gen1 … gen9) for a National Pokédex number, or null if out of range. */
    fun getGenerationLabel(nationalPokedexNumber: Int): String? = when (nationalPokedexNumber) {
        in 1..151   -> "gen1"
        in 152..251 -> "gen2"
        in 252..386 -> "gen3"
        in 387..493 -> "gen4"
        in 494..649 -> "gen5"
        in 650..721 -> "gen6"
        in 722..809 -> "gen7"
        in 810..905 -> "gen8"
        in 906..1025 -> "gen9"
        else         -> null
    }
}
