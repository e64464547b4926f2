// Stand-in for AndroidPicker's province entry (not served here); the app reads none of its fields.
package com.github.gzuliyujiang.wheelpicker.entity;

/**
 * AndroidPicker's ProvinceEntity carries a province's code, name and cities; this stub carries
 * nothing.
 */
public class ProvinceEntity {
}
