package app.di2

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.logger.Level
import org.koin.core.module.Module
import org.koin.core.registry.InstanceRegistry

/**
 * The dependency container the app's modules are loaded into (a Koin container), with its
 * logger and the registry of the definitions it holds.
 */
@OptIn(KoinInternalApi::class)
class ModuleRegistry {

    val koin = Koin()

    val logger = RegistryLogger()

    /**
     * The definitions loaded so far.
     */
    val definitionRegistry: InstanceRegistry
        get() = koin.instanceRegistry

    /**
     * Loads the modules; with createdAtStart their eager definitions are created at once.
     */
    fun loadModules(modules: List<Module>, createdAtStart: Boolean) {
        koin.loadModules(modules, allowOverride = true, createEagerInstances = createdAtStart)
    }

    fun close() {
        koin.close()
    }

    /**
     * The container's logger, by level.
     */
    inner class RegistryLogger {
        fun isEnabled(level: Level): Boolean = koin.logger.isAt(level)

        fun info(message: String) {
            koin.logger.info(message)
        }
    }
}
