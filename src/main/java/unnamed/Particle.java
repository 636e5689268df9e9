package unnamed;

/**
 * One glowing flake of the loading animation (PlayerUtils' FlakeField builds them from a seeded
 * Random; DispatchingFunction draws them): a = x and b = y (0..1 of the area), c = size (0.35..1
 * times a random scale), d = phase (0..6.28, the sway's phase), e = spin (the horizontal drift per
 * second, -0.003..0.003).
 */
public final class Particle {
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final float e;

    public Particle(float x, float y, float size, float phase, float spin) {
        this.a = x;
        this.b = y;
        this.c = size;
        this.d = phase;
        this.e = spin;
    }
}
