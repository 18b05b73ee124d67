/*
 * Gives TreeWalker each node's children as their values rather than as nodes, through one shared
 * instance.
 */
package traversal;

import collections.CollectionUtils2;

import java.util.ArrayList;

import tree.BaseTreeNode;
import tree.TreeNode;

import walker.TreeWalker;

public final class ChildrenMapper implements TreeWalker.ChildProvider {
    public static final ChildrenMapper instance = new ChildrenMapper();

    @Override // walker.TreeWalker.ChildProvider
    public final Iterable mapChildren(Object obj) {
        // The argument must be a TreeNode; any other type throws ClassCastException here.
        BaseTreeNode baseTreeNode = (TreeNode) obj;
        // reading the field makes sure TraversalUtils is initialized
        int i = TraversalUtils.state;
        Iterable children = baseTreeNode.getChildren();
        // CollectionUtils2 picks the initial capacity, with 10 as its fallback.
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(children, 10));
        for (TreeNode child : (Iterable<TreeNode>) children) {
            // Values keep the order in which getChildren iterates.
            arrayList.add(child.getValue());
        }
        return arrayList;
    }
}
