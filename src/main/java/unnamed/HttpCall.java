/*
 * One HTTP call, handed to its HttpCallback with the call's outcome.
 */
package unnamed;

public final class HttpCall {
}
