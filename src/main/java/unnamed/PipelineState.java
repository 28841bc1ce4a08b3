/*
 * The playback pipeline's state; value is the lower-case name reported to JavaScript.
 */
package unnamed;

public enum PipelineState {
    IDLE("idle"),
    STREAMING("streaming"),
    DRAINING("draining"),
    ERROR("error");

    public final String value;

    PipelineState(String value) {
        this.value = value;
    }
}
