package unnamed;

public final class AlignmentResolver extends LayoutAligner {
    public final byte kind;
    public final Object source;

    public AlignmentResolver(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public float baseline(MeasureContext measureContext) {
        switch (this.kind) {
            case 0: {
                Function2 lookup = measureContext.lookup;
                float fallback = Float.NaN;
                if (lookup != null) {
                    fallback = ((Number) lookup.invoke(this, Float.NaN)).floatValue();
                } else {
                    kz1 start = (kz1) this.source;
                    if (!start.y) {
                        NodeRef nodeRef = new NodeRef();
                        nodeRef.value = start;
                        // Walks up the parents until one holds a value for this key.
                        while (true) {
                            mn values = ((kz1) nodeRef.value).A;
                            int index;
                            float value;
                            if (values != null && (index = ci.h0((MeasureContext[]) values.b, measureContext)) >= 0) {
                                value = ((float[]) values.c)[index];
                            } else {
                                value = Float.NaN;
                            }
                            boolean missing = Float.isNaN(value);
                            Object current = nodeRef.value;
                            if (!missing) {
                                ((kz1) current).q0(start.E0(), measureContext);
                                return measureContext.translate(value, ((kz1) nodeRef.value).B0(), start.B0());
                            }
                            kz1 node = (kz1) current;
                            Function2 producer = node.r;
                            if (producer != null) {
                                Callback condition = node.s;
                                if (condition != null && (Boolean) condition.invoke(measureContext)) {
                                    kz1 target = (kz1) nodeRef.value;
                                    t82 holders = target.u;
                                    if (holders == null) {
                                        holders = new t82();
                                        target.u = holders;
                                    }
                                    Object existing = holders.g(measureContext);
                                    if (existing == null) {
                                        existing = new PlayerStateHolder(target.J0(), target, measureContext);
                                        holders.m(measureContext, existing);
                                    }
                                    PlayerStateHolder holder = (PlayerStateHolder) existing;
                                    holder.target = target.J0();
                                    sh2 owner = start.E0().z;
                                    if (owner != null) {
                                        SnapshotObserver snapshotObserver = ((AndroidComposeView) owner).getSnapshotObserver();
                                        if (snapshotObserver != null) {
                                            wm task = new wm(producer, nodeRef, measureContext, (byte) 9);
                                            snapshotObserver.stateObserver.d(holder, kz1.D, task);
                                        }
                                    }
                                    ((kz1) nodeRef.value).q0(start.E0(), measureContext);
                                    mn refreshedValues = ((kz1) nodeRef.value).A;
                                    int refreshedIndex;
                                    float refreshedValue;
                                    if (refreshedValues != null && (refreshedIndex = ci.h0((MeasureContext[]) refreshedValues.b, measureContext)) >= 0) {
                                        refreshedValue = ((float[]) refreshedValues.c)[refreshedIndex];
                                    } else {
                                        refreshedValue = Float.NaN;
                                    }
                                    if (!Float.isNaN(refreshedValue)) {
                                        return measureContext.translate(refreshedValue, ((kz1) nodeRef.value).B0(), start.B0());
                                    }
                                }
                            }
                            kz1 parent = ((kz1) nodeRef.value).K0();
                            if (parent == null) {
                                ((kz1) nodeRef.value).q0(start.E0(), measureContext);
                                return fallback;
                            }
                            nodeRef.value = parent;
                        }
                    }
                }
                return fallback;
            }
            default:
                return super.baseline(measureContext);
        }
    }

    @Override
    public final float getDensity2() {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                return ((kz1) source).getDensity2();
            default:
                return ((AndroidComposeView) source).getDensity().getDensity2();
        }
    }

    @Override
    public final wp1 getFirstPlaceable() {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0: {
                kz1 node = (kz1) source;
                wp1 coordinates;
                if (node.y) {
                    coordinates = null;
                } else {
                    coordinates = node.B0();
                }
                if (coordinates == null) {
                    node.E0().S.b();
                }
                return coordinates;
            }
            default:
                return (RootNode) ((AndroidComposeView) source).getRoot().R.e;
        }
    }

    @Override
    public final LayoutDirection getLayoutDirection2() {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                return ((kz1) source).getLayoutDirection();
            default:
                return ((AndroidComposeView) source).getLayoutDirection_2();
        }
    }

    @Override
    public final int getWidth() {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                return ((kz1) source).j0();
            default:
                return ((AndroidComposeView) source).getRoot().S.p.k;
        }
    }

    @Override
    public final float getFontScale() {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                return ((kz1) source).getFontScale();
            default:
                return ((AndroidComposeView) source).getDensity().getFontScale();
        }
    }
}
