/*
 * Callback that receives one ResultData value through onResult.
 */
package unnamed;

public interface ResultCallback {
    void onResult(ResultData result);
}
