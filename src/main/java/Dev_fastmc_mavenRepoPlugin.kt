/*
 * Applies the Maven repository plugin by loading the Dev_fastmc_maven_repo_gradle class by name
 * and constructing it with the target project, whose init block does all configuration.
 */
import java.lang.reflect.InvocationTargetException

import org.gradle.api.Plugin
import org.gradle.api.Project

class Dev_fastmc_mavenRepoPlugin : Plugin<Project> {
    override fun apply(target: Project) {
        try {
            Class
                .forName("Dev_fastmc_maven_repo_gradle")
                .getDeclaredConstructor(Project::class.java, Project::class.java)
                .newInstance(target, target)
        } catch (e: InvocationTargetException) {
            // Rethrows the exception from inside the constructor, so Gradle reports the real
            // failure rather than the reflection wrapper.
            throw e.targetException
        }
    }
}
