package unnamed;

public final class pf3 implements q93 {
  @Override
  public boolean d() {
    return true;
  }

  @Override
  public p93 e(long timeUs) {
    s93 seekPoint = new s93(timeUs, 0L);
    return new p93(seekPoint, seekPoint);
  }

  @Override
  public long g() {
    return -9223372036854775807L;
  }
}
