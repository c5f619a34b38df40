/*
 * Wraps one ModuleRegistry and loads Koin module definitions into it, passing along the
 * createdAtStart setting, timing the load when INFO logging is on, and closing the registry on
 * request.
 */
package app.di2

import app.util.lists.ListBuilders
import org.koin.core.module.Module as ModuleDefinition
import org.koin.core.logger.Level as LogLevel
import org.koin.core.time.measureDuration as measureMillis

class AppBootstrap {

    private val registry = ModuleRegistry()
    // Passed to the registry with every batch of loaded modules
    var createdAtStart = true

    fun getRegistry() = registry

    fun registerModules(modules : List<ModuleDefinition>) {
        registry.loadModules(modules, createdAtStart)
    }
    // Loading is timed and reported only when INFO logging is enabled
    fun loadModules(modules: List<ModuleDefinition>) = apply {
        if (registry.logger.isEnabled(LogLevel.INFO)) {
            val measure = measureMillis { registerModules(modules) }
            // This is the registry's total definition count after loading, which includes earlier
            // batches and not just this one.
            val count = registry.definitionRegistry.size()
            registry.logger.info("loaded $count definitions - $measure ms")
        } else {
            registerModules(modules)
        }
    }
    /**
     * A single module is wrapped into a list by ListBuilders.maybe before being loaded.
     */
    fun loadModules(modules: ModuleDefinition) = loadModules(ListBuilders.maybe(modules))
    fun close() = registry.close()

    companion object {
        // Each call returns a fresh instance with its own registry and createdAtStart set to true.
        fun create() = AppBootstrap()
    }
}
