package io.github.lanvevan.cobblethemes

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Logger of the mod.
 */
object Theme {
    /**
     * One logger under the name "cobblethemes", shared across the mod.
     */
    val logger: Logger = LoggerFactory.getLogger("cobblethemes")
}
