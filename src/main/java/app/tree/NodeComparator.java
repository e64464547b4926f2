/*
 * Static comparison helpers for hutool tree nodes. One compares by weight and treats a null
 * left-hand weight as equal; the other defers to the node's own compareTo.
 */
package app.tree;

import cn.hutool.core.lang.tree.Node;

/**
 * @Description 树节点比较器
 */
public final class NodeComparator<T> {

    public static int compareWeight(Node node, Node o) {
        final Comparable weight = node.getWeight();
        if (weight != null) {
            return weight.compareTo(o.getWeight());
        }
        return 0;
    }

    public static int compareNode(Node node, Object o) {
        return node.compareTo((Node) o);
    }
}
