package gradle.kotlin.dsl.accessors._b7719bb009bf77985775c5b9fa4e40d9

import org.gradle.api.DefaultTask
import org.gradle.api.tasks.TaskContainer
import org.gradle.api.tasks.TaskProvider
import org.gradle.kotlin.dsl.named

/**
 * The `publishToMavenLocal` task.
 */
@get:org.gradle.api.Generated
@Suppress("unused", "WRONG_ANNOTATION_TARGET_WITH_USE_SITE_TARGET")
val TaskContainer.`publishToMavenLocal`: TaskProvider<DefaultTask>
    get() = named<DefaultTask>("publishToMavenLocal")
