/*
 * Feeds a region list to the wheel picker: Gson serializes it to JSON, the picker's parser reads
 * it on a background thread, and the result reaches the receiver on the main thread.
 */
package regiondata

import android.os.Handler
import android.os.Looper
import cn.renravex.lib_common.bean.Region
import com.google.gson.Gson
import java.util.concurrent.Executors
import com.github.gzuliyujiang.wheelpicker.contract.AddressLoader
import com.github.gzuliyujiang.wheelpicker.contract.AddressParser
import com.github.gzuliyujiang.wheelpicker.contract.AddressReceiver

class RegionDataSource(private val regions: List<Region>?) : AddressLoader {

    override fun loadJson(receiver: AddressReceiver, parser: AddressParser) {
        // Null or empty input answers at once, on the caller's thread, with an empty list.
        if (regions == null || regions.isEmpty()) {
            receiver.onAddressReceived(emptyList())
            return
        }

        // 在后台线程解析，再回到主线程回调
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            val jsonStr = Gson().toJson(regions)
            val dataArray = parser.parseData(jsonStr)
            // A main-looper Handler makes onAddressReceived run on the UI thread.
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                receiver.onAddressReceived(dataArray)
            }
        }
    }
}
