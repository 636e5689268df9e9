package unnamed;

public interface StateSource {
    ai2 getState();
}
