/*
 * Sends an HTTP HEAD request and stores the server's last-modified time as formatted text. It then
 * posts both holders, together with the callback, to the UI thread.
 */
package app.pelvevik

import callbacks.StatusCallback
import runtime.IntHolder
import runtime.ValueHolder
import support.UiRunnable
import support.UpdateHandler
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LastModifiedCheckTask(
    @JvmField val textHolder: ValueHolder,
    @JvmField val resultHolder: IntHolder,
    @JvmField val handler: UpdateHandler,
    @JvmField val callback: StatusCallback
) : Runnable {

    override fun run() {
        // The code is 0 only when a timestamp was formatted, and 1 in every other case.
        var code = 1
        try {
            val url = URL("https://files.example/pdf_mahinator/beo.pdf")
            val connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "HEAD"
            connection.connect()

            val lastModifiedMillis = connection.getLastModified()
            connection.disconnect()

            // getLastModified returns 0 when the header is absent, which leads to the "*" branch.
            if (lastModifiedMillis > 0) {
                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                textHolder.value = dateFormat.format(Date(lastModifiedMillis))
                code = 0
            } else {
                textHolder.value = "*"
                code = 1
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A null exception message is rendered as "null" by the string template.
            textHolder.value = "* ${e.message}"
            code = 1
        }
        resultHolder.value = code
        // Both holders are written before this post, so the UiRunnable sees their final values.
        handler.activity.runOnUiThread(UiRunnable(callback, resultHolder, textHolder))
    }
}
