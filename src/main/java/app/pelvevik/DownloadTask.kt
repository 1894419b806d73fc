/*
 * Runs as a Runnable whose job depends on kind. Kind 0 sends a GET request and streams the
 * response body into beo.pdf under the context's files directory. It then posts a
 * DownloadResultTask to the UI thread, with code 0 for HTTP 200 and code 1 for any other status.
 * If an exception occurs, it posts a fresh kind 1 task instead, and that task posts code 2. Kind 2
 * passes its request code and Serializable payload to the ResultSender's target.
 */
package app.pelvevik

import hun.domel.itext.MainActivity
import results.ResultSender
import support.UpdateHandler
import java.io.File
import java.io.FileOutputStream
import java.io.Serializable
import java.net.HttpURLConnection
import java.net.URL

// kind 0 downloads the PDF, kind 1 reports a failed download, kind 2 delivers a result
class DownloadTask : Runnable {
    /**
     * Holds an UpdateHandler for kinds 0 and 1 and a ResultSender for kind 2. run casts it
     * according to kind.
     */
    @JvmField val owner: Any
    /**
     * Holds a MainActivity for kinds 0 and 1 and a Serializable for kind 2.
     */
    @JvmField val payload: Any
    @JvmField val requestCode: Int
    @JvmField val kind: Int

    constructor(owner: UpdateHandler, activity: MainActivity, requestCode: Int, kind: Int) {
        this.owner = owner
        this.payload = activity
        this.requestCode = requestCode
        this.kind = kind
    }

    constructor(owner: ResultSender, requestCode: Int, payload: Serializable) {
        this.owner = owner
        this.payload = payload
        this.requestCode = requestCode
        this.kind = 2
    }

    override fun run() {
        if (kind == 0) {
            val receiver = owner as UpdateHandler
            val context = receiver.context
            val activity = receiver.activity
            val callback = payload as MainActivity
            try {
                val url = URL("https://files.example/pdf_mahinator/beo.pdf")
                val connection = url.openConnection() as HttpURLConnection
                connection.requestMethod = "GET"
                connection.connect()

                val responseCode = connection.getResponseCode()
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    val localFile = File(context.filesDir, "beo.pdf")

                    val input = connection.getInputStream()
                    val output = FileOutputStream(localFile)

                    try {
                        val buffer = ByteArray(1024)
                        var bytesRead: Int
                        // Copies in 1024-byte chunks until read returns -1. For example, a
                        // 2500-byte body is read as 1024, 1024 and 452 bytes.
                        while ((input.read(buffer).also { bytesRead = it }) != -1) {
                            output.write(buffer, 0, bytesRead)
                        }
                    } catch (e: Exception) {
                        // A partly written file is deleted before the rethrow. The outer catch
                        // then reports the failure through a kind 1 task.
                        localFile.delete()
                        throw e
                    } finally {
                        output.close()
                        input.close()
                    }

                    activity.runOnUiThread(DownloadResultTask(callback, requestCode, 0))
                } else
                    activity.runOnUiThread(DownloadResultTask(callback, requestCode, 1))

                connection.disconnect()
            } catch (e: Exception) {
                // The failure reaches the callback in two hops: this kind 1 task runs on the UI
                // thread, and it then posts the code-2 result.
                activity.runOnUiThread(DownloadTask(receiver, callback, requestCode, 1))
            }
        } else if (kind == 1) {
            val receiver = owner as UpdateHandler
            val callback = payload as MainActivity
            receiver.activity.runOnUiThread(DownloadResultTask(callback, requestCode, 2))
        } else {
            val receiver = owner as ResultSender
            receiver.target.deliver(requestCode, payload as Serializable)
        }
    }
}
