/*
 * Builds a temporary Gradle project in the given folder, applies the maven-repo plugin to it, and
 * runs its publish task and every task it depends on in this process, printing each task path
 * before that task's actions run.
 */
import java.io.File

import gradle.kotlin.dsl.accessors._b7719bb009bf77985775c5b9fa4e40d9.publish
import org.gradle.api.Task
import org.gradle.api.internal.project.ProjectInternal
import org.gradle.api.publish.PublishingExtension
import org.gradle.api.publish.maven.MavenPublication
import org.gradle.testfixtures.ProjectBuilder

/** Does Gradle's part for `./example DIR GROUP VERSION [SUB]`: publishes a project in DIR, or its subproject SUB. */
fun main(args: Array<String>) {
    val dir = File(args[0])
    val root = ProjectBuilder.builder().withProjectDir(dir).withName(dir.name).build()
    // A fourth argument makes the published project a child of the root with that name; without
    // one the root itself is published.
    val project = args.getOrNull(3)?.let { ProjectBuilder.builder().withParent(root).withName(it).build() } ?: root
    project.pluginManager.apply("dev.fastmc.maven-repo")
    project.group = args[1]
    project.version = args[2]
    project.extensions.getByType(PublishingExtension::class.java).publications.create("maven", MavenPublication::class.java)
    (project as ProjectInternal).evaluate()
    execute(project.tasks.publish.get())
}

fun execute(task: Task) {
    // Dependencies run depth-first, each before the task that needs it.
    task.taskDependencies.getDependencies(task).forEach(::execute)
    println(task.path)
    task.actions.forEach { it.execute(task) }
}
