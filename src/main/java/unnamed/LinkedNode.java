/*
 * A node's next starts null, which marks the end of the list.
 */
package unnamed;

/**
 * A node of a singly linked list that knows its next node (BufferPool's chunks).
 */
public class LinkedNode<T extends LinkedNode<T>> {
    public T next;

    /** Puts node in front of list and gives the new head. */
    public static <T extends LinkedNode<T>> T prepend(T list, T node) {
        // A null list gives a one-node list; the node's former next is dropped.
        node.next = list;
        return node;
    }
}
