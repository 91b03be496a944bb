/*
 * Unlike Fabric Loader, which gathers the fabric.mod.json of every mod found, this reads a single
 * fabric.mod.json resource from the classpath and calls the game's Main directly.
 */
package net.fabricmc.loader.impl.launch.knot

import com.google.gson.JsonParser
import net.fabricmc.api.ClientModInitializer
import org.objectweb.asm.ClassReader
import org.objectweb.asm.tree.ClassNode
import org.spongepowered.asm.launch.MixinBootstrap
import org.spongepowered.asm.launch.platform.container.*
import org.spongepowered.asm.logging.*
import org.spongepowered.asm.mixin.*
import org.spongepowered.asm.mixin.transformer.*
import org.spongepowered.asm.service.*
import org.spongepowered.asm.util.ReEntranceLock
import java.io.InputStream
import java.net.URL

/**
 * Stand-in for Fabric Loader on the client: reads the mod's fabric.mod.json, has Mixin weave its mixins into the
 * game's and the mod's classes as they load, calls the client entrypoints, then starts the stand-in game.
 */
object KnotClient {
    private val GAME_PACKAGES =
        listOf("net.minecraft.", "net.fabricmc.fabric.", "com.mojang.", "com.cobblemon.", "io.github.lanvevan.")

    internal var transformerFactory: IMixinTransformerFactory? = null

    @JvmStatic
    fun main(args: Array<String>) {
        val mod = JsonParser().parse(resource("fabric.mod.json").reader()).asJsonObject
        MixinBootstrap.init()
        // Only string entries are read; Fabric also accepts mixin entries as objects with a config
        // and an environment.
        mod.getAsJsonArray("mixins").forEach { Mixins.addConfiguration(it.asString) }
        MixinEnvironment::class.java.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase::class.java)
            .apply { isAccessible = true }
            .invoke(null, MixinEnvironment.Phase.DEFAULT)
        val loader = KnotClassLoader(transformerFactory!!.createTransformer())

        // Each entrypoint must be an object with a value; Fabric also accepts a plain class-name
        // string, which asJsonObject rejects here.
        mod.getAsJsonObject("entrypoints").getAsJsonArray("client").forEach { entrypoint ->
            val type = Class.forName(entrypoint.asJsonObject["value"].asString, true, loader)
            val instance = type.fields.firstOrNull { it.name == "INSTANCE" }?.get(null)
                ?: type.getDeclaredConstructor().newInstance()
            (instance as ClientModInitializer).onInitializeClient()
        }
        loader.loadClass("net.minecraft.client.main.Main").getMethod("main", Array<String>::class.java)
            .invoke(null, args)
    }

    internal fun resource(path: String): InputStream =
        javaClass.classLoader.getResourceAsStream(path) ?: throw ClassNotFoundException(path)

    internal fun classBytes(name: String): ByteArray = resource(name.replace('.', '/') + ".class").readBytes()

    /**
     * Loads the classes of the game, its libraries and the mod as Mixin transforms them;
     * all else comes from the classpath as it is.
     */
    private class KnotClassLoader(private val transformer: IMixinTransformer) :
        ClassLoader(KnotClient::class.java.classLoader) {
        override fun loadClass(name: String, resolve: Boolean): Class<*> = synchronized(getClassLoadingLock(name)) {
            if (GAME_PACKAGES.none { name.startsWith(it) }) return super.loadClass(name, resolve)
            findLoadedClass(name) ?: transformer.transformClassBytes(name, name, classBytes(name))
                .let { defineClass(name, it, 0, it.size) }
        }
    }
}

/**
 * Mixin's service on the client side: classes and resources come from the classpath.
 */
class MixinServiceKnot : IMixinService, IClassProvider, IClassBytecodeProvider {
    private val lock = ReEntranceLock(1)

    override fun getName() = "Knot"
    override fun isValid() = true
    override fun prepare() {}
    override fun getInitialPhase() = MixinEnvironment.Phase.PREINIT
    override fun offer(internal: IMixinInternal) {
        if (internal is IMixinTransformerFactory) KnotClient.transformerFactory = internal
    }
    override fun init() {}
    override fun beginPhase() {}
    override fun checkEnv(bootSource: Any) {}
    override fun getReEntranceLock() = lock
    override fun getClassProvider() = this
    override fun getBytecodeProvider() = this
    override fun getTransformerProvider(): ITransformerProvider? = null
    override fun getClassTracker(): IClassTracker? = null
    override fun getAuditTrail(): IMixinAuditTrail? = null
    override fun getPlatformAgents() = emptyList<String>()
    override fun getPrimaryContainer() = ContainerHandleVirtual(name)
    override fun getMixinContainers() = emptyList<IContainerHandle>()
    override fun getResourceAsStream(name: String): InputStream? = javaClass.classLoader.getResourceAsStream(name)
    override fun getSideName() = "CLIENT"
    override fun getMinCompatibilityLevel(): MixinEnvironment.CompatibilityLevel? = null
    override fun getMaxCompatibilityLevel(): MixinEnvironment.CompatibilityLevel? = null
    override fun getLogger(name: String): ILogger = LoggerAdapterDefault(name)

    @Suppress("OVERRIDE_DEPRECATION")
    override fun getClassPath() = emptyArray<URL>()
    override fun findClass(name: String) = findClass(name, true)
    /**
     * Classes are found through the classpath's own loader, not the transforming KnotClassLoader
     * that Fabric's Knot service uses.
     */
    override fun findClass(name: String, initialize: Boolean): Class<*> =
        Class.forName(name, initialize, javaClass.classLoader)
    override fun findAgentClass(name: String, initialize: Boolean) = findClass(name, initialize)

    override fun getClassNode(name: String) = getClassNode(name, true)
    override fun getClassNode(name: String, runTransformers: Boolean) = getClassNode(name, runTransformers, 0)
    override fun getClassNode(name: String, runTransformers: Boolean, readerFlags: Int) =
        ClassNode().also { ClassReader(KnotClient.classBytes(name)).accept(it, readerFlags) }
}

/**
 * Mixin's global properties, kept in memory.
 */
class GlobalPropertyServiceKnot : IGlobalPropertyService {
    private data class Key(val name: String) : IPropertyKey

    private val properties = HashMap<IPropertyKey, Any?>()

    override fun resolveKey(name: String): IPropertyKey = Key(name)
    override fun <T> getProperty(key: IPropertyKey): T? = getProperty(key, null)
    override fun setProperty(key: IPropertyKey, value: Any?) {
        properties[key] = value
    }
    @Suppress("UNCHECKED_CAST")
    override fun <T> getProperty(key: IPropertyKey, defaultValue: T?): T? = (properties[key] ?: defaultValue) as T?
    override fun getPropertyString(key: IPropertyKey, defaultValue: String?): String? =
        properties[key]?.toString() ?: defaultValue
}
