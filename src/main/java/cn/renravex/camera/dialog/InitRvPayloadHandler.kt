/*
 * Dispatches partial row updates: a checked payload rebinds the checkbox, an edited-location
 * payload rebinds the location text, and any other Int is ignored.
 */
package cn.renravex.camera.dialog

import com.drake.brv.BindingAdapter

internal class InitRvPayloadHandler(
    private val checkedPayload: Int,
    private val dialog: CameraLocationDialog,
    private val locationEditedPayload: Int,
) : (BindingAdapter.BindingViewHolder, Any) -> Unit {
    override fun invoke(context: BindingAdapter.BindingViewHolder, payload: Any) {
        // Payloads must be Int, or the cast throws.
        when (payload as Int) {
            checkedPayload -> {
                dialog.bindChecked(context)
            }
            locationEditedPayload -> {
                dialog.bindLocation(context)
            }
        }
    }
}
