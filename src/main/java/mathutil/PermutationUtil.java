package mathutil;

import cn.hutool.core.math.Arrangement;
import cn.hutool.core.math.Combination;

import java.util.List;

/**
 * 排列组合工具方法
 */
public class PermutationUtil {
    /**
     * 排列total个元素，可用阶乘(total!)计算
     * <p>
     * 元素互不相同且不允许重复时：公式为total!
     * 元素互不相同且允许重复时：公式为total**k(即total的k次方)
     * 元素只有r种而且允许重复时：公式为n!/(c1!c2!...cr!)
     *
     * @param total 元素总数
     */
    public static long permutationCount(int total) {
        // Counts orderings of all total elements, which is total!. For example, total=4 gives 24.
        return Arrangement.count(total);
    }

    /**
     * 从total个元素中取start个进行排列
     *
     * @param total 元素总数
     * @param start 取出的元素数量
     */
    public static long partialPermutationCount(int total, int start) {
        // Counts ordered picks of start elements from total, which is total!/(total-start)!. For
        // example, total=5 and start=2 gives 20.
        return Arrangement.count(total, start);
    }

    /**
     * 排列全部元素
     * <p>
     * 元素互不相同且不允许重复时：总数公式为 total!
     * 元素互不相同且允许重复时：总数公式为 total ** k (即total的k次方)
     * 元素有r种而且允许重复时：总数公式为 total!/(c1!c2!cr!)
     *
     * @param elements 相同或不同元素
     * @return 返回排列结果
     */
    public static List<String[]> permutations(String[] elements) {
        return new Arrangement(elements).select();
    }

    /**
     * 从elements中取subset个元素进行排列
     *
     * @param elements 元素
     * @param subset   取出的元素数量
     * @return 返回排列结果
     */
    public static List<String[]> partialPermutations(String[] elements, int subset) {
        return new Arrangement(elements).select(subset);
    }

    /**
     * 组合（C，顺序无关）
     * 相当于杨辉三角形
     * n=1,2,3,4,5,6,…
     * <p>
     * k=1  1   2   3    4   5   6
     * k=2      1   3    6  10  15
     * k=3          1    4  10  20
     * k=4               1   5  15
     * k=5                   1   6
     * k=6                       1
     * 第n行、k列的数值组合数为C(n,k)=C(n-1,k-1)+C(n-1,k)=n!/((n-k)!*K!)
     * (n表示数行数，k表示数列数)
     *
     * @param total 元素总数
     * @param start 取出的元素数量
     * @return 组合数
     */
    public static long combinationCount(int total, int start) {
        // Counts unordered picks, which is C(total, start). For example, total=5 and start=2 gives
        // 10.
        return Combination.count(total, start);
    }

    /**
     * 计算总个该元素elements取start的组合，不同顺序的相同元素只取一次
     * <p>
     * 请参考杨辉三角形的计算规则
     *
     * @param elements 排列的元素
     * @param start    取出个数
     */
    public static List<String[]> combinations(String[] elements, int start) {
        // Returns each unordered selection once, as an array of start elements.
        return new Combination(elements).select(start);
    }
}
