package ui

import android.os.Bundle
import androidx.activity.n_2
import support.Lifecycle

open class BaseActivity : n_2() {
    @JvmField val f_3 = Lifecycle()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built now, so that its link to back gestures runs once created
        onBackPressedDispatcher
        f_3.b()
    }
}
