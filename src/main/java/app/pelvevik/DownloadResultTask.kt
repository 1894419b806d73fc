package app.pelvevik

import hun.domel.itext.MainActivity
import results.ResultSender

// Delivers a download's result code to the activity
class DownloadResultTask(
    @JvmField val callback: MainActivity,
    @JvmField val requestCode: Int,
    @JvmField val resultCode: Int
) : Runnable {
    override fun run() = DownloadTask(ResultSender(callback), requestCode, resultCode).run()
}
