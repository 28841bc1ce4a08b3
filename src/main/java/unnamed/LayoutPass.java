/*
 * A layout pass that its caller posts to run after the current frame; execute() runs it.
 */
package unnamed;

public interface LayoutPass {
    void execute();
}
