/*
 * Drives MainActivity under Robolectric against files under target/www, checking the status text,
 * the button state, the fully-drawn report, the saved download, back handling and model reuse. The
 * background threads post their results to the main looper, so awaitStatus idles it until the text
 * changes. The tests share the same served file, so each one writes or deletes it before starting.
 */
package hun.domel.itext

import android.os.Looper
import android.window.WindowOnBackInvokedDispatcher
import androidx.activity.m_2
import androidx.lifecycle.J_2
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * setup() runs create, start and resume, so onCreate has already launched the background check
 * when this returns.
 */
fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

// Idles the main looper until the status text is no longer `old`
fun awaitStatus(activity: MainActivity, old: String = ""): String {
    // After 10 seconds it gives up and returns the unchanged text, so a timeout shows up as an
    // assertion mismatch.
    val end = System.currentTimeMillis() + 10000
    while (activity.status.text.toString() == old && System.currentTimeMillis() < end) {
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }
    return activity.status.text.toString()
}

// Needs the stand-in server: run through stubs/server
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Relative to the working directory and shared by the tests, so each one writes or deletes it
     * first.
     */
    private val served = File("target/www/pdf_mahinator/beo.pdf")

    @Test
    fun showsDateAndDownloads() {
        val bytes = "%PDF-1.4 beo".toByteArray()
        served.parentFile.mkdirs()
        served.writeBytes(bytes)
        served.setLastModified(1700000000000)
        val activity = start()
        // The status must equal the file's modification time formatted with this pattern in the
        // default locale and zone.
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(1700000000000))
        assertEquals(date, awaitStatus(activity))
        assertTrue(activity.download.isEnabled)
        // onStatus calls fullyDrawnReporter.c(), and the test expects that to have reported the
        // activity as fully drawn.
        assertTrue(shadowOf(activity).reportFullyDrawn)

        activity.download.performClick()
        assertEquals("beo.pdf downloaded", awaitStatus(activity, date))
        val saved = File(activity.filesDir, "beo.pdf")
        assertArrayEquals(bytes, saved.readBytes())

        // Putting a directory where the saved file goes makes the next write fail, so the second
        // download must report failure.
        saved.delete()
        saved.mkdir()
        activity.download.performClick()
        assertEquals("Download failed", awaitStatus(activity, "beo.pdf downloaded"))
    }

    @Test
    fun missingFileIsRefused() {
        served.delete()
        val activity = start()
        assertEquals("*", awaitStatus(activity))
        assertFalse(activity.download.isEnabled)

        // performClick calls the listener even on a disabled button, so the download still runs
        // and must report refusal.
        activity.download.performClick()
        assertEquals("The server refused beo.pdf", awaitStatus(activity, "*"))
    }

    @Test
    fun backPressAndGestureFinish() {
        val pressed = start()
        // onBackPressed goes through the dispatcher's a(), which must end in handling that
        // finishes the activity.
        pressed.onBackPressed()
        assertTrue(pressed.isFinishing)

        // With both flags on, the new activity's window sends gestures to registered callbacks, so
        // invoking the top callback must finish it.
        RuntimeEnvironment.getApplication().applicationInfo.setEnableOnBackInvokedCallback(true)
        ReflectionHelpers.setStaticField(WindowOnBackInvokedDispatcher::class.java, "ENABLE_PREDICTIVE_BACK", true)
        val swiped = start()
        swiped.window.decorView.viewRootImpl.onBackInvokedDispatcher.topCallback.onBackInvoked()
        assertTrue(swiped.isFinishing)
    }

    @Test
    fun keepsOneSavedStateModel() {
        val activity = start()
        // Two separate lookups with key 3 must return the same J_2, not a new object each time.
        val model = m_2(activity, 3).a()
        assertTrue(model is J_2)
        assertSame(model, m_2(activity, 3).a())
    }
}
