/*
 * Provides View extensions for hit testing and for finding a view's box on screen after scaleX and
 * scaleY, treating scaling as growing the view equally on both sides. The diff functions give the
 * extra size that scaling adds. The scaled getters and setters shift x and y by half that diff,
 * and clampScaledPosition uses the same diffs to keep a scaled view inside a clip rectangle.
 */
package cn.renravex.camera.util

import android.graphics.PointF
import android.graphics.RectF
import android.view.View

/**
 * 如果参数 x y 的坐标位于视图上，则为`true`。
 */
fun View.containsPoint(x: Float, y: Float): Boolean {
    // The horizontal test uses x, which includes translationX, while the vertical test uses top
    // and height; points on an edge count as inside.
    return x >= this.x && x <= this.x + this.width && y >= top && y <= top + height
}

/**
 * 返回视图的缩放高度（因为视图，高度不是缩放高度）。
 */
fun View.getScaledHeight(): Float {
    return this.height * this.scaleY
}

/**
 * 返回视图的缩放宽度（因为视图，宽度不是缩放宽度）。
 */
fun View.getScaledWidth(): Float {
    return this.width * this.scaleX
}

/**
 * 返回视图的缩放X。
 */
fun View.getScaledX(): Float {
    // With width 100, x 200 and scaleX 1.5, the scaled left edge is 200 - 25 = 175.
    return this.x - getScaledXDiff() / 2
}

/**
 * 返回视图的缩放 X 差异。
 */
fun View.getScaledXDiff(): Float {
    // Width 100 gives 50 at scaleX 1.5 and -50 at scaleX 0.5.
    return (this.width * (this.scaleX - 1))
}

/**
 * 返回视图的缩放Y。
 */
fun View.getScaledY(): Float {
    return this.y - getScaledYDiff() / 2
}

/**
 * 返回视图的缩放 Y 差值。
 */
fun View.getScaledYDiff(): Float {
    return (this.height * (this.scaleY - 1))
}

/**
 * 如果该值不是负数，则以该值执行给定代码。
 */
inline fun Float.ifNotNegative(block: (Float) -> Unit) {
    // Zero counts as not negative, so the block still runs.
    if (this >= 0f) {
        block(this)
    }
}

/**
 * 将视图的缩放X设置为`scaledX`。
 */
fun View.setScaledX(scaledX: Float) {
    // This reverses getScaledX: setting 175 on the same view brings x back to 200.
    this.x = scaledX + getScaledXDiff() / 2
}

/**
 * 将视图的缩放 Y 设置为`scaledY`。
 */
fun View.setScaledY(scaledY: Float) {
    this.y = scaledY + getScaledYDiff() / 2
}

/**
 * 返回给定`x`和`y`的剪辑缩放坐标。
 * [getScaledX] [getScaledXDiff] [getScaledY] [getScaledYDiff]
 *
 * @param x 缩放的X
 * @param y 缩放的Y
 * @param clipRect 剪贴矩形的 RectF
 * @param fromCenter 如果`x`和`y`的值是以视图为中心的值，则为`true`。
 * @return 剪辑缩放坐标
 */
fun View.clampScaledPosition(
    x: Float,
    y: Float,
    clipRect: RectF,
    fromCenter: Boolean = false
): PointF {
    var clippedX = x
    var clippedY = y
    var scaledWidth: Float
    var scaledHeight: Float

    val diffX = getScaledXDiff()
    val diffY = getScaledYDiff()

    //不移出左剪贴
    if (clipRect.left >= 0f) {
        if (clippedX - diffX / 2 < clipRect.left) {
            // Example: left 0, diffX 50 and x 10 give 10 - 25 < 0, so x becomes 25 and the scaled
            // left edge sits on 0.
            clippedX = clipRect.left + diffX / 2
        }
    }

    if (fromCenter) {
        // In center mode the offset to the right limit is minus half the diff instead of the full
        // scaled width.
        scaledWidth = -diffX / 2
    } else {
        // Width 100 with diffX 50 gives 125, the distance from x to the scaled right edge.
        scaledWidth = this.width + diffX / 2
    }
    // 别移走右夹
    if (clipRect.right >= 0f) {
        // This runs after the left clamp, so when the clip is narrower than the scaled view, the
        // right edge wins.
        if (clippedX + scaledWidth > clipRect.right) {
            // Example: right 500 and x 400 give 525 > 500, so x becomes 375.
            clippedX = clipRect.right - scaledWidth
        }
    }

    //别出去上面剪贴
    if (clipRect.top >= 0f) {
        if (clippedY - diffY / 2 < clipRect.top) {
            clippedY = clipRect.top + diffY / 2
        }
    }

    if (fromCenter) {
        scaledHeight = -diffY / 2
    } else {
        scaledHeight = this.height + diffY / 2
    }

    //不移出底剪贴
    if (clipRect.bottom >= 0f) {
        // As on the right, the bottom clamp runs last and overrides the top clamp when both apply.
        if (clippedY + scaledHeight > clipRect.bottom) {
            clippedY = clipRect.bottom - scaledHeight
        }
    }
    return PointF(clippedX, clippedY)
}
