/*
 * Runs the example script as a child process against a fresh temporary project, then checks where
 * the published POM lands and when version_info.txt is written.
 */
import java.io.File
import java.nio.file.Files

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ExampleTest {
    private val dir = Files.createTempDirectory("project").toFile()
    /**
     * POM path under a repository root for group g and version 1.0, with the folder's name as the
     * artifact: folder project42 gives g/project42/1.0/project42-1.0.pom.
     */
    private val pom = "g/${dir.name}/1.0/${dir.name}-1.0.pom"
    private val versionInfo = File(dir, "build/tmp/maven-repo/version_info.txt")

    private fun example(vararg env: Pair<String, String>, sub: String? = null) {
        val process = ProcessBuilder(listOfNotNull("./example", dir.path, "g", "1.0", sub)).inheritIO()
        // CI and mvn_temp are removed from the inherited environment, so only the pairs each test
        // passes can set them.
        process.environment().run { remove("CI"); remove("mvn_temp"); putAll(env) }
        assertEquals(0, process.start().waitFor())
    }

    @Test
    fun publishesToDefaultFolder() {
        example()
        assertTrue(File(dir, "build/tmp/mvn_temp/$pom").isFile)
    }

    @Test
    fun publishesToMvnTemp() {
        val mvnTemp = Files.createTempDirectory("mvn_temp").toFile()
        example("mvn_temp" to mvnTemp.path)
        assertTrue(File(mvnTemp, pom).isFile)
    }

    @Test
    fun writesVersionInfoOnlyOnCi() {
        example("CI" to "yes")
        assertFalse(versionInfo.exists())
        example("CI" to "true")
        assertEquals("g:${dir.name}:1.0", versionInfo.readText())
        example("CI" to "true", sub = "sub")
        assertEquals("g:sub:1.0", versionInfo.readText())
    }
}
