/*
 * Holds the MainActivity that DownloadResultTask hands a result to.
 */
package results

import hun.domel.itext.MainActivity

class ResultSender(@JvmField val target: MainActivity)
