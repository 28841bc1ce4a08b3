/*
 * The value a ResultCallback receives through onResult.
 */
package unnamed;

public class ResultData {
}
