import java.io.File

import gradle.kotlin.dsl.accessors._b7719bb009bf77985775c5b9fa4e40d9.publish
import org.gradle.api.Task
import org.gradle.api.internal.project.ProjectInternal
import org.gradle.api.publish.PublishingExtension
import org.gradle.api.publish.maven.MavenPublication
import org.gradle.testfixtures.ProjectBuilder

/** Does Gradle's part for `./example DIR GROUP VERSION`: applies the plugin to a project in DIR and publishes it. */
fun main(args: Array<String>) {
    val dir = File(args[0])
    val project = ProjectBuilder.builder().withProjectDir(dir).withName(dir.name).build()
    project.pluginManager.apply("dev.fastmc.maven-repo")
    project.group = args[1]
    project.version = args[2]
    project.extensions.getByType(PublishingExtension::class.java).publications.create("maven", MavenPublication::class.java)
    (project as ProjectInternal).evaluate()
    execute(project.tasks.publish.get())
}

fun execute(task: Task) {
    task.taskDependencies.getDependencies(task).forEach(::execute)
    println(task.path)
    task.actions.forEach { it.execute(task) }
}
