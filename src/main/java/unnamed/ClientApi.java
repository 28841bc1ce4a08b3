/*
 * A Play services API that the app calls, named by the identifier sent with each request.
 */
package unnamed;

public final class ClientApi {
    public final String identifier;

    public ClientApi(String identifier) {
        this.identifier = identifier;
    }
}
