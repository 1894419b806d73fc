/*
 * Builds a status text and a disabled Download button, then starts a background check whose answer
 * comes back through onStatus. One UpdateHandler is shared by the check and by every download
 * thread a click starts. onStatus shows the text, enables the button only for code 0 and calls the
 * fully-drawn reporter, while deliver turns a download result into a message.
 */
package hun.domel.itext

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.pelvevik.DownloadTask
import app.pelvevik.LastModifiedCheckTask
import callbacks.StatusCallback
import runtime.IntHolder
import runtime.ValueHolder
import support.UpdateHandler
import ui.BaseActivity
import java.io.Serializable

// Shows when beo.pdf last changed on the server, and downloads it
class MainActivity : BaseActivity(), StatusCallback {
    lateinit var status: TextView
    lateinit var download: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val handler = UpdateHandler(this, this)
        status = TextView(this)
        download = Button(this)
        download.text = "Download"
        download.isEnabled = false
        download.setOnClickListener { Thread(DownloadTask(handler, this, 0, 0)).start() }
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        layout.addView(status)
        layout.addView(download)
        setContentView(layout)
        Thread(LastModifiedCheckTask(ValueHolder(), IntHolder(), handler, this)).start()
    }

    override fun onStatus(code: Int, text: String) {
        status.text = text
        download.isEnabled = code == 0
        fullyDrawnReporter.c()
    }

    fun deliver(requestCode: Int, result: Serializable) {
        // The when compares by equals, so only a boxed Int 0 or 1 gets its own message; a String
        // "0" or a Long 0 falls to the failure text.
        status.text = when (result) {
            0 -> "beo.pdf downloaded"
            1 -> "The server refused beo.pdf"
            else -> "Download failed"
        }
    }
}
