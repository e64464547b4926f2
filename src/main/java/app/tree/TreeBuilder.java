/*
 * Builds forests of hutool Tree objects from flat node lists. Each item is parsed into a Tree;
 * those whose parent id equals the given root id become top-level results. attachChildren then
 * links the rest beneath them recursively by matching ids. The other helpers search a built tree
 * for an id and walk parent links upward to list names. Every level is sorted in the Tree type's
 * natural order.
 */
package app.tree;

import transform.CollectionUtils;

import app.util.ObjectUtils;

import cn.hutool.core.lang.tree.Tree;
import cn.hutool.core.lang.tree.TreeNode;
import cn.hutool.core.lang.tree.TreeNodeConfig;

import cn.hutool.core.lang.tree.parser.NodeParser;
import cn.hutool.core.lang.tree.parser.DefaultNodeParser;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class TreeBuilder {

    /**
     * Integer ids, with 0 as the parent id that marks a top-level node, and hutool's default
     * config and parser.
     */
    public static List<Tree<Integer>> buildTrees(List<TreeNode<Integer>> list) {
        return buildTrees(list, 0);
    }

    public static <E> List<Tree<E>> buildTrees(List<TreeNode<E>> nodeList, E rootId) {
        return buildTreesWith(nodeList, rootId, TreeNodeConfig.DEFAULT_CONFIG, new DefaultNodeParser<>());
    }

    public static <T, E> List<Tree<E>> buildTreesWith(List<T> items, E rootId, TreeNodeConfig nodeConfig, NodeParser<T, E> mapping) {
        // Every item is parsed into a Tree first, so the parent matching below scans one complete
        // list whatever the input order.
        final List<Tree<E>> treeList = (List) CollectionUtils.newArrayList(new Tree[0]);

        Tree<E> tree;
        for (T node : items) {
            tree = new Tree<>(nodeConfig);
            mapping.parse(node, tree);
            treeList.add(tree);
        }

        List<Tree<E>> resultList = (List) CollectionUtils.newArrayList(new Tree[0]);
        for (Tree<E> nodeTree : treeList) {
            // A node is top-level when its parent id equals rootId. For example, with rootId 0,
            // nodes (1, parent 0) and (2, parent 1) give a single result, node 1, with node 2
            // attached as its child.
            if (ObjectUtils.equals(rootId, nodeTree.getParentId())) {
                resultList.add(nodeTree);
                // Depth starts at 0 and is capped by the config's deep value; a null deep means no
                // limit.
                attachChildren(treeList, nodeTree, 0, nodeConfig.getDeep());
            }
        }
        // Top-level trees are sorted here; the children were already sorted inside attachChildren.
        return resultList.stream().sorted().collect(Collectors.toList());
    }

    public static <T, E> List<Tree<E>> buildTreesWith(List<T> items, E parentId, NodeParser<T, E> p) {
        return buildTreesWith(items, parentId, TreeNodeConfig.DEFAULT_CONFIG, p);
    }

    /**
     * 查找指定节点
     *
     * @param tree 节点
     * @param id   节点ID
     * @return 找到的节点，未找到时返回null
     */
    public static <T> Tree<T> findNode(Tree<T> tree, T id) {
        // The root itself is checked first, then each child's getNode in turn, so the result is
        // the first match in child order.
        if (ObjectUtils.equal(id, tree.getId())) {
            return tree;
        }

        final List<Tree<T>> children = tree.getChildren();

        if (children == null) {
            return null;
        }

        Tree<T> tempTree;
        for (Tree<T> child : children) {
            tempTree = child.getNode(id);
            if (tempTree != null) {
                return tempTree;
            }
        }

        return null;
    }

    /**
     * 获取从当前节点到根节点的路径节点名称列表
     *
     * @param tree     {@link Tree}
     * @param withSelf true包含当前节点名，false不包含
     * @return 所有父节点名称
     */
    public static <T> List<CharSequence> getPathNames(Tree<T> tree, boolean withSelf) {
        final List<CharSequence> nameList = new ArrayList<>();
        if (null == tree) {
            return nameList;
        }

        if (withSelf) {
            nameList.add(tree.getName());
        }
        // Walking always starts from the parent, whatever withSelf is, so names run from the
        // nearest ancestor upward. For example, for C under B under A with withSelf true, the list
        // is C, B, A.
        tree = tree.getParent();
        while (null != tree) {
            nameList.add(tree.getName());
            tree = tree.getParent();
        }

        return nameList;
    }

    /**
     * 递归为节点挂载子节点
     */
    public static <T> void attachChildren(List<Tree<T>> treeNodes, Tree<T> root, int currentDeep, Integer treeDeep) {
        if (CollectionUtils.isEmpty(treeNodes)) {
            return;
        }

        // 递归终止的也进行深度控制
        if (null == treeDeep || (currentDeep < treeDeep)) {
            // Sorting on every call makes each children list come out in natural order, and
            // collecting into a new list leaves the caller's list order untouched.
            treeNodes = treeNodes.stream().sorted().collect(Collectors.toList());

            List<Tree<T>> childList;
            for (Tree<T> tree : treeNodes) {
                // root.getId() is dereferenced directly, so a root with a null id throws here.
                // Each node whose parent id matches is appended to the root's children, gets its
                // parent link set, and is then recursed into one level deeper.
                if (root.getId().equals(tree.getParentId())) {
                    childList = root.getChildren();
                    if (null == childList) {
                        childList = (List) CollectionUtils.newArrayList(new Tree[0]);
                        root.setChildren(childList);
                    }
                    childList.add(tree);
                    tree.setParent(root);
                    // 递归查找子节点的子节点
                    attachChildren(treeNodes, tree, currentDeep + 1, treeDeep);
                }
            }
        }
    }
}
