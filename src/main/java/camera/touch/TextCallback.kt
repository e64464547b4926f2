/*
 * Declares a single-method callback that receives a piece of text.
 */
package camera.touch

interface TextCallback {

    fun onText(text: CharSequence)

}
