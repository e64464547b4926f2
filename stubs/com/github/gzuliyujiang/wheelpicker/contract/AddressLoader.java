package com.github.gzuliyujiang.wheelpicker.contract;

/**
 * Stand-in for AndroidPicker's address loader contract (not served here): loads the address data
 * and hands it, parsed, to the receiver.
 */
public interface AddressLoader {
    void loadJson(AddressReceiver receiver, AddressParser parser);
}
