/*
 * Manages a connection that is made on its transport's thread: invoke() connects.
 */
package unnamed;

public final class ConnectionManager implements Invokable {
    public final MessageTransport transport;
    public boolean connected;

    public ConnectionManager(MessageTransport transport) {
        this.transport = transport;
    }

    @Override
    public void invoke() {
        connected = true;
    }
}
