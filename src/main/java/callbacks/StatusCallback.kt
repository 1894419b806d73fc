/*
 * Carries a status code and its text; MainActivity enables downloading only for code 0.
 */
package callbacks

interface StatusCallback {
    fun onStatus(code: Int, text: String)
}
