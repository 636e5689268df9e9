package unnamed;

/**
 * The app shell's navigation-sound effect (ContentLambda2 kind 1: DisposableEffect(Unit), kind 4;
 * NodeAction kind 4 is the same body): when the shell leaves the composition the sound player
 * releases its SoundPool (x5 kind 12).
 */
public final class pd3 implements q31 {
    public final qa2 player;
    public final byte kind;

    public pd3(qa2 player, byte kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public Object a(Object scope) {
        return new x5(this.player, (byte) 12);
    }
}
