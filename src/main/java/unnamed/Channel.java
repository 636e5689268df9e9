package unnamed;

public interface Channel {
    public void close();

    /**
     * Writes data on the given channel; may throw ParseException.
     */
    public void write(int channel, ParsableByteArray channel2) throws ParseException;

    public void connect(HostAddress hostAddress, ConnectionOptions connectionOptions, ConnectCallback connectCallback);
}
