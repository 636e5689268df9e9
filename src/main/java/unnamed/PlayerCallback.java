/*
 * On any event, sets flags 2 and position 22 on the host session's player without reading the
 * event arguments.
 */
package unnamed;

public final class PlayerCallback implements PlayerListener {
    public final Host host;

    public PlayerCallback(Host host) {
        this.host = host;
    }

    @Override
    public final void onEvent(EventTime eventTime, Timeline event) {
        PlayerHandler player = this.host.session.q;
        player.setFlags(2);
        player.setPosition(22);
    }
}
