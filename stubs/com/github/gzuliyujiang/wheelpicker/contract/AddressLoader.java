// Stand-in for AndroidPicker's address loader contract (not served here): loads the address data
// and hands it, parsed, to the receiver.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface AddressLoader {
    void loadJson(AddressReceiver receiver, AddressParser parser);
}
