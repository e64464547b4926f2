package cn.renravex.szjob.ui.galvirex.fragment

// Type lookup for class models: every item resolves to the given layout
private fun initRvFlowing2AddType2(layout: Int): Any.(Int) -> Int = { layout }
