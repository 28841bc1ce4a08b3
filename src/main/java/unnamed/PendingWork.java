/*
 * A piece of work that its caller posts to run later; perform() does it.
 */
package unnamed;

public interface PendingWork {
    void perform();
}
