// Stand-in for the unserved BRV library: a model that heads a group; while itemExpand is true the
// BindingAdapter lists its itemSublist right after it.
package com.drake.brv.item

interface ItemExpand {
    /** Position of the group among the top-level models. */
    var itemGroupPosition: Int
    var itemExpand: Boolean
    var itemSublist: List<Any?>?
}
