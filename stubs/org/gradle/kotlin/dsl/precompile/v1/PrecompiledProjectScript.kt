// Stand-in for Gradle's Kotlin DSL base class of precompiled project scripts; no registry serves it.
package org.gradle.kotlin.dsl.precompile.v1

import org.gradle.api.Project
import org.gradle.plugin.use.PluginDependenciesSpec

/**
 * In this stub each id call returns null, unlike Gradle, which returns a spec whose version and
 * apply calls do nothing, so chaining them fails here.
 */
open class PrecompiledProjectScript(target: Project) : Project by target {
    /** Applies each plugin that [block] names by its id to the project at once. */
    fun plugins(block: PluginDependenciesSpec.() -> Unit) =
        PluginDependenciesSpec { pluginManager.apply(it); null }.block()
}
