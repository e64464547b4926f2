package com.github.gzuliyujiang.wheelpicker.contract;

import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.List;

/**
 * Stand-in for AndroidPicker's address receiver contract (not served here).
 */
public interface AddressReceiver {
    void onAddressReceived(List<ProvinceEntity> data);
}
