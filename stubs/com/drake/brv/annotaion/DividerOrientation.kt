// Stand-in for the unserved BRV library: which way DefaultDecoration puts its dividers
// (HORIZONTAL: a line under each row of a vertical list; GRID: gaps between cells both ways).
package com.drake.brv.annotaion

enum class DividerOrientation {
    /**
     * BRV also has VERTICAL, which this stub lacks.
     */
    HORIZONTAL, GRID
}
