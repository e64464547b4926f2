/*
 * Maps each AnoLabelView.CheckType ordinal to a switch case number: SINGLE to 1 and MULTI to 2.
 * Any other ordinal stays 0.
 */
package cn.lannetix.lib;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, k = 3, mv = {1, 4, 1})
public final class AnoLabelViewCheckTypeMap {
    public static final int[] $SwitchMap$cn$lannetix$lib$AnoLabelView$CheckType = new int[AnoLabelView.CheckType.values().length];

    static {
        $SwitchMap$cn$lannetix$lib$AnoLabelView$CheckType[AnoLabelView.CheckType.SINGLE.ordinal()] = 1;
        $SwitchMap$cn$lannetix$lib$AnoLabelView$CheckType[AnoLabelView.CheckType.MULTI.ordinal()] = 2;
    }
}
