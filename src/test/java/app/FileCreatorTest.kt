/*
 * Checks FileCreator: it saves a response body under a cleaned name in the files folder, returns
 * null on a bad name or a broken stream, and opens files through a viewer or returns a message.
 */
package app

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.asResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import util.file.FileCreator
import java.io.File
import java.io.IOException
import java.io.InputStream
import okio.buffer
import okio.source

@RunWith(RobolectricTestRunner::class)
class FileCreatorTest {
    private val activity: Activity = startApp()
    private fun fileUri(name: String) = Uri.parse("content://pe.cubicol.android.sdlasflores.fileprovider/files/$name")

    private fun save(body: ResponseBody, name: String, length: String) = runBlocking {
        FileCreator.createFileFromResponse(this, body, activity, name, length)
    }
    private fun save(bytes: ByteArray, name: String, length: String) = save(bytes.toResponseBody(), name, length)

    @Test
    fun savesBodyUnderCleanedNameInsideFilesFolder() {
        val big = ByteArray(10000) { it.toByte() }
        // Worked example: '(a)$b%c@d#e;f:g.bin' loses the brackets and the $, %, @, # and ;
        // characters, and its ':' becomes '-', giving 'abcdef-g.bin'; a declared length of -1 is
        // still accepted.
        val file = save(big, "(a)\$b%c@d#e;f:g.bin", "-1")!!
        assertEquals(File(activity.filesDir, "abcdef-g.bin"), file)
        assertArrayEquals(big, file.readBytes())
        assertArrayEquals("hola".toByteArray(), save("hola".toByteArray(), "nota.txt", "4")!!.readBytes())

        // A name that reaches outside the folder yields null and writes nothing beside the folder.
        assertNull(save("x".toByteArray(), "../fuera.txt", "1"))
        assertFalse(File(activity.filesDir.parentFile, "fuera.txt").exists())
    }

    @Test
    fun savesLargeDeclaredBodyAndFailsOnBrokenCopy() {
        // A declared length far above the real five-byte body still saves the body.
        assertArrayEquals("video".toByteArray(), save("video".toByteArray(), "video.mp4", Int.MAX_VALUE.toString())!!.readBytes())

        val dropped = object : InputStream() {
            var sent = 0
            // Sends three bytes and then throws, which breaks the copy partway; the save must then
            // return null.
            override fun read() = if (sent++ < 3) 'a'.code else throw IOException("connection reset")
        }
        assertNull(save(dropped.source().buffer().asResponseBody(null, 100), "cortado.txt", "100"))
    }

    @Test
    fun openFileHandsTheFileToAViewerOrGivesMessageOrImageView() {
        // With no activity for PDFs, the call returns a message and starts nothing.
        assertEquals("No hay una aplicación para abrir este archivo", FileCreator.openFile(activity, activity, "application/pdf", "nota.pdf"))
        assertNull(shadowOf(activity).nextStartedActivity)

        assertEquals("", FileCreator.openFile(activity, activity, "image/png", "foto.png"))
        var started = shadowOf(activity).nextStartedActivity
        assertEquals(fileUri("foto.png"), started.data)
        assertEquals("image/*", started.type)

        val viewer = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "visor"; name = "Visor" } }
        // Registering a PDF viewer makes the same call succeed and pass the exact type.
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW).setType("application/pdf"), viewer)
        assertEquals("", FileCreator.openFile(activity, activity, "application/pdf", "nota.pdf"))
        started = shadowOf(activity).nextStartedActivity
        assertEquals(fileUri("nota.pdf"), started.data)
        assertEquals("application/pdf", started.type)
    }
}
