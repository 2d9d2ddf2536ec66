// Stand-in for kotlinx.coroutines' ChildHandleNode: one child job in the parent's list.
package androidx;

public class ChildNode {
    public final Object childJob;
    public ChildNode next;

    public ChildNode(Object childJob, ChildNode next) {
        this.childJob = childJob;
        this.next = next;
    }
}
