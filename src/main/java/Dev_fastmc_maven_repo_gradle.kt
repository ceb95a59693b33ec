/*
 * Configures publishing while the constructor runs. It applies maven-publish, adds a file-based
 * Maven repository named temp, and on CI records the project's coordinates once evaluation ends.
 * The same Project is passed as target and implicit receiver.
 */
import java.io.File

import kotlin.script.experimental.jvm.runCompiledScript
import kotlin.script.extensions.SamWithReceiverAnnotations

import org.gradle.api.Project
import org.gradle.api.publish.PublishingExtension
import org.gradle.kotlin.dsl.GradleDsl
import org.gradle.kotlin.dsl.configure
import org.gradle.kotlin.dsl.precompile.v1.PrecompiledProjectScript

/**
 * The `Dev_fastmc_maven_repo.gradle` plugin implementation.
 */
@SamWithReceiverAnnotations
@GradleDsl
open class Dev_fastmc_maven_repo_gradle internal constructor(
    target: Project,
    val implicitReceiver: Project
) : PrecompiledProjectScript(target) {

    init {
        // Must run before configure, because PublishingExtension exists only after maven-publish
        // is applied.
        plugins {
            id("org.gradle.maven-publish")
        }
        implicitReceiver.configure<PublishingExtension> {
            repositories {
                maven {
                    name = "temp"
                    // The mvn_temp environment variable overrides the path; otherwise it is
                    // build/tmp/mvn_temp under the build directory.
                    val tempMavenPath = System.getenv("mvn_temp") ?: "${project.buildDir}/tmp/mvn_temp"
                    setUrl(File(tempMavenPath).toURI())
                }
            }
        }
        // Deferred so the group, name and version set later in the build script are the values
        // written.
        implicitReceiver.afterEvaluate {
            if (System.getenv("CI") == "true") {
                val outputDir = File(rootProject.projectDir, "build/tmp/maven-repo").apply { mkdirs() }
                val versionInfoFile = File(outputDir, "version_info.txt").apply {
                    if (!exists()) createNewFile()
                }
                // Overwrites the shared root-level file, so the last project evaluated wins.
                versionInfoFile.writeText("$group:$name:$version")
            }
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) = runCompiledScript(Dev_fastmc_maven_repo_gradle::class.java, *args)
    }
}
