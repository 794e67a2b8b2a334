/*
 * Saves a downloaded response body into the app's internal files directory and later opens such a
 * file in another app. createFileFromResponse cleans the name, copies the stream on the IO
 * dispatcher and returns the file or null. openFile rebuilds the path from getDocsFolderPath plus
 * a name and launches an ACTION_VIEW intent with a FileProvider URI, so it must be given the
 * cleaned name.
 */
package util.file

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import okhttp3.ResponseBody
import pe.cubicol.android.sdlasflores.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object FileCreator {

    suspend fun createFileFromResponse(
        scope: CoroutineScope,
        responseBody: ResponseBody,
        activity: Activity,
        fileName: String,
        contentLengthStr: String
    ): File? {

        // This is written inside the async block and read after await; it stays null if the name
        // resolves outside the folder or the copy fails.
        var file: File? = null

        // The name cleaning drops ( ) $ % @ # ; and turns : into -, so "a:b(1).pdf" becomes
        // "a-b1.pdf".
        val job = scope.async(Dispatchers.IO) {

            //buscar un nombre

            val newNameFile = fileName.replace("(","").
            replace(")","").
            replace("$","").
            replace("%","").
            replace("@","").
            replace("#","").
            replace(";","").
            replace(":","-")

            //buscar la carpeta

            val idPathDocs = File(activity.filesDir.absolutePath)


            //crear carpeta
            if (!idPathDocs.exists())
                idPathDocs.mkdir()

            //crear el archivo
            val targetFile = File(idPathDocs.absolutePath,newNameFile)
            // The trailing separator stops a sibling such as files2 from passing the prefix test,
            // and a name like "../x" resolves outside filesDir and ends the block with file still
            // null.
            val basePath = idPathDocs.canonicalPath + File.separator
            if (!targetFile.canonicalPath.startsWith(basePath))
                return@async
            file = targetFile

            var input: InputStream? = null
            var output: OutputStream? = null
            try {
                // "-1" gives a 4096-byte buffer; any other value is clamped to 1..4096, so "100"
                // gives 100 bytes and "100000" gives 4096. A non-numeric string throws
                // NumberFormatException, which this catch does not handle and which surfaces from
                // await.
                val bufferData = if(contentLengthStr.equals("-1",true)) ByteArray(4096) else  ByteArray(Integer.parseInt(contentLengthStr).coerceIn(1, 4096))


                responseBody.contentLength()

                input = responseBody.byteStream()
                output = FileOutputStream(file)
                // read returns how many bytes it filled, or -1 at end of stream, and only that
                // many bytes are written.
                while (true) {
                    val byte = input.read(bufferData)
                    if (byte == -1) break
                    output.write(bufferData, 0, byte)
                }
                output.flush()
            } catch (e: IOException) {
                // a failed copy hands back no file
                file = null
            } finally {
                input?.close()
                output?.close()
            }
        }
        job.await()

        return file
    }

    /**
     * Returns an empty string unless no app handles the MIME type and it is not an image; in that
     * case it returns the noVisorToFile text.
     */
    fun openFile(activity: Activity, context:Context, typeFileStr:String, nameDownloadFile:String):String{

        val sdkVersion: Int = Build.VERSION.SDK_INT
        var messageError = ""

        val packageManager: PackageManager = activity.packageManager
        val filePath =
            getDocsFolderPath(activity) + "/" + nameDownloadFile

        val getAppFromFile: Intent = Intent(Intent.ACTION_VIEW)
        getAppFromFile.type = typeFileStr

        // The query uses the MIME type only, with no data URI, to check whether any installed
        // activity can view this kind of file.
        val arrayPackageList =
            packageManager.queryIntentActivities(getAppFromFile, PackageManager.MATCH_DEFAULT_ONLY)

        if (arrayPackageList.isNotEmpty()) {
            println("### LA LISTA DE PACKAGE es valida :" + arrayPackageList)

            val openFile = Intent()
            openFile.action = Intent.ACTION_VIEW

            if (sdkVersion >= Build.VERSION_CODES.N) {
                var contentUri = Uri.parse(filePath)
                val file = File(contentUri.path)

                // If getUriForFile throws, contentUri keeps the plain parsed path and the intent
                // is still started with it.
                try {
                    contentUri = FileProvider.getUriForFile(
                        activity,
                        "pe.cubicol.android.sdlasflores.fileprovider",
                        file
                    )
                    println("### EL URI ES : " + contentUri.path)
                } catch (e: Exception) {
                    println("### ERROR, EL ERROR ES : " + e.message)
                }

                openFile.setDataAndType(contentUri, typeFileStr)
                openFile.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            } else {
                println("## metodo tradicional")

                val fileUri = Uri.parse(filePath)
                val file = File(fileUri.path)

                openFile.setDataAndType(
                    FileProvider.getUriForFile(
                        context,
                        "pe.cubicol.android.sdlasflores.fileprovider",
                        file
                    ), typeFileStr
                )
            }
            // This flag lets the receiving app read the content URI without needing its own
            // storage permission.
            openFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(openFile)
        } else {
            println("### LA LISTA DE PACKAGE es vacia")

            val typeImage = when (typeFileStr) {
                "image/jpeg" -> "image/*"
                "image/jpg" -> "image/*"
                "image/png" -> "image/*"
                "image/*" -> "image/*"
                else -> ""
            }

            if (typeImage.equals("image/*", ignoreCase = true)) {
                println("#### ES UNA IMAGEN")

                // Below N this branch starts nothing and returns the empty message.
                if (sdkVersion >= Build.VERSION_CODES.N) {
                    var contentUri = Uri.parse(filePath)
                    val file = File(contentUri.path)

                    try {
                        contentUri = FileProvider.getUriForFile(context,
                            "pe.cubicol.android.sdlasflores.fileprovider", file)
                    } catch (e: Exception) {
                        println("### ERROR, EL ERROR ES : " + e.message)
                    }

                    val viewImage = Intent()
                    viewImage.action = Intent.ACTION_VIEW
                    viewImage.setDataAndType(contentUri, "image/*")
                    viewImage.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    activity.startActivity(viewImage)
                }
            } else {
                println("#### ELSE , NO ES UNA IMAGEN")
                messageError = activity.getString(R.string.noVisorToFile)
            }
        }

        return messageError
    }

    /**
     * This is the same directory createFileFromResponse writes to, and mkdir creates it if it is
     * absent.
     */
    fun getDocsFolderPath(activity: Activity): String {
        var idPathDocs : File = File(activity.filesDir.absolutePath)
        if (!idPathDocs.exists())
            idPathDocs.mkdir()
        return idPathDocs.absolutePath
    }
}
