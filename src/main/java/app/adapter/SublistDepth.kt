package app.adapter

interface SublistDepth {

    var itemDepth: Int

    companion object DepthHelper {
        // Sets the depth on each model and recurses into nested sublists one level deeper
        fun <T> assignDepths(models: List<T>, initDepth: Int = 0): List<T> {
            // Non-SublistDepth items keep no depth but their sublists still recurse; a null
            // sublist counts as empty.
            models.forEach {
                if (it is SublistDepth) it.itemDepth = initDepth
                if (it is SublistHolder<*>) {
                    assignDepths(
                        it.itemSublist.orEmpty(),
                        initDepth + 1
                    )
                }
            }
            // The same list is returned after mutating its models in place, so calls can be
            // chained.
            return models
        }
    }
}
