/*
 * Lets a no-argument lambda serve as a UnitCallback, running it on each call.
 */
package cn.renravex.camera.dialog

import listener.UnitCallback

class UnitCallbackAdapter(private val action: () -> Unit) : UnitCallback {

    override fun call() {
        action()
    }
}
