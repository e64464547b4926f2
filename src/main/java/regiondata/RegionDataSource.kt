package regiondata

import android.os.Handler
import android.os.Looper
import cn.renravex.lib_common.bean.Region
import com.google.gson.Gson
import java.util.concurrent.Executors
import wi.a
import wi.b
import wi.c

class RegionDataSource(private val regions: List<Region>?) : a {

    override fun a(receiver: c, parser: b) {
        // Null or empty input answers at once with an empty list and starts no thread.
        if (regions == null || regions.isEmpty()) {
            receiver.b(emptyList())
            return
        }

        // 在后台线程解析，再回到主线程回调
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            val jsonStr = Gson().toJson(regions)
            val dataArray = parser.a(jsonStr)
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                receiver.b(dataArray)
            }
        }
    }
}
