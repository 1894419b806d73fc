package hun.domel.itext

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Starts the app and prints what it shows: stubs/server mvn -B test -Dtest=Start
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun run() {
        val activity = start()
        val date = awaitStatus(activity)
        println(date)
        activity.download.performClick()
        println(awaitStatus(activity, date))
    }
}
