/*
 * Keeps spare nodes on a singly linked free list that runs through each node's own next field.
 */
package unnamed;

/**
 * A pool of linked nodes: recycled nodes wait on the free list to be handed out again.
 */
public class ObjectPool<T extends LinkedNode<T>> {
    public T freeList;

    /** Moves every node of list onto the free list and gives the emptied list (null). */
    public T recycle(T list) {
        while (list != null) {
            T next = list.next;
            // Each node is pushed onto the front, so list a then b ends as b, a, then the old free
            // list.
            list.next = freeList;
            freeList = list;
            list = next;
        }
        return null;
    }
}
