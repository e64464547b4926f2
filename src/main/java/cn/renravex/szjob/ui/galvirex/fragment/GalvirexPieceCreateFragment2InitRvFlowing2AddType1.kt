package cn.renravex.szjob.ui.galvirex.fragment

// Type lookup for interface models: every item resolves to the given layout
private fun initRvFlowing2AddType1(layout: Int): Any.(Int) -> Int = { layout }
