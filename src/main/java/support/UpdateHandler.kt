/*
 * Holds a context and an activity; MainActivity passes itself as both.
 */
package support

import android.app.Activity
import android.content.Context

class UpdateHandler(@JvmField val context: Context, @JvmField val activity: Activity)
