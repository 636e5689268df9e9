package unnamed;

public interface StateSource {
    Painter getState();
}
